package app.ads;

/** Stand-in for the ads SDK's action applied to each listener of an emitter. */
public interface ListenerAction {
    void apply(Object listener);
}
