package app.ads;

import android.content.Context;
import com.google.android.gms.common.util.Clock;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's native ad engine (not rebuilt). */
public final class NativeAdEngine {
    public NativeAdEngine(Context context, NativeAdAssets assets, ClickSignals clickSignals, VersionInfo versionInfo, Clock clock,
                          EventLogger eventLogger, Executor executor, Scheduler scheduler, AssetTracker assetTracker,
                          ImpressionTracker impressionTracker, ScheduledExecutorService service, ActivityTracker activityTracker,
                          RequestTracker requestTracker, EventRecorder eventRecorder, SignalCollector signalCollector,
                          ViewabilityTracker viewabilityTracker) {
    }
}
