package app.ads;

/** Stand-in for the ads SDK's request spec. */
public class RequestSpec {
}
