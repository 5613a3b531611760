package app.ads;

/** Stand-in for an ads SDK loader binding (a Dagger provider). */
public interface kj0 extends fe2 {
}
