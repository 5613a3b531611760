/*
 * Adds no behaviour; it only passes the engine to EngineComponent's constructor.
 */
package app.measurement;

public final class AppMeasurementHelper extends EngineComponent {
    public AppMeasurementHelper(MeasurementEngine engine) {
        super(engine);
    }
}
