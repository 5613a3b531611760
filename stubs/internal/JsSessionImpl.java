package internal;

import app.ads.GmsgHandler;

import java.util.HashSet;

/**
 * Stand-in for the ads SDK's JavaScript engine session: the gmsg handlers it registered on the
 * engine's dispatcher, as (name, handler) entries.
 */
public class JsSessionImpl implements JsSession {
    public final HashSet handlers = new HashSet();
    public final Dispatcher dispatcher;

    public JsSessionImpl(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The engine's gmsg dispatcher. */
    public interface Dispatcher {
        void unregister(String name, GmsgHandler handler);
    }
}
