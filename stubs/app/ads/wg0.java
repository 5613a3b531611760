package app.ads;

/** Stand-in for the ads SDK's app lifecycle binding (a Dagger provider). */
public interface wg0 extends fe2 {
}
