package app.ads;

import request.SessionRequest;

/** Stand-in for the ads SDK's ad request component contract. */
public abstract class BaseAdsComponent {
    public abstract Engine createEngine();

    public abstract SessionComponent createSession(SessionRequest request, SessionOptions options);

    public abstract LoaderComponent createLoader();

    public abstract SessionStore getSessionStore();

    public abstract SchedulerService createScheduler();

    public abstract TokenService getTokenProvider();
}
