package app.ads;

/** Stand-in for the ads SDK's request info provider. */
public final class RequestInfoProvider implements InstanceProvider {
    public final RequestInfo value;

    public RequestInfoProvider(RequestInfo value) {
        this.value = value;
    }

    public RequestInfo provide() {
        return value;
    }

    @Override
    public Object get() {
        return provide();
    }
}
