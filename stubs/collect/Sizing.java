package collect;

/** Stand-in for Dagger's map sizing under the ads SDK's name. */
public final class Sizing {
    private Sizing() {
    }

    /** The initial capacity of a hash map that holds the given number of entries without growing. */
    public static int capacity(int size) {
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }
}
