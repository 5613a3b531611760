package d;

/** Stand-in for the ads SDK's map sizing under its obfuscated name. */
public final class c_2 {
    private c_2() {
    }

    public static int l(int size) {
        return collect.Sizing.capacity(size);
    }
}
