package app.ads;

/** Stand-in for an ads SDK signal binding (a Dagger provider). */
public interface bt0 extends fe2 {
}
