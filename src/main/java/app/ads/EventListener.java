/*
 * Listener with one method, onEvent, that receives an EventInfo.
 */
package app.ads;

import client.EventInfo;

public interface EventListener {

    void onEvent(EventInfo event);
}
