package app.ads;

/** Stand-in for the ads SDK's pipeline stage. */
public final class PipelineStage {
    public static final PipelineStage defaultStage = new PipelineStage();
}
