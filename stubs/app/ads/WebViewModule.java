package app.ads;

/** Stand-in for the ads SDK's web view module. */
public final class WebViewModule {
    public final AdWebView webView;

    public WebViewModule(AdWebView webView) {
        this.webView = webView;
    }
}
