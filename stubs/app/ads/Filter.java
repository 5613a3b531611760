package app.ads;

/** Stand-in for the SDK's element predicate. */
public interface Filter {
    boolean matches(Object element);
}
