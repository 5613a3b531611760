/*
 * Wraps an EngineFuture so that jobs passed to enqueue run once it completes, each paired with its
 * worker in an EngineTask and attached as a listener on the default engine executor. Both fields
 * are typed Object and cast at each use, so which methods work depends on what the constructor
 * stored.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class JsEngineHolder implements EngineWorker, ResultCallback {

  public final Object taskQueue;
  public final Object pendingCount;

  public JsEngineHolder() {
    this.taskQueue = new EngineFuture();
    this.pendingCount = new AtomicInteger(0);
    // The ready listener is built with this holder and attached during construction, before any
    // job can be queued.
    EngineReadyListener readyListener =
        new EngineReadyListener(this, 1);
    ((EngineFuture) taskQueue)
        .addListener(new ListenerTask(taskQueue, readyListener, 1), EngineExecutors.DEFAULT);
  }

  public JsEngineHolder(Object taskQueue, Object pendingCount) {
    this.taskQueue = taskQueue;
    this.pendingCount = pendingCount;
  }

  @Override
  public void onResult(Object result) {
    ScriptSession session = (ScriptSession) result;
  }

  /**
   * Completes the future with a plain Exception, so queued listeners see a failure with no
   * message.
   */
  @Deprecated
  public void reportFailure() {
    ((EngineFuture) taskQueue).setException(new Exception());
  }

  @Deprecated
  public void enqueue(final EngineJob job, EngineWorker worker) {
    EngineFuture future = (EngineFuture) taskQueue;
    EngineTask wrapper = new EngineTask(job, worker);
    future.delegate.addListener(new ListenerTask(future, wrapper, 1), EngineExecutors.DEFAULT);
  }

  @Deprecated
  public int getCount() {
    return ((AtomicInteger) pendingCount).get();
  }

  @Override
  public void onFailure() {
    ((EngineFuture) taskQueue)
        .setException(new EngineUnavailableException("Unable to obtain a JavascriptEngine."));
    EngineHandle ses =
        (EngineHandle) pendingCount;
    ses.release();
  }
}
