package modules;

/** Stand-in for the ads SDK's listener module. */
public class ListenerModule {
}
