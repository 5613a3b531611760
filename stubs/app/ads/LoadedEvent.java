package app.ads;

/** Stand-in for the ads SDK's loaded event, handed to each listener. */
public final class LoadedEvent implements ListenerAction {
    public static final LoadedEvent INSTANCE = new LoadedEvent();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onAdLoaded();
    }
}
