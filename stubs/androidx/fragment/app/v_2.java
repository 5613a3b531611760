package androidx.fragment.app;

/** Stand-in for Guava's ImmutableCollection.Builder (an SDK copy the decompiler filed under androidx.fragment.app). */
public abstract class v_2 {
    public abstract v_2 M(Object element);
}
