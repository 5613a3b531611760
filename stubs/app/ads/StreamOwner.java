package app.ads;

/** Stand-in for the ads SDK's owner of an open stream and the resource behind it. */
public final class StreamOwner {
    public final Object resource;

    public StreamOwner(Object resource) {
        this.resource = resource;
    }
}
