package app.ads;

/** Stand-in for the ads SDK's selection defaults. */
public final class SelectionDefaults {
    public static final OrderRule ordering = new OrderRule();
}
