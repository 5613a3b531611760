package app.measurement;

/**
 * Stand-in for the Firebase measurement install referrer request: the package it is for.
 */
public final class ReferrerRequest {
    public final AppRuntime runtime;
    public final String packageName;

    public ReferrerRequest(AppRuntime runtime, String packageName) {
        this.runtime = runtime;
        this.packageName = packageName;
    }
}
