package app.ads;

/** Stand-in for Dagger's Provider under another of the ads SDK's names. */
public interface ValueProvider extends InstanceProvider {
}
