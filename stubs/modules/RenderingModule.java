package modules;

/** Stand-in for the ads SDK's rendering module. */
public class RenderingModule {
}
