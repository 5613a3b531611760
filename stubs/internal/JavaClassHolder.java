package internal;

import reflect.ReflectedClass;

/**
 * Stand-in for Kotlin's ClassBasedDeclarationContainer: a class reference backed by a Java class.
 */
public interface JavaClassHolder extends ReflectedClass {
    Class getJavaClass();
}
