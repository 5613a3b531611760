package app.ads;

/** Stand-in for the ads SDK's session options. */
public class SessionOptions {
}
