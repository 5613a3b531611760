package app.ads;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for the ads SDK's engine-ready callback: hands the engine future's outcome to its holder. */
public final class EngineReadyListener implements FutureCallback {
    public final JsEngineHolder holder;
    public final int variant;

    public EngineReadyListener(JsEngineHolder holder, int variant) {
        this.holder = holder;
        this.variant = variant;
    }

    @Override
    public void onSuccess(Object session) {
        holder.onResult(session);
    }

    @Override
    public void onFailure(Throwable failure) {
        holder.onFailure();
    }
}
