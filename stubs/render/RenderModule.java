package render;

import app.ads.ValueProvider;

/** Stand-in for the ads SDK's render module: its renderer and loader providers. */
public final class RenderModule {
    public static final ValueProvider RENDERER = Object::new;

    public static final ValueProvider LOADER = Object::new;

    private RenderModule() {
    }
}
