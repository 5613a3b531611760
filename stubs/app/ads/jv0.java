package app.ads;

/** Stand-in for the ads SDK's platform. */
public class jv0 {
}
