/*
 * Tests OpenUrlHandler's reply to a message whose "urls" value is a comma-separated list. For each
 * entry it sends back, under "openableURLs", whether an activity resolves it. Robolectric's
 * package manager shadow registers one activity for a VIEW intent on a single URI. Container
 * supplies the application context and captures each sent message by name into sent.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenUrlHandlerTest {
    private final Map<String, Map> sent = new HashMap<>();

    private final class Container implements AdWebContainer, MessageSender {
        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void send(String name, Map params) {
            sent.put(name, params);
        }
    }

    @Test
    public void answersWhichUrlsAnActivityCanOpen() {
        final ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.store";
        info.activityInfo.name = "StoreActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x")), info);
        final Map<String, String> params = new HashMap<>();
        // There are three entries. The second repeats the registered URI with a leading space and
        // a ';' suffix that names another action.
        params.put("urls", "market://details?id=x, market://details?id=x;android.intent.action.SEND,tel:123");
        OpenUrlHandler.INSTANCE.onGmsg(new Container(), params);
        final Map answer = sent.get("openableURLs");
        assertEquals(3, answer.size());
        assertEquals(true, answer.get("market://details?id=x"));
        // The key keeps the untrimmed text, leading space included, and this entry is answered
        // false.
        assertEquals(false, answer.get(" market://details?id=x;android.intent.action.SEND"));
        // No activity is registered for the tel URI.
        assertEquals(false, answer.get("tel:123"));
    }

    @Test
    public void sendsNothingWithoutUrls() {
        // With no "urls" parameter, no openableURLs message is sent at all.
        OpenUrlHandler.INSTANCE.onGmsg(new Container(), new HashMap<>());
        assertNull(sent.get("openableURLs"));
    }
}
