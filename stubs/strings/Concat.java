package strings;

/** Stand-in for the SDK's outlined string concatenation. */
public final class Concat {
    public static String join(Object... parts) {
        final StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
