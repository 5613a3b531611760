package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's impression emitter. */
public class ImpressionEmitter extends ListenerEmitter {
    public ImpressionEmitter(Set<ListenerPair> listeners) {
        super(listeners);
    }

    public boolean impressionRecorded;
}
