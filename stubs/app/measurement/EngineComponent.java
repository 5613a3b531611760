package app.measurement;

/**
 * Stand-in for the Firebase measurement base of the components bound to an engine.
 */
public class EngineComponent {
    public final MeasurementEngine engine;

    public EngineComponent(MeasurementEngine engine) {
        this.engine = engine;
    }
}
