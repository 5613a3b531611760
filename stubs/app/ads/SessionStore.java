package app.ads;

/** Stand-in for the ads SDK's session store. */
public class SessionStore {
}
