package app.ads;

/** Stand-in for the ads SDK's version info provider. */
public final class VersionInfoProvider implements InstanceProvider {
    public final VersionInfo value;

    public VersionInfoProvider(VersionInfo value) {
        this.value = value;
    }

    public VersionInfo provide() {
        return value;
    }

    @Override
    public Object get() {
        return provide();
    }
}
