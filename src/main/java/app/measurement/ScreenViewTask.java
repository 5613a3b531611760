/*
 * Reports a screen change from one ScreenInfo to another. run strips the screen keys from the
 * params, builds screen_view event params through the handler host's utilities, and passes them to
 * onScreenChanged together with both screens and the timestamp.
 */
package app.measurement;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable {
    public final ScreenEventHandler handler;
    public final Bundle params;
    public final ScreenInfo from;
    public final ScreenInfo to;
    public final long timestamp;

    public ScreenViewTask(ScreenEventHandler handler, Bundle params, ScreenInfo from, ScreenInfo to, long timestamp) {
        this.handler = handler;
        this.params = params;
        this.from = from;
        this.to = to;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScreenEventHandler handler = this.handler;
        Bundle params = this.params;
        ScreenInfo from = this.from;
        ScreenInfo to = this.to;
        long timestamp = this.timestamp;

        // These removals change the Bundle passed to the constructor, so the caller's Bundle loses
        // both keys too.
        params.remove("screen_name");
        params.remove("screen_class");

        handler.onScreenChanged(from, to, timestamp, true, handler.host.getUtils().buildEventParams(null, "screen_view", params, null, false));
    }
}
