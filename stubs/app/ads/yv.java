package app.ads;

/** Stand-in for the ads SDK's web view binding (a Dagger provider). */
public interface yv extends fe2 {
}
