package app.ads;

import android.view.View;
import android.webkit.WebView;

/** Stand-in for the ads SDK's ad web view. */
public interface AdWebView {
    AdWebViewClient getAdWebViewClient();

    void setWebViewSize(WebViewSize size);

    WebView getWebView();

    View getView();

    void loadUrl(String url);
}
