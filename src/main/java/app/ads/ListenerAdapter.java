/*
 * Handles a message in one of two modes fixed by the constructor. Kind 0 completes a load
 * observer's results, and kind 1 asks a refresh controller to refresh.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

import client.ClientConfig;
import common.Signal;
import shared.Token;

/**
 * Adapts {@link GmsgHandler} callbacks to a listener.
 */
public final class ListenerAdapter implements GmsgHandler {
    public final int kind;
    public final Object target;

    public ListenerAdapter(LoadObserver listener) {
        kind = 0;
        // Held weakly so this handler does not keep the observer alive.
        target = new WeakReference<>(listener);
    }

    public ListenerAdapter(RefreshController listener) {
        kind = 1;
        target = listener;
    }

    @Override
    public final void onGmsg(Object object, Map map) {
        switch (kind) {
            case 0:
                LoadObserver listener = (LoadObserver) ((WeakReference) this.target).get();
                // Once the observer has been collected, the message is ignored.
                if (listener != null) {
                    listener.loadResult.complete(Signal.value);
                    // The secondary result completes only while the secondarySignalEnabled flag
                    // reads true.
                    if (((Boolean) ClientConfig.instance.flags.read(Flags.secondarySignalEnabled)).booleanValue()) {
                        listener.secondaryResult.complete(Token.instance);
                    }
                }
                break;
            default:
                RefreshController controller = (RefreshController) this.target;
                AdWebView webView = (AdWebView) object;
                controller.refresher.refresh();
                break;
        }
    }
}
