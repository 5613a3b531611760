package app.ads;

/** Stand-in for the ads SDK's kinds of source, the keys of its source map. */
public enum SourceKind {
    SIGNALS,
    RENDERER
}
