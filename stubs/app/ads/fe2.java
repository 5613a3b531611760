package app.ads;

/** Stand-in for Dagger's Provider under the ads SDK's obfuscated name: a() is get(). */
public interface fe2 extends ValueProvider {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
