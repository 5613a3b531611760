package app.ads;

/** Stand-in for the ads SDK's primary listener. */
public class PrimaryListener {
}
