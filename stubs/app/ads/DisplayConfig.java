package app.ads;

/** Stand-in for the ads SDK's generated display config message. */
public class DisplayConfig {
}
