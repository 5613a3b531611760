package lifecycle;

/** Stand-in for a library's lifecycle that listeners are added to and removed from. */
public interface LifecycleCallback {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
