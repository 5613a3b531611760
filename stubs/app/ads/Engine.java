package app.ads;

/** Stand-in for the ads SDK's ad engine. */
public class Engine {
}
