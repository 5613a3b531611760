/*
 * Dagger factory whose variant picks one of three products. Variant 0 gives a ListenerPair of the
 * primary or alternate listener, chosen by a flag, on the background executor. Variant 1 gives an
 * EventTracker, and any other value gives a listener set from ListenerSets.of. The three-argument
 * constructor always yields this last kind.
 */
package app.ads;

import com.google.common.util.concurrent.ListeningExecutorService;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.Set;

import app.measurement.ListenerSets;
import client.ClientConfig;

public final class ProviderFactory implements Factory {
    // Selects which of the three products this factory builds.
    public final int variant;
    /**
     * Its type depends on the variant: an InstanceProvider for variant 0, a SettingsProvider for
     * variant 1, and ListenerSets when built by the three-argument constructor.
     */
    public final Object third;
    public final InstanceProvider first;
    public final InstanceProvider second;

    public ProviderFactory(ListenerSets listenerSets, InstanceProvider first, InstanceProvider second) {
        this.variant = 2;
        this.third = listenerSets;
        this.first = first;
        this.second = second;
    }

    public ProviderFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                // Both listeners are obtained before the flag is read, so both providers run on
                // every call.
                PrimaryListener primary = (PrimaryListener) this.first.get();
                ListeningExecutorService executor = AdExecutors.background;
                // A null background executor throws NullPointerException with this message instead
                // of returning.
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                AlternateListener alternate = (AlternateListener) ((InstanceProvider) this.third).get();
                Flag flag = Flags.alternateListenerEnabled;
                return ((Boolean) ClientConfig.instance.flags.read(flag)).booleanValue()
                        ? new ListenerPair(alternate, executor)
                        : new ListenerPair(primary, executor);
            }
            case 1: {
                EventReporter reporter = (EventReporter) this.first.get();
                // The second provider must be a RequestInfoProvider, and it is read through
                // provide().
                RequestInfo requestInfo = ((RequestInfoProvider) this.second).provide();
                Settings settings = ((SettingsProvider) this.third).settings;
                return new EventTracker(reporter, requestInfo, settings);
            }
            // Reached by variant 2 and by any variant other than 0 or 1.
            default: {
                LoadListener listener = (LoadListener) this.first.get();
                ListeningExecutorService executor = AdExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set set = ListenerSets.of(listener, executor);
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
        }
    }
}
