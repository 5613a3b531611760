package common;

/**
 * Stand-in for a Google Mobile Ads SDK task: work to run.
 */
public interface Task {
    void run();
}
