package app.ads;

/** Stand-in for the ads SDK's scheduler service. */
public class SchedulerService {
}
