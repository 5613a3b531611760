package ae;

/**
 * Stand-in for Guava's Hashing.smear (package-private there): spreads a hash code's bits so that
 * the low bits used by a hash table depend on all of them.
 */
public final class d_2 {
    public static int h(Object key) {
        final int hashCode = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
