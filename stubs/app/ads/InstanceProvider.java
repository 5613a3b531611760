package app.ads;

import dagger.internal.Provider;

/** Stand-in for Dagger's Provider under the SDK's name. */
public interface InstanceProvider extends Provider {
}
