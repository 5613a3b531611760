package app.ads;

/** Stand-in for the ads SDK's scheduler provider. */
public final class SchedulerProvider implements InstanceProvider {
    public final Scheduler value;

    public SchedulerProvider(Scheduler value) {
        this.value = value;
    }

    public Scheduler provide() {
        return value;
    }

    @Override
    public Object get() {
        return provide();
    }
}
