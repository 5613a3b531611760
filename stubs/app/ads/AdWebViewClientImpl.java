package app.ads;

/** Stand-in for the ads SDK's ad web view client implementation. */
public class AdWebViewClientImpl implements AdWebViewClient {
    public ValidatorClickListener clickListener;
}
