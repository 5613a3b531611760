package app.ads;

/** Stand-in for the ads SDK's web view size. */
public final class WebViewSize {
    public final int width;
    public final int height;

    private WebViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static WebViewSize of(int width, int height) {
        return new WebViewSize(width, height);
    }
}
