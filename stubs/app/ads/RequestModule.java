package app.ads;

/** Stand-in for the ads SDK's request module, which holds the session store. */
public class RequestModule {
    public final SessionStore sessionStore = new SessionStore();
}
