package app.measurement;

/**
 * Stand-in for the Firebase measurement service component base: initialized once, before use.
 */
public abstract class BaseChecker {
    public final ServiceContext service;
    private boolean initialized;

    public BaseChecker(ServiceContext service) {
        this.service = service;
    }

    public void ensureInitialized() {
        if (!initialized) {
            onInitialize();
            initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
