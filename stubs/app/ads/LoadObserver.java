package app.ads;

/** Stand-in for the ads SDK's load observer. */
public final class LoadObserver {
    public final ResultFuture loadResult = new ResultFuture();
    public final ResultFuture secondaryResult = new ResultFuture();
}
