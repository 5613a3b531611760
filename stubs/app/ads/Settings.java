package app.ads;

/** Stand-in for the ads SDK's settings. */
public class Settings {
}
