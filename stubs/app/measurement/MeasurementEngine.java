package app.measurement;

import java.util.ArrayList;
import java.util.List;

import util.BooleanUtils;

/**
 * Stand-in for the Firebase measurement engine: keeps the events it is handed, in order.
 */
public class MeasurementEngine {
    public final List<Event> events = new ArrayList<>();
    private final BooleanUtils clock = new BooleanUtils();
    private final EventFactory eventFactory = new EventFactory();

    public EventFactory getEventFactory() {
        return eventFactory;
    }

    public BooleanUtils getClock() {
        return clock;
    }

    public synchronized void processEvent(Event event, String appId) {
        events.add(event);
    }
}
