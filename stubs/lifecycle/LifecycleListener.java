package lifecycle;

/** Stand-in for a library's lifecycle listener: told when its owner starts. */
public interface LifecycleListener {
    void onStart();
}
