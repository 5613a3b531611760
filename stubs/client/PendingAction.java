package client;

/**
 * Stand-in for a Google Mobile Ads SDK internal: an action waiting to be run.
 */
public interface PendingAction {
    void execute();
}
