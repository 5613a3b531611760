package app.ads;

/** Stand-in for the ads SDK's parent component: the providers the graphs read. */
public class AppComponent {
    public final ValueProvider appContext = Object::new;

    public final ValueProvider schedulerInput = Object::new;

    public final ValueProvider clockInput = Object::new;

    public final ValueProvider dispatchInput = Object::new;

    public final ValueProvider batchInput = Object::new;

    public final ValueProvider configInput = Object::new;

    public final ValueProvider sessionInput = Object::new;

    public final ValueProvider bundleInput = Object::new;

    public final ValueProvider executorInput = Object::new;

    public final ValueProvider npaInput = Object::new;

    public final ValueProvider renderInput = Object::new;

    public final ValueProvider flagsInput = Object::new;

    public final ValueProvider requestInput = Object::new;

    public final ValueProvider agentInput = Object::new;

    public final ValueProvider lifecycleInput = Object::new;

    public final ValueProvider timeInput = Object::new;

    public final ValueProvider eventInput = Object::new;

    public final ValueProvider trackerInput = Object::new;

    public final ValueProvider viewInput = Object::new;

    public final ValueProvider clickInput = Object::new;

    public final ValueProvider linkInput = Object::new;

    public final ValueProvider handlerInput = Object::new;

    public final ValueProvider storageInput = Object::new;

    public final ValueProvider pixelInput = Object::new;

    public final ValueProvider rendererInput = Object::new;

    public final ValueProvider triggerInput = Object::new;

    public final ValueProvider adEventsInput = Object::new;

    public final ValueProvider extraInput = Object::new;

    public final ValueProvider timerInput = Object::new;

    public final ValueProvider dataInput = Object::new;

    public final ValueProvider headerInput = Object::new;

    public final ValueProvider headerConfigInput = Object::new;

    public final ValueProvider appOpenInput = Object::new;

    public final ValueProvider layoutInput = Object::new;

    public final ValueProvider layoutConfigInput = Object::new;

    public final ValueProvider layoutStyleInput = Object::new;
}
