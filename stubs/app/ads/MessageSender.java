package app.ads;

import java.util.Map;

/** Stand-in for the ads SDK's sender of messages back to the ad's JavaScript. */
public interface MessageSender {
    void send(String name, Map params);
}
