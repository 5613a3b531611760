package app.ads;

/** Stand-in for the ads SDK's JavaScript engine job. */
public interface EngineJob {
}
