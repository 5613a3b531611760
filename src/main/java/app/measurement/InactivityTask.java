/*
 * When the inactivity delay fires, disconnects the service client if it is still connected. A
 * client that is already disconnected is left alone, so a repeated firing does nothing.
 */
package app.measurement;

public final class InactivityTask extends DelayedTask {
    public final ServiceClient client;

    public InactivityTask(ServiceClient client, TaskHost taskHost) {
        super(taskHost);
        this.client = client;
    }

    @Override
    public final void onInactive() {
        ServiceClient client = this.client;
        client.verifyThread();
        if (client.isConnected()) {
            client.host.getLogger().verbose.logInfo("Inactivity, disconnecting from the service");
            client.disconnect();
        }
    }
}
