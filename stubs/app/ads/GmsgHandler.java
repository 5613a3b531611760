package app.ads;

import java.util.Map;

/** Stand-in for the ads SDK's GMSG (web view message) handler. */
public interface GmsgHandler {
    void onGmsg(Object container, Map params);
}
