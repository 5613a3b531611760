/*
 * Assembles a NativeAdEngine on each get call. It pulls dependencies from the injected providers,
 * adds the DefaultClock instance and the static background executor, and passes sixteen values
 * positionally to the engine constructor. Nothing is cached here, so each call asks the providers
 * again and builds a new engine. Whether engines share dependencies depends on what the providers
 * return.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.common.util.DefaultClock;
import com.google.common.util.concurrent.ListeningExecutorService;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.common.util.Clock;

public final class ProviderModule implements Factory {
    public final InstanceProvider contextProvider;
    public final InstanceProvider assetsProvider;
    public final InstanceProvider clickSignalsProvider;
    public final InstanceProvider versionInfoProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider eventLoggerProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider assetTrackerProvider;
    public final InstanceProvider impressionTrackerProvider;
    public final InstanceProvider serviceProvider;
    public final InstanceProvider activityTrackerProvider;
    public final InstanceProvider requestTrackerProvider;
    public final InstanceProvider eventRecorderProvider;
    public final InstanceProvider signalCollectorProvider;
    public final InstanceProvider viewabilityTrackerProvider;

    /**
     * Only stores the providers; none is read until get runs.
     */
    public ProviderModule(InstanceProvider contextProvider, InstanceProvider assetsProvider, InstanceProvider clickSignalsProvider, InstanceProvider versionInfoProvider,
                          InstanceProvider settingsProvider, InstanceProvider eventLoggerProvider, InstanceProvider executorProvider, InstanceProvider schedulerProvider,
                          InstanceProvider assetTrackerProvider, InstanceProvider impressionTrackerProvider, InstanceProvider serviceProvider, InstanceProvider activityTrackerProvider, InstanceProvider requestTrackerProvider,
                          InstanceProvider eventRecorderProvider, InstanceProvider signalCollectorProvider, InstanceProvider viewabilityTrackerProvider) {
        this.contextProvider = contextProvider;
        this.assetsProvider = assetsProvider;
        this.clickSignalsProvider = clickSignalsProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.settingsProvider = settingsProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.assetTrackerProvider = assetTrackerProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.serviceProvider = serviceProvider;
        this.activityTrackerProvider = activityTrackerProvider;
        this.requestTrackerProvider = requestTrackerProvider;
        this.eventRecorderProvider = eventRecorderProvider;
        this.signalCollectorProvider = signalCollectorProvider;
        this.viewabilityTrackerProvider = viewabilityTrackerProvider;
    }

    /**
     * Declared to return NativeAdEngine, narrowing the Object result of Factory.get, so callers
     * need no cast.
     */
    @Override
    public final NativeAdEngine get() {
        // Each value is cast to its expected type; a provider yielding anything else throws
        // ClassCastException here, before the engine is built.
        Context context = (Context) this.contextProvider.get();
        NativeAdAssets assets = (NativeAdAssets) this.assetsProvider.get();
        ClickSignals clickSignals = (ClickSignals) this.clickSignalsProvider.get();
        // This provider is cast to VersionInfoProvider and read through provide instead of get, so
        // it must be of that type; the scheduler provider below is handled the same way.
        VersionInfo versionInfo = ((VersionInfoProvider) this.versionInfoProvider).provide();
        // The clock is not injected; it comes from DefaultClock.getInstance().
        Clock clock = DefaultClock.getInstance();
        EventLogger eventLogger = (EventLogger) this.eventLoggerProvider.get();
        // The executor comes from the static AdExecutors.background field rather than from a
        // provider.
        ListeningExecutorService executor = AdExecutors.background;
        // If that field is null, this throws NullPointerException, and the providers below are
        // never read.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Scheduler scheduler = ((SchedulerProvider) this.schedulerProvider).provide();
        AssetTracker assetTracker = (AssetTracker) this.assetTrackerProvider.get();
        ImpressionTracker impressionTracker = (ImpressionTracker) this.impressionTrackerProvider.get();
        // A ScheduledExecutorService supplied separately from the background executor above.
        ScheduledExecutorService service = (ScheduledExecutorService) this.serviceProvider.get();
        ActivityTracker activityTracker = (ActivityTracker) this.activityTrackerProvider.get();
        RequestTracker requestTracker = (RequestTracker) this.requestTrackerProvider.get();
        EventRecorder eventRecorder = (EventRecorder) this.eventRecorderProvider.get();
        SignalCollector signalCollector = (SignalCollector) this.signalCollectorProvider.get();
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.viewabilityTrackerProvider.get();
        // Arguments are positional and follow the constructor's parameter order, with the clock
        // fifth and the executor seventh.
        return new NativeAdEngine(context, assets, clickSignals, versionInfo, clock, eventLogger, executor, scheduler, assetTracker, impressionTracker, service, activityTracker, requestTracker, eventRecorder, signalCollector, viewabilityTracker);
    }
}
