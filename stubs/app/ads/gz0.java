package app.ads;

/** Stand-in for an ads SDK coordinator binding (a Dagger provider). */
public interface gz0 extends fe2 {
}
