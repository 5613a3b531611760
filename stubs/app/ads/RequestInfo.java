package app.ads;

/** Stand-in for the ads SDK's request info. */
public class RequestInfo {
}
