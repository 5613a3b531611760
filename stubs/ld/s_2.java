// Stand-in for the obfuscated name of Kotlin's kotlin.jvm.internal.Reflection: a(Class) = getOrCreateKotlinClass.
package ld;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    private s_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
