package app.ads;

/** Stand-in for the ads SDK's background executor binding (a Dagger provider). */
public interface ye0 extends fe2 {
}
