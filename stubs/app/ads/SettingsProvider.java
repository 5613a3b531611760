package app.ads;

/** Stand-in for the ads SDK's settings provider. */
public final class SettingsProvider implements InstanceProvider {
    public final Settings settings;

    public SettingsProvider(Settings settings) {
        this.settings = settings;
    }

    @Override
    public Object get() {
        return settings;
    }
}
