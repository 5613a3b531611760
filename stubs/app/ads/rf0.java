package app.ads;

/** Stand-in for the ads SDK's per-request renderer component for a request context. */
public final class rf0 extends bu0 {
    public rf0(gg0 module, RendererComponent parent, n3.c_2 adType, dz layer, f3.j_2 context) {
    }
}
