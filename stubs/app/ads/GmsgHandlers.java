package app.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;

/** Stand-in for the ads SDK's GMSG helpers (the ad server's click pinging is not rebuilt). */
public final class GmsgHandlers {
    public static final GmsgHandler defaultHandler = (container, params) -> { };

    public static void handleClickParams(Map params, ClickSignals signals) {
    }

    /** The click URL as it is: no server resolves it here. */
    public static ListenableFuture resolveClickUrl(AdWebView webView, String url) {
        return Futures.immediateFuture(url);
    }
}
