package app.measurement;

import android.content.Context;

import common.EventManager;
import util.BooleanUtils;

/**
 * Stand-in for the Firebase measurement host: the one object the measurement components reach
 * their logger, worker, preferences and service client through.
 */
public class MeasurementHost implements AppComponents, TaskHost {
    public final Context context;
    public final BooleanUtils clock = new BooleanUtils();
    public final MeasurementConfig config = new MeasurementConfig();
    private final Logger logger = new Logger();
    private final TaskExecutor taskExecutor = new TaskExecutor(this);
    private final EventManager eventManager = new EventManager();
    private final Prefs prefs = new Prefs();
    private final Recorder recorder = new Recorder();
    private final ResultDispatcher resultDispatcher = new ResultDispatcher(this);
    private final MeasurementUtils utils = new MeasurementUtils();
    private final ServiceClient serviceClient = new ServiceClient(this);

    public MeasurementHost(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public TaskExecutor getTaskExecutor() {
        return taskExecutor;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public BooleanUtils getClock() {
        return clock;
    }

    @Override
    public EventManager getEventManager() {
        return eventManager;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    public ResultDispatcher getResultDispatcher() {
        return resultDispatcher;
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    /** Measurement is active while the host is enabled. */
    public boolean isActive() {
        return config.isMeasurementEnabled();
    }
}
