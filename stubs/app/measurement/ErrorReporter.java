package app.measurement;

/**
 * Stand-in for the Firebase measurement component that reports errors as events.
 */
public class ErrorReporter extends EngineComponent {
    public ErrorReporter(MeasurementEngine engine) {
        super(engine);
    }
}
