package ixvelio.app.remove;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;

import apiserver.ApiServer;
import apiserver.AppsServer;

/**
 * The app's start (README): the apps and API stand-ins, then the manifest's Application, its
 * providers and the launcher activity through its intent, as Android starts them. Prints what is
 * on screen and saves a screenshot to target/screen.png. Run: mvn -o -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IxveLioApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * This stays null when the port is taken, and then stopping is skipped.
     */
    private static AppsServer apps;

    /**
     * Robolectric makes the Application before @Before but after @BeforeClass: the apps stand-in is up
     * before it, so the first start registers. Robolectric's device has no android_id; it gets one, as a phone has.
     */
    @BeforeClass
    public static void startAppsServer() throws Exception {
        try {
            apps = AppsServer.start();
        } catch (BindException taken) {
            System.out.println("Port " + AppsServer.PORT + " is taken: the apps stand-in there is used");
        }
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f2c9a71d04e8b36");
    }

    @AfterClass
    public static void stopAppsServer() {
        if (apps != null) {
            apps.stop();
        }
    }

    @Test
    public void start() throws Exception {
        ApiServer api = null;
        try {
            api = ApiServer.start(ApiServer.DEFAULT_PORT);
        } catch (BindException taken) {
            System.out.println("Port " + ApiServer.DEFAULT_PORT + " is taken: the API stand-in there is used");
        }
        try {
            final Context context = RuntimeEnvironment.getApplication();
            // Providers go in before the launcher activity, in the order Android uses.
            // Process-lifecycle observers depend on this.
            installProviders(context);
            // The launcher is looked up from the manifest, so the test needs a launcher activity
            // declared there.
            final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            final Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // The activity is built with the launch intent, as if started from the home screen.
            final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Lets posted work such as layout and first data run before the views are read.
            ShadowLooper.idleMainLooper();
            final View root = activity.getWindow().getDecorView();
            System.out.println("On screen: " + launcher.getName());
            print(root, "  ");
            // The bitmap uses the decor view's measured size. createBitmap throws if that size is
            // zero.
            final Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screenshot));
            final File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect.
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
            System.out.println("REGISTERED_DEVICE_TOKEN: " + registered(context));
        } finally {
            if (api != null) {
                api.stop();
            }
        }
    }

    /** The app's providers, as Android installs them before the app runs (the process lifecycle's among them). */
    private static void installProviders(Context context) throws Exception {
        // GET_META_DATA makes each ProviderInfo carry its manifest meta-data, which startup
        // providers read.
        final int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), flags).providers) {
            // Passing the ProviderInfo gives each provider its manifest authority and meta-data.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** The first start's registration runs in the background: waits up to 5 s for its flag. */
    private static boolean registered(Context context) throws InterruptedException {
        final SharedPreferences preferences = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        // Polls at most 50 times 100 ms, which is 5 s, and stops early once the flag is set.
        for (int i = 0; i < 50 && !preferences.getBoolean("REGISTERED_DEVICE_TOKEN", false); i++) {
            Thread.sleep(100);
        }
        // The flag is read again so that one set during the last sleep still counts.
        return preferences.getBoolean("REGISTERED_DEVICE_TOKEN", false);
    }

    /** The shown views that say something: texts, and the others by their id. */
    private static void print(View view, String indent) {
        // A hidden view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // An id of zero or less, such as View.NO_ID, has no resource name.
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException generatedId) {
            // an id made at run time has no name
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (id.isEmpty() ? "" : id + ": ") + "\"" + ((TextView) view).getText() + "\"");
        } else if (!id.isEmpty() && !id.startsWith("action_") && !"content".equals(id)) {
            System.out.println(indent + id + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are indented one level more only under a named parent, so unnamed
                // wrapper layouts add no depth.
                print(group.getChildAt(i), id.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
