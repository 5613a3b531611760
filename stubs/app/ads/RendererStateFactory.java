package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class RendererStateFactory implements ValueProvider {
    public RendererStateFactory(Object input1, Object input2) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
