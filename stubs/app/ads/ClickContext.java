package app.ads;

/** Stand-in for the ads SDK's click context. */
public class ClickContext {
}
