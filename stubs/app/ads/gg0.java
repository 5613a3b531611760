package app.ads;

/** Stand-in for the ads SDK's parent component: its providers, and the accessors the graphs read them through. */
public class gg0 {
    public final fe2 A = Object::new;

    public final fe2 B = Object::new;

    public final fe2 C = Object::new;

    public final fe2 c0 = Object::new;

    public final fe2 D = Object::new;

    public final fe2 d0 = Object::new;

    public final fe2 E = Object::new;

    public final fe2 e0 = Object::new;

    public final fe2 F = Object::new;

    public final fe2 f0 = Object::new;

    public final fe2 G = Object::new;

    public final fe2 H = Object::new;

    public final fe2 h0 = Object::new;

    public final fe2 I = Object::new;

    public final fe2 i = Object::new;

    public final fe2 i0 = Object::new;

    public final fe2 J = Object::new;

    public final fe2 j = Object::new;

    public final fe2 K = Object::new;

    public final fe2 k0 = Object::new;

    public final fe2 L = Object::new;

    public final fe2 l0 = Object::new;

    public final fe2 M = Object::new;

    public final fe2 m0 = Object::new;

    public final fe2 N = Object::new;

    public final fe2 n0 = Object::new;

    public final fe2 O = Object::new;

    public final fe2 o = Object::new;

    public final fe2 o0 = Object::new;

    public final fe2 P = Object::new;

    public final fe2 p = Object::new;

    public final fe2 p0 = Object::new;

    public final fe2 q = Object::new;

    public final fe2 q0 = Object::new;

    public final fe2 R = Object::new;

    public final fe2 r = Object::new;

    public final fe2 r0 = Object::new;

    public final fe2 S = Object::new;

    public final fe2 s = Object::new;

    public final fe2 s0 = Object::new;

    public final fe2 T = Object::new;

    public final fe2 U = Object::new;

    public final fe2 u = Object::new;

    public final fe2 V = Object::new;

    public final fe2 v = Object::new;

    public final fe2 W = Object::new;

    public final fe2 w0 = Object::new;

    public final fe2 X = Object::new;

    public final fe2 x_3 = Object::new;

    public final fe2 z = Object::new;

    public static fe2 B(gg0 component) {
        return component.B;
    }

    public static fe2 C(gg0 component) {
        return component.C;
    }

    public static fe2 D(gg0 component) {
        return component.D;
    }

    public static fe2 E(gg0 component) {
        return component.E;
    }

    public static fe2 F(gg0 component) {
        return component.F;
    }

    public static fe2 G(gg0 component) {
        return component.G;
    }

    public static fe2 H(gg0 component) {
        return component.H;
    }

    public static fe2 I(gg0 component) {
        return component.I;
    }

    public static fe2 J(gg0 component) {
        return component.J;
    }

    public static fe2 K(gg0 component) {
        return component.K;
    }

    public static fe2 L(gg0 component) {
        return component.L;
    }

    public static fe2 M(gg0 component) {
        return component.M;
    }

    public static fe2 N(gg0 component) {
        return component.N;
    }

    public static fe2 P(gg0 component) {
        return component.P;
    }

    public static fe2 R(gg0 component) {
        return component.R;
    }

    public static fe2 S(gg0 component) {
        return component.S;
    }

    public static fe2 T(gg0 component) {
        return component.T;
    }

    public static fe2 U(gg0 component) {
        return component.U;
    }

    public static fe2 V(gg0 component) {
        return component.V;
    }

    public static fe2 W(gg0 component) {
        return component.W;
    }

    public static fe2 X(gg0 component) {
        return component.X;
    }
}
