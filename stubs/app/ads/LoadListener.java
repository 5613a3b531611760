package app.ads;

/** Stand-in for the ads SDK's load listener. */
public class LoadListener {
}
