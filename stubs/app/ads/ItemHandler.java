package app.ads;

/** Stand-in for the SDK's consumer of one item. */
public interface ItemHandler {
    void handle(Object item);
}
