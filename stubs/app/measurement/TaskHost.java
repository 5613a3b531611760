package app.measurement;

/**
 * Stand-in for the Firebase measurement component interface that delayed tasks are handed.
 */
public interface TaskHost {
}
