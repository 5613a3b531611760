package app.ads;

/** Stand-in for the ads SDK's per-request renderer component for a platform. */
public final class fg0 extends cu0 {
    public fg0(gg0 module, RendererComponent parent, n3.c_2 adType, dz layer, jv0 platform) {
    }
}
