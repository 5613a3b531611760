package app.ads;

/** Stand-in for an obfuscated SDK flag-reader interface that androidx.lifecycle.a0_2 implements. */
public interface dj1 {
    /** The current value of a Play services flag. */
    Object zza_2();
}
