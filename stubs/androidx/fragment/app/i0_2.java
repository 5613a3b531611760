package androidx.fragment.app;

/** Stand-in for an SDK fragment type the decompiler filed under androidx.fragment.app. */
public class i0_2 {
}
