package app.ads;

/** Stand-in for the ads SDK's signal source binding (a Dagger provider). */
public interface SignalSource extends ValueProvider {
}
