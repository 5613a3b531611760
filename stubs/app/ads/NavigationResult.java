package app.ads;

/** Stand-in for the ads SDK's navigation result. */
public class NavigationResult {
}
