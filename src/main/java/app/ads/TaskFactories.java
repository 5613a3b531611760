/*
 * Builds PipelineTask instances that carry a stage, a key, the default stage and an empty list.
 * The work comes from a callable run on an executor, an existing future, or a blocking step.
 */
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.Collections;
import java.util.concurrent.Callable;

import tasks.TaskCallable;

public final class TaskFactories {

    public static final PipelineTask createTask(Callable callable, ListeningExecutorService executor, Object key, PipelineStage stage) {
        // The callable is submitted here, so its work starts as soon as the task is created.
        return new PipelineTask(stage, key, PipelineStage.defaultStage, Collections.emptyList(), executor.submit(callable));
    }

    public static final PipelineTask createTaskFromFuture(ListenableFuture result, Object key, PipelineStage stage) {
        return new PipelineTask(stage, key, PipelineStage.defaultStage, Collections.emptyList(), result);
    }

    public static final PipelineTask createTaskFromBlocking(BlockingStep step, ListeningExecutorService executor, Object key, PipelineStage stage) {
        // Wraps the step in a TaskCallable and submits it like any other callable.
        return createTask(new TaskCallable(step, 1), executor, key, stage);
    }
}
