package app.measurement;

/** Stand-in for the R8 marker argument of the SDK's config builder. */
public class BuilderMarker {
}
