package app.ads;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for the ads SDK's click callback, run once the click URL is resolved (the ad click is not rebuilt). */
public final class ClickCallback implements FutureCallback {
    public final AdWebView webView;
    public final ClickContext context;
    public final ClickEventSink sink;

    public ClickCallback(AdWebView webView, ClickContext context, ClickEventSink sink) {
        this.webView = webView;
        this.context = context;
        this.sink = sink;
    }

    @Override
    public void onSuccess(Object url) {
    }

    @Override
    public void onFailure(Throwable failure) {
    }
}
