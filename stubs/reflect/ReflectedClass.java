package reflect;

/**
 * Stand-in for Kotlin's KClass under the name the decompiled code uses.
 */
public interface ReflectedClass {
}
