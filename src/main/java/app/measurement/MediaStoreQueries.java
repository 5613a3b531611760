/*
 * Holds two column-name projections, one for image rows and one for bucket rows. It also has a
 * reflective helper that attaches a suppressed exception, and a FlagReader that returns the query
 * flag as an int.
 */
package app.measurement;

import internal.QueryFlags;

public final class MediaStoreQueries implements FlagReader {
    public static final MediaStoreQueries INSTANCE_A = new MediaStoreQueries();
    public static final String[] IMAGE_PROJECTION = {"_id", "_display_name", "datetaken", "bucket_display_name", "mime_type"};
    public static final String[] BUCKET_PROJECTION = {"_id", "bucket_id", "bucket_display_name"};

    public static void addSuppressedSafely(Throwable primary, Throwable suppressed) {
        // Calls addSuppressed through reflection. Any exception from the lookup or the call is
        // swallowed, so the helper never throws; if it fails, the suppressed throwable is simply
        // not attached.
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(primary, suppressed);
        } catch (Exception e) {
        }
    }

    @Override
    public Object read() {
        FlagStore store = FlagRegistry.store;
        // The flag value is narrowed with an int cast and returned boxed as an Integer.
        return (int) QueryFlags.holder.get().queryFlag();
    }
}
