/*
 * Runs measurement tasks against a MeasurementHost built on the Robolectric application. A local
 * Binder stands in for the measurement service: it checks the interface token, records each
 * transaction code and event name, and answers instance-id requests with "id-" plus the app id.
 * onWorker posts a task to the host's task executor and waits on a blocking queue that the shared
 * ResultCallback fills. So a test can only go on once a task reports a result, and tasks that
 * return nothing must call the callback themselves.
 */
package app.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import internal.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    private final MeasurementHost host = new MeasurementHost(RuntimeEnvironment.getApplication());
    /**
     * Four slots; the callback uses add, which throws if the queue is already full.
     */
    private final BlockingQueue<Bundle> results = new ArrayBlockingQueue<>(4);
    private final ResultCallback callback = results::add;
    /** Transaction codes and event names the fake measurement service received. */
    private final List<String> received = new ArrayList<>();

    /** A measurement service behind a binder: answers getAppInstanceId (11) and takes events (1). */
    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Rejects any call whose data does not start with this interface token, so only a
            // matching proxy gets through.
            data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            received.add(String.valueOf(code));
            if (code == 1) {
                // For event calls, an int comes before the event object and is skipped here.
                data.readInt();
                // validateObjectHeader returns where the event object ends, which the jump below
                // needs.
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(data);
                // Only the event's first field is read and recorded as a string; in these tests it
                // is the event name.
                received.add(com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(data,
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(data)));
                // Jumps past the event's remaining fields so the AppMetadata that follows is read
                // from the right place.
                data.setDataPosition(end);
            }
            // A leading 0 means no metadata was sent; otherwise it is parsed with the CREATOR.
            final AppMetadata metadata = data.readInt() == 0 ? null : AppMetadata.CREATOR.createFromParcel(data);
            reply.writeNoException();
            if (code == 11) {
                reply.writeString("id-" + metadata.appId);
            }
            return true;
        }
    };

    /**
     * Returns the next result within ten seconds, or null if nothing arrives, which then fails the
     * caller's getString.
     */
    private Bundle onWorker(Runnable task) throws InterruptedException {
        host.getTaskExecutor().post(task);
        return results.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void appInstanceIdComesFromTheServiceAndIsCachedUnlessConsentIsDenied() throws InterruptedException {
        final ServiceClient client = host.getServiceClient();
        client.service = new MeasurementServiceProxy(binder);
        // The task puts the service's answer under "r", here "id-" plus the application's package.
        assertEquals("id-ixvelio.app.remove", onWorker(new AppInstanceIdTask(client, client.createAppInfo(false), callback)).getString("r"));
        // Besides the result, the id is stored in the prefs and in the recorder's cache.
        assertEquals("id-ixvelio.app.remove", host.getPrefs().appInstanceId.get());
        assertEquals("id-ixvelio.app.remove", host.getRecorder().cachedAppInstanceId.get());

        // Removing analytics storage consent makes the next request return null and clear both
        // stored copies.
        host.getPrefs().getConsent().granted.remove(ConsentType.ANALYTICS_STORAGE);
        assertNull(onWorker(new AppInstanceIdTask(client, client.createAppInfo(false), callback)).getString("r"));
        assertNull(host.getPrefs().appInstanceId.get());
        assertNull(host.getRecorder().cachedAppInstanceId.get());
        // The service saw only one call, so the request made without consent never reached it.
        assertEquals(List.of("11"), received);
    }

    @Test
    public void eventsGoToTheBoundServiceAndAreDroppedWhenUnbound() throws InterruptedException {
        final ServiceClient client = host.getServiceClient();
        final Event event = new EventFactory().createEvent("app", "select_content", new Bundle(), "app", 1L, false, true);
        client.service = new MeasurementServiceProxy(binder);
        onWorker(() -> {
            // While bound, the dispatch reaches the service and records code 1 and the event name.
            new DispatchRunnable(client, client.createAppInfo(false), false, event, "app").run();
            client.disconnect();
            // After disconnect the same dispatch is dropped and logged under "FA" instead of sent.
            new DispatchRunnable(client, client.createAppInfo(false), false, event, "app").run();
            // Neither dispatch reports a result, so the callback here lets onWorker return once
            // both have run.
            callback.onResult(Bundle.EMPTY);
        });
        assertEquals(List.of("1", "select_content"), received);
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.equals("Discarding data. Failed to send event to service")));
    }

    @Test
    public void bundlingWithoutPlayServicesAnswersAnEmptyArray() throws InterruptedException {
        final AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        // Gives the service this test's host through its field x.
        service.x = host;
        final Event event = new EventFactory().createEvent("app", "purchase", new Bundle(), "app", 1L, false, true);
        // The "r" entry of the result is an empty byte array, not null.
        assertArrayEquals(new byte[0], onWorker(new BundleTask(service, callback, event, "ixvelio.app.remove")).getByteArray("r"));
    }

    @Test
    public void errorEventsAndScreenViewsReachTheirHandlers() {
        final MeasurementEngine engine = new MeasurementEngine();
        final Bundle params = new Bundle();
        params.putString("screen_name", "Home");
        params.putString("screen_class", "HomeActivity");
        params.putString("source", "menu");
        new ErrorEventTask(new ErrorReporter(engine), "app", params).run();
        // The error task logs an event named "_err" with origin "auto".
        assertEquals("_err", engine.events.get(0).name);
        assertEquals("auto", engine.events.get(0).origin);

        final ScreenEventHandler handler = new ScreenEventHandler(host);
        final ScreenInfo editor = new ScreenInfo("Editor", "EditPhotoActivity");
        // Makes the editor the current screen and keeps the params without the screen_name and
        // screen_class keys.
        new ScreenViewTask(handler, params, null, editor, 5L).run();
        assertEquals(editor, handler.current);
        assertEquals("menu", handler.currentParams.getString("source"));
        assertFalse(handler.currentParams.containsKey("screen_name") || handler.currentParams.containsKey("screen_class"));
    }

    @Test
    public void pauseFlagsTheAppAsBackgroundedAndResumeResetsTimerAndSession() throws InterruptedException {
        final ActivityTracker tracker = new ActivityTracker(host);
        onWorker(() -> {
            // Runs the pause, then posts the callback behind it on the same executor, so the
            // result comes back only after work the pause posted has run.
            new TimedPostTask(tracker.pauseTask, 10L, 20L).run();
            host.getTaskExecutor().post(() -> callback.onResult(Bundle.EMPTY));
        });
        // Waits up to ten more seconds for any further result before the flag is read.
        results.poll(10, TimeUnit.SECONDS);
        assertTrue(host.getPrefs().backgroundFlag.get());
        onWorker(() -> {
            // Dispatches at time 30 with code 1; the assertions below show this resets the
            // activity timer to 30, clears the background flag and updates the session.
            new DispatchTask(tracker, 30L, 1).run();
            callback.onResult(Bundle.EMPTY);
        });
        assertEquals(30L, tracker.activityTimer.startTime);
        assertEquals(30L, tracker.activityTimer.lastTime);
        assertFalse(host.getPrefs().backgroundFlag.get());
        assertTrue(tracker.sessionManager.lastUpdateTime > 0);
    }

    @Test
    public void installReferrerLookupAsksForThePackageAndEndsNormally() throws InterruptedException {
        final List<String> asked = new ArrayList<>();
        // The request function records the package_name it is asked for and answers with an empty
        // bundle.
        final InstallReferrerTask task = new InstallReferrerTask(new ReferrerRequest(new AppRuntime(host), "ixvelio.app.remove"),
                request -> { asked.add(request.getString("package_name")); return new Bundle(); }, null);
        // Bundle.EMPTY comes back only if task.run returned without throwing before the callback
        // ran.
        assertEquals(Bundle.EMPTY, onWorker(() -> {
            task.run();
            callback.onResult(Bundle.EMPTY);
        }));
        assertEquals(List.of("ixvelio.app.remove"), asked);
    }

    @Test
    public void workerFailuresAreLoggedUnderTheTaskName() throws InterruptedException {
        // This task throws on the worker and reports no result.
        host.getTaskExecutor().post(() -> {
            throw new IllegalStateException("broken");
        });
        // Waits for a later task before reading the log.
        onWorker(() -> callback.onResult(Bundle.EMPTY));
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.startsWith("Task exception on worker thread, java.lang.IllegalStateException: broken")));
    }
}
