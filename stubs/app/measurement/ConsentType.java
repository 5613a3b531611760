package app.measurement;

/**
 * Stand-in for the Firebase consent types.
 */
public enum ConsentType {
    ANALYTICS_STORAGE
}
