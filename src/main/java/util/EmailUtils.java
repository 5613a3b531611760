package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the user's mail app on a message to the given address.
 */
public final class EmailUtils {
    private EmailUtils() {
    }

    public static void sendEmail(Context context, String address, String subject) {
        // SENDTO with a mailto: Uri limits the resolving apps to mail apps; EXTRA_EMAIL repeats
        // the address for apps that read it.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no mail app on the device
        }
    }
}
