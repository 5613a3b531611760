package app.ads;

/** Stand-in for the ads SDK's loader spec. */
public class LoaderSpec {
}
