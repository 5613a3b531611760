package app.ads;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

/** Stand-in for the ads SDK's pipeline task: a stage, its key and its future. */
public final class PipelineTask {
    public final PipelineStage stage;
    public final Object key;
    public final PipelineStage nextStage;
    public final List dependencies;
    public final ListenableFuture result;

    public PipelineTask(PipelineStage stage, Object key, PipelineStage nextStage, List dependencies, ListenableFuture result) {
        this.stage = stage;
        this.key = key;
        this.nextStage = nextStage;
        this.dependencies = dependencies;
        this.result = result;
    }
}
