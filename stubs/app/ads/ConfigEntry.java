package app.ads;

/** Stand-in for the ads SDK's generated config entry message. */
public class ConfigEntry {
}
