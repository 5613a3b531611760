/*
 * Pairs an Android Handler with a Dispatcher and a mutable running flag, which starts false.
 */
package app.ads;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final Dispatcher dispatcher;
    public boolean running;

    public HandlerHolder(Handler handler, Dispatcher dispatcher) {
        this.handler = handler;
        this.dispatcher = dispatcher;
    }
}
