package app.ads;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Stand-in for Dagger's InstanceFactory under the ads SDK's obfuscated name: returns its instance. */
public final class xd2 {
    private xd2() {
    }

    public static fe2 b(Object instance) {
        Factory factory = InstanceFactory.create(instance);
        return factory::get;
    }

    public static fe2 c(Object instance) {
        Factory factory = InstanceFactory.createNullable(instance);
        return factory::get;
    }
}
