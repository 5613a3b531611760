package app.ads;

/** Stand-in for the ads SDK's web view event listener. */
public final class WebViewEventListener {
    public final AdWebView webView;

    public WebViewEventListener(AdWebView webView) {
        this.webView = webView;
    }
}
