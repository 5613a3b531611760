package app.ads;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/** Stand-in for Dagger's Provider under the SDK's name; of and ofNullable are Dagger's InstanceFactory. */
public interface InstanceProvider extends Provider {
    static ValueProvider of(Object instance) {
        Factory factory = InstanceFactory.create(instance);
        return factory::get;
    }

    static ValueProvider ofNullable(Object instance) {
        Factory factory = InstanceFactory.createNullable(instance);
        return factory::get;
    }
}
