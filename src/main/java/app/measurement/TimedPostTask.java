/*
 * When run, casts holder.b to ActivityTracker and posts a DispatchRunnable wrapping this task,
 * with the value 9, to its host's task executor; timestamp and duration are only stored here.
 */
package app.measurement;

import androidx.appcompat.widget.a0_2;

import tasks.DispatchRunnable;

public final class TimedPostTask implements Runnable {
  public final a0_2 holder;
  public final long duration;
  public final long timestamp;

  public TimedPostTask(a0_2 holder, long timestamp, long duration) {
    this.holder = holder;
    this.timestamp = timestamp;
    this.duration = duration;
  }

  @Override
  public final void run() {
    ((ActivityTracker) this.holder.b).host.getTaskExecutor().post(
        new DispatchRunnable(this, 9));
  }
}
