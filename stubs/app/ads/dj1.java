package app.ads;

/** Stand-in for an obfuscated SDK marker interface that androidx.lifecycle.a0_2 implements. */
public interface dj1 {
}
