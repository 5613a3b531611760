package app.ads;

/** Stand-in for the ads SDK's JavaScript engine host. */
public class ScriptHost {
}
