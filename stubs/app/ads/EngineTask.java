package app.ads;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for the ads SDK's queued JavaScript engine job (the engine is not rebuilt). */
public final class EngineTask implements FutureCallback {
    public final EngineJob job;
    public final EngineWorker worker;

    public EngineTask(EngineJob job, EngineWorker worker) {
        this.job = job;
        this.worker = worker;
    }

    @Override
    public void onSuccess(Object session) {
    }

    @Override
    public void onFailure(Throwable failure) {
        worker.onFailure();
    }
}
