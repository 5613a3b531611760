/*
 * Builds an "_err" event with origin "auto" and hands it, with the name, to the engine for
 * processing. The event is stamped with the engine clock at run time, not at the time the task was
 * created.
 */
package app.measurement;

import android.os.Bundle;

import java.util.Objects;

public final class ErrorEventTask implements Runnable {
    public final ErrorReporter owner;
    public final String name;
    public final Bundle params;

    public ErrorEventTask(ErrorReporter reporter, String name, Bundle bundle) {
        this.owner = reporter;
        this.name = name;
        this.params = bundle;
    }

    public final void run() {
        Event event = this.owner.engine.getEventFactory().createEvent(this.name, "_err", this.params, "auto", this.owner.engine.getClock().now(), false, true);
        MeasurementEngine engine = this.owner.engine;
        Objects.requireNonNull(event, "null reference");
        engine.processEvent(event, this.name);
    }
}
