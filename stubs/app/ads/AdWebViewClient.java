package app.ads;

/** Stand-in for the ads SDK's ad web view client. */
public interface AdWebViewClient {
}
