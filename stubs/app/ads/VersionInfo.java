package app.ads;

/** Stand-in for the ads SDK's SDK version info. */
public class VersionInfo {
}
