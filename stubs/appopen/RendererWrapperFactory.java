package appopen;

import app.ads.ValueProvider;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class RendererWrapperFactory implements ValueProvider {
    public RendererWrapperFactory(Object input, int variant) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
