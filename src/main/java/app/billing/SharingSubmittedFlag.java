/*
 * Records that the user submitted a share by setting submitted_sharing in the private snap_edit
 * preferences. CloseSharePrompt reads this flag and stops offering the sharing dialog once it is
 * set.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.IxveLioApplication;

public final class SharingSubmittedFlag extends Lambda implements Function0 {
    /**
     * A single stateless instance that serves as the sharing dialog's callback.
     */
    public static final SharingSubmittedFlag INSTANCE = new SharingSubmittedFlag();

    public SharingSubmittedFlag() {
        super(0);
    }

    @Override
    public Object invoke() {
        Context context = IxveLioApplication.instance;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
            // apply writes in the background, so the call returns without waiting for the disk.
            sharedPreferences.edit().putBoolean("submitted_sharing", true).apply();
            return Unit.INSTANCE;
        }
        // Without an application instance the call ends in an exception; the throw null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
