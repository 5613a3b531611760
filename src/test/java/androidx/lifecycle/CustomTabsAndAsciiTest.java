/*
 * Robolectric tests that register fake browsers through the shadow package manager, some with a
 * Custom Tabs service, then check the package names a0_2.c returns. Other checks cover a0_2.e, h
 * and j on fixed strings. Both browser tests clear the static a0_2.y_2 before their first call,
 * since test order is not fixed and the second test expects a first answer to hold after another
 * browser is installed.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsAndAsciiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers the package as a handler of a VIEW intent for an http URL. When customTabs is
     * true, it also registers a CustomTabsService resolved only within that package.
     */
    private void install(String packageName, boolean customTabs) {
        final ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = packageName;
        browser.activityInfo.name = packageName + ".Browser";
        // The shadow returns this ResolveInfo only for an intent matching this one.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com")), browser);
        if (customTabs) {
            final ResolveInfo service = new ResolveInfo();
            service.serviceInfo = new ServiceInfo();
            service.serviceInfo.packageName = packageName;
            service.serviceInfo.name = packageName + ".CustomTabs";
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                    new Intent("android.support.customtabs.action.CustomTabsService").setPackage(packageName), service);
        }
    }

    @Test
    public void choosesChromeStableWhenTheDefaultBrowserHasNoCustomTabs() {
        a0_2.y_2 = null;
        assertNull(a0_2.c(context));
        // Firefox gets no Custom Tabs service and both Chrome builds get one, so the expected
        // answer is com.android.chrome rather than the beta build.
        install("org.mozilla.firefox", false);
        install("com.chrome.beta", true);
        install("com.android.chrome", true);
        assertEquals("com.android.chrome", a0_2.c(context));
    }

    @Test
    public void aSingleCustomTabsBrowserIsChosenAndRemembered() {
        a0_2.y_2 = null;
        install("com.chrome.dev", true);
        assertEquals("com.chrome.dev", a0_2.c(context));
        // Adding stable Chrome after the first call still yields com.chrome.dev, the package
        // chosen before.
        install("com.android.chrome", true);
        assertEquals("com.chrome.dev", a0_2.c(context));
    }

    @Test
    public void asciiCaseHelpersLeaveOtherCharactersAlone() {
        // Only ASCII letters change case; Ä, ä, the hyphen and the space stay as they are.
        assertEquals("hello-world Ä", a0_2.e("HeLLo-World Ä"));
        assertEquals("HELLO-WORLD ä", a0_2.h("hello-World ä"));
        assertTrue(a0_2.j("Content-Type", "content-TYPE"));
        // '[' and '{' differ by 0x20 like a letter's two cases, but they are not letters, so the
        // pair must not match.
        assertFalse(a0_2.j("a[", "A{"));
        // Strings of different lengths are expected not to match even when one is a prefix of the
        // other.
        assertFalse(a0_2.j("ab", "abc"));
    }
}
