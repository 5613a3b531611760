/*
 * Builds one scope's object graph: the constructor turns a parent configuration, helper objects, a
 * module, an app-config source and two bound instances into 182 fe2 providers, each made from
 * parent fields and from providers assigned earlier in the same constructor. Many of them are
 * wrapped in vd2, gathered into string- or enum-keyed maps (zd2, ce2), into de2 groups of
 * individual and collection entries, or into one 34-entry list built through h7.p_2. The ij0
 * overrides then hand out results: a, c and e call a() on one stored provider and cast it, d and g
 * read the app-config source and the module, and b creates a df0 child from the parent
 * configuration and this instance.
 */
package u7;

import app.ads.*;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/*
 * Wires the providers of this scope from the parent component and the given modules.
 */
public final class ff0 extends ij0 {
    /**
     * Points to the component itself so that the constructor can wrap it into n1 and b() can pass
     * it to each df0; as a field initializer it runs before the constructor body, so it is already
     * set when n1 is built.
     */
    public final ff0 d_4 = this;
    /**
     * Parent configuration whose fields feed most providers below; b() hands this same object to
     * every df0 it creates.
     */
    public final gg0 c;
    /**
     * Module kept for g(), which reads from it on each call instead of going through a stored
     * provider.
     */
    public final tn0 a;
    /**
     * App-config source kept only so that d() can return its o field; the constructor also passes
     * it directly to many providers.
     */
    public final mq0 b;
    /**
     * Built from the handler factory and config.i, this is the provider most often passed to
     * others in the constructor.
     */
    public final fe2 e;
    /**
     * Wraps the module in an xn0, the same class whose static c is called by g().
     */
    public final fe2 f;
    public final fe2 g;
    public final fe2 h;
    public final fe2 i;
    public final fe2 j;
    public final fe2 k;
    public final fe2 l;
    public final fe2 m;
    public final fe2 n;
    public final fe2 o;
    public final fe2 p;
    public final fe2 q;
    public final fe2 r;
    public final fe2 s;
    public final fe2 t;
    public final fe2 u;
    public final fe2 v;
    public final fe2 w;
    public final fe2 x;
    public final fe2 y;
    public final fe2 z;
    public final fe2 A;
    public final fe2 B;
    public final fe2 C;
    public final fe2 D;
    public final fe2 E;
    public final fe2 F;
    public final fe2 G;
    public final fe2 H;
    public final fe2 I;
    public final fe2 J;
    public final fe2 K;
    public final fe2 L;
    public final fe2 M;
    public final fe2 N;
    public final fe2 O;
    public final fe2 P;
    public final fe2 Q;
    public final fe2 R;
    public final fe2 S;
    public final fe2 T;
    public final fe2 U;
    public final fe2 V;
    public final fe2 W;
    public final fe2 X;
    public final fe2 Y;
    public final fe2 Z;
    public final fe2 a0_3;
    public final fe2 b0;
    public final fe2 c0;
    public final fe2 d0;
    public final fe2 e0;
    public final fe2 f0;
    public final fe2 g0;
    public final fe2 h0;
    public final fe2 i0;
    public final fe2 j0;
    public final fe2 k0;
    public final fe2 l0;
    public final fe2 m0;
    public final fe2 n0;
    public final fe2 o0;
    public final fe2 p0;
    public final fe2 q0;
    public final fe2 r0;
    public final fe2 s0;
    public final fe2 t0;
    public final fe2 u0;
    public final fe2 v0;
    public final fe2 w0;
    public final fe2 x0;
    public final fe2 y0;
    public final fe2 z0;
    public final fe2 A0;
    public final fe2 B0;
    public final fe2 C0;
    public final fe2 D0;
    public final fe2 E0;
    public final fe2 F0;
    public final fe2 G0;
    public final fe2 H0;
    public final fe2 I0;
    public final fe2 J0;
    public final fe2 K0;
    public final fe2 L0;
    public final fe2 M0;
    public final fe2 N0;
    public final fe2 O0;
    public final fe2 P0;
    public final fe2 Q0;
    public final fe2 R0;
    public final fe2 S0;
    public final fe2 T0;
    public final fe2 U0;
    public final fe2 V0;
    public final fe2 W0;
    public final fe2 X0;
    public final fe2 Y0;
    public final fe2 Z0;
    public final fe2 a1;
    public final fe2 b1;
    public final fe2 c1;
    public final fe2 d1;
    public final fe2 e1;
    public final fe2 f1;
    public final fe2 g1;
    public final fe2 h1;
    public final fe2 i1;
    public final fe2 j1_2;
    public final fe2 k1;
    public final fe2 l1;
    public final fe2 m1;
    public final fe2 n1;
    public final fe2 o1;
    public final fe2 p1;
    public final fe2 q1;
    public final fe2 r1;
    public final fe2 s1;
    public final fe2 t1;
    public final fe2 u1;
    public final fe2 v1;
    public final fe2 w1;
    public final fe2 x1;
    public final fe2 y1;
    public final fe2 z1;
    public final fe2 A1;
    public final fe2 B1;
    public final fe2 C1;
    public final fe2 D1;
    public final fe2 E1;
    public final fe2 F1;
    public final fe2 G1;
    public final fe2 H1;
    public final fe2 I1;
    public final fe2 J1;
    public final fe2 K1;
    public final fe2 L1;
    public final fe2 M1;
    public final fe2 N1;
    public final fe2 O1;
    public final fe2 P1;
    public final fe2 Q1;
    public final fe2 R1;
    public final fe2 S1;
    public final fe2 T1;
    public final fe2 U1;
    public final fe2 V1;
    public final fe2 W1;
    public final fe2 X1;
    public final fe2 Y1;
    public final fe2 Z1;
    public final fe2 a2;
    public final fe2 b2;
    public final fe2 c2;
    public final fe2 d2;
    public final fe2 e2;
    public final fe2 f2;
    public final fe2 g2;
    public final fe2 h2;
    public final fe2 i2;
    public final fe2 j2;
    public final fe2 k2;
    public final fe2 l2;
    public final fe2 m2;
    public final fe2 n2;
    public final fe2 o2;
    public final fe2 p2;
    public final fe2 q2;
    public final fe2 r2;
    public final fe2 s2;
    public final fe2 t2;
    public final fe2 u2;
    public final fe2 v2;
    public final fe2 w2;
    public final fe2 x2;
    public final fe2 y2;
    public final fe2 z2;
    public final fe2 A2;
    public final fe2 B2;
    public final fe2 C2;
    public final fe2 D2;

    /**
     * Statement order matters throughout: each provider is created only after every field it takes
     * as an argument, so moving a line above the assignment of one of its inputs would hand it an
     * unassigned field. Each final field is assigned exactly once here.
     */
    public ff0(
            final gg0 config,
            final g8.b0_2 helper,
            final g8.e0_2 lazies,
            final g8.p0_2 cardHelper,
            final g8.o0_2 delayHelper,
            final mq0 appConfigSource,
            final tn0 module,
            final a3.o0_2 handlerFactory,
            final al1 adapters,
            final tj1 appInfo,
            final xi1 boundInstance
            ) {
        this.c = config;
        this.a = module;
        this.b = appConfigSource;
        this.e = new vl1(handlerFactory, config.i);
        this.f = new xn0(module);
        // every cached provider is wrapped once unless it already is a vd2
        fe2 factory = new mg0(config.G, 2);
        Object uninitialized = vd2.c;
        // g is the provider that e() reads; it is also passed into k, o1, c1, u1 and F1, so all of
        // them share the same wrapped instance.
        this.g = factory instanceof vd2 ? factory : new vd2(factory);
        this.h = new wl1(handlerFactory, config.d0);
        factory = g8.m0_2.z;
        this.i = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new vz0(config.A, this.h, this.f, this.i);
        this.j = factory instanceof vd2 ? factory : new vd2(factory);
        // These two static values are passed to dozens of providers below; sharedElement also
        // becomes the only entry of the t0 group and a direct argument to k, P0, U0 and W0.
        ye0 shared = a0.a_2.D;
        kj0 sharedElement = g8.r0_2.y;
        // k is stored without a vd2 wrapper; its only later use is as the first argument of U1.
        this.k = new w21(config.R, this.e, config.j, this.f, shared, sharedElement, this.g, this.j);
        this.l = new i21(this.e);
        factory = g8.n0_2.z;
        this.m = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new yy0(config.i, this.l, config.j, aj1.x, this.m, 0);
        this.n = factory instanceof vd2 ? factory : new vd2(factory);
        factory = g8.z0_2.g0;
        this.o = factory instanceof vd2 ? factory : new vd2(factory);
        factory = ca.m_2.z;
        this.p = factory instanceof vd2 ? factory : new vd2(factory);
        int mapConstant = zd2.b;
        // The map gets its capacity from d.c_2.l with the number of entries added next. A
        // LinkedHashMap keeps insertion order, so zd2 receives SIGNALS before RENDERER.
        LinkedHashMap map = new LinkedHashMap<>(d.c_2.l(2));
        map.put(ln1.SIGNALS, this.o);
        map.put(ln1.RENDERER, this.p);
        this.q = new zd2(map);
        this.r = new lz0(this.n, this.q);
        factory = new og0(shared, this.r, 3);
        this.s = factory instanceof vd2 ? factory : new vd2(factory);
        int setConstant = de2.c;
        // A de2 is always built from two lists, here named individual and collection. For t, two
        // static providers go into individual and collection is left as the immutable empty list.
        List individual = new ArrayList<>(2);
        List collection = Collections.emptyList();
        individual.add(androidx.lifecycle.m_2.A);
        individual.add(androidx.lifecycle.p_2.B);
        this.t = new de2(individual, collection);
        factory = new a01(this.j, this.t, this.c.s);
        this.u = factory instanceof vd2 ? factory : new vd2(factory);
        // Both variables are rebound to new lists instead of being cleared, so this constructor
        // never changes the lists it already passed to t.
        individual = new ArrayList<>(1);
        collection = Collections.emptyList();
        individual.add(g8.y0_2.z);
        this.v = new de2(individual, collection);
        factory = new fh0(this.m, 2);
        this.w = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new sm0(this.v, this.w, 2);
        this.x = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new sz0(this.u, shared, this.x, 0);
        this.y = factory instanceof vd2 ? factory : new vd2(factory);
        // z is then passed, together with delayHelper and shared, to nine providers: A, g0, M1,
        // V1, Y1, c2, h2, o2 and s2.
        factory = new ev0(this.c.e0, this.c.R, 2);
        this.z = factory instanceof vd2 ? factory : new vd2(factory);
        this.A = new mi0(delayHelper, this.z, shared);
        factory = ca.m_2.A;
        this.B = factory instanceof vd2 ? factory : new vd2(factory);
        this.C = new b51(this.B);
        factory = new sy0(this.C, shared);
        this.D = factory instanceof vd2 ? factory : new vd2(factory);
        // The adds alternate between the two lists, but each keeps its own order: individual ends
        // as [y, D] and collection as [s, A]. Capacities of 2 match the two adds each list
        // receives.
        individual = new ArrayList<>(2);
        collection = new ArrayList<>(2);
        collection.add(this.s);
        individual.add(this.y);
        collection.add(this.A);
        individual.add(this.D);
        this.E = new de2(individual, collection);
        this.F = new qn1(this.E);
        // G receives the set E only through F, and it is later used by m0, d1, u1 and U1.
        factory = new bl0(shared, this.c.o, this.F, 2);
        this.G = factory instanceof vd2 ? factory : new vd2(factory);
        this.H = new qh0(this.c.m0, 0);
        map = new LinkedHashMap<>(d.c_2.l(1));
        map.put("setAppMeasurementNPA", this.H);
        this.I = new zd2(map);
        factory = new qm0(module, this.e);
        this.J = factory instanceof vd2 ? factory : new vd2(factory);
        this.K = new sh0(this.J, 0);
        this.L = new oh0(this.c.l0, 0);
        this.M = new ul1(handlerFactory, this.c.d0);
        factory = new dh0(this.M, 0);
        this.N = factory instanceof vd2 ? factory : new vd2(factory);
        this.O = new fh0(this.M, 0);
        this.P = new lh0(this.e, 0);
        this.Q = new hh0(this.c.O, 0);
        this.R = new uh0(this.c.O, 0);
        this.S = new jh0(this.c.O, 0);
        // The capacity request of 8 matches the eight keys put into this map; if a key were
        // repeated, the LinkedHashMap would keep only the last provider under it.
        map = new LinkedHashMap<>(d.c_2.l(8));
        map.put("setCookie", this.K);
        map.put("setRenderInBrowser", this.L);
        map.put("contentUrlOptedOutSetting", this.N);
        map.put("contentVerticalOptedOutSetting", this.O);
        map.put("setAppMeasurementConsentConfig", this.P);
        map.put("setInspectorGesture", this.Q);
        map.put("setTestMode", this.R);
        map.put("setPolicyViolations", this.S);
        this.T = new zd2(map);
        this.U = new zg0(this.I, this.T);
        // V combines four parent-config providers and is used only as an input to X.
        this.V = new r81(this.c.n0, this.c.u, this.c.W, this.c.p);
        factory = androidx.lifecycle.p_2.C;
        this.W = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new yq0(appConfigSource, this.c.s, this.V, this.W, this.c.V);
        this.X = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new q41(this.e, this.h, 1);
        this.Y = factory instanceof vd2 ? factory : new vd2(factory);
        this.Z = new yi0(lazies, this.Y, 1);
        // Turns the supplied appInfo into the fe2 field a0_3, which is later read by b0 and C0.
        this.a0_3 = xd2.c(appInfo);
        factory = new fz0(this.n, this.a0_3, 0);
        this.b0 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new yl0(this.b0, shared, 1);
        this.c0 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new rm0(this.j, this.c.A, 1);
        this.d0 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new qv0(this.w, this.c.p, this.h, 1);
        this.e0 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new qz0(this.d0, shared, this.e0, 0);
        this.f0 = factory instanceof vd2 ? factory : new vd2(factory);
        this.g0 = new h01(delayHelper, this.z, shared);
        this.h0 = new pa1(appConfigSource, 2);
        factory = new te0(this.c.O, this.f, 4);
        this.i0 = factory instanceof vd2 ? factory : new vd2(factory);
        this.j0 = new cn0(this.i0, shared);
        this.k0 = new h21(this.J);
        factory = new om0(this.J, this.k0, 1);
        this.l0 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new fz0(this.G, this.J, 2);
        this.m0 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new si0(this.c.s, this.h, this.f, 1);
        this.n0 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new nm0(this.c.s, this.n0, 0);
        this.o0 = factory instanceof vd2 ? factory : new vd2(factory);
        this.p0 = new vn0(module, this.o0);
        // q0 is the first of the 34 list entries built below and depends on p0, o0, Y and f, all
        // assigned just above.
        this.q0 = new ed1(this.p0, this.c.z, this.o0, this.Y, this.f);
        this.r0 = new gc1(this.c.h0, this.f, this.e, this.c.d0);
        this.s0 = new z60(this.c.s, this.f, 2);
        individual = new ArrayList<>(1);
        collection = Collections.emptyList();
        individual.add(sharedElement);
        this.t0 = new de2(individual, collection);
        this.u0 = new h01(shared, this.e, this.t0);
        this.v0 = new o61(shared, this.c.v, this.c.H, this.c.i0, 1);
        this.w0 = new nm0(this.J, shared, 1);
        this.x0 = new yt0(this.t0, 1);
        this.y0 = new un0(module);
        this.z0 = new og0(shared, this.y0, 4);
        this.A0 = new g21(this.e, shared, 2);
        this.B0 = new az0(this.k0, this.l0, 2);
        this.C0 = new oh0(this.a0_3, 2);
        this.D0 = new sc1(shared, this.f, this.c.j, this.h);
        this.E0 = new yl0(shared, this.e, 2);
        factory = new ok0(this.c.S, this.e, shared, 1);
        this.F0 = factory instanceof vd2 ? factory : new vd2(factory);
        this.G0 = new g21(this.F0, shared, 1);
        this.H0 = new sf1(shared, this.e, this.c.j);
        this.I0 = new rr0(shared, this.e, 2);
        this.J0 = new sh0(shared, 2);
        this.K0 = new qz0(this.c.I, shared, this.e, 2);
        this.L0 = new yt0(shared, 2);
        this.M0 = new bn0(shared, this.c.l0, 2);
        this.N0 = new wc1(shared, this.c.d0);
        factory = new ng0(this.c.v, 3);
        this.O0 = factory instanceof vd2 ? factory : new vd2(factory);
        this.P0 = new gf1(shared, this.c.o, sharedElement, this.c.x_3, this.J, this.f, this.O0, this.c.v);
        this.Q0 = new oe0(shared, this.e, 2);
        // The bound instance given to the constructor enters the graph here and is read only
        // through S0.
        this.R0 = xd2.c(boundInstance);
        this.S0 = new dp0(this.R0, 1);
        this.T0 = new lk0(this.m, this.i);
        this.U0 = new sd1(shared, this.c.J, this.f, sharedElement, 0);
        this.V0 = new wm0(shared, this.c.O, 3);
        this.W0 = new nz0(shared, this.c.o, sharedElement, this.J, this.f, this.c.R, 1);
        this.X0 = new sm0(shared, this.f, 3);
        this.Y0 = new bd1(this.e, this.c.d0, this.c.o, shared);
        this.Z0 = new ok0(shared, this.f, this.c.c0, 2);
        this.a1 = new xo0(this.e, 2);
        // The list size of 34 equals the entries added: 27 through b() and then seven appended
        // straight to builder.x cast to List. Two of the b() entries, c.h0 and c.k0, come from the
        // parent configuration rather than from this class.
        h7.p_2 builder = new h7.p_2(34, 0);
        builder.b(this.q0);
        builder.b(this.r0);
        builder.b(this.s0);
        builder.b(this.u0);
        builder.b(this.v0);
        builder.b(this.w0);
        builder.b(this.x0);
        builder.b(this.z0);
        builder.b(this.A0);
        builder.b(this.B0);
        builder.b(this.C0);
        builder.b(this.D0);
        builder.b(this.E0);
        builder.b(this.G0);
        builder.b(this.H0);
        builder.b(this.c.h0);
        builder.b(this.I0);
        builder.b(this.c.k0);
        builder.b(this.J0);
        builder.b(this.K0);
        builder.b(this.L0);
        builder.b(this.M0);
        builder.b(this.N0);
        builder.b(this.P0);
        builder.b(this.Q0);
        builder.b(this.S0);
        builder.b(this.T0);
        ((List) builder.x).add(this.U0);
        ((List) builder.x).add(this.V0);
        ((List) builder.x).add(this.W0);
        ((List) builder.x).add(this.X0);
        ((List) builder.x).add(this.Y0);
        ((List) builder.x).add(this.Z0);
        ((List) builder.x).add(this.a1);
        // The finished list from builder.c() is used only by c1, which in turn is the last
        // argument of d1.
        this.b1 = builder.c();
        this.c1 = new ag1(this.c.i, shared, this.b1, this.g, this.c.W);
        // d1 gathers ten providers, including the static g8.l0_2.B, and is used by both g1 and U1,
        // so it must exist before either.
        this.d1 = new qn0(this.G, this.c.j, this.k0, this.l, g8.l0_2.B, this.l0, this.m0, this.M, this.m, this.c1);
        this.e1 = new s41(this.e);
        this.f1 = new w41(this.e1, this.c.r);
        this.g1 = new f51(this.e, this.d1, this.B, this.f1, this.M);
        factory = new vm0(this.g1, this.M, 1);
        this.h1 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new tm0(this.h1, shared, 1);
        this.i1 = factory instanceof vd2 ? factory : new vd2(factory);
        // Here individual receives [Z, c0, f0, j0, i1] and collection receives [g0, h0]; the
        // capacities 5 and 2 match these counts. The collection entries are again a
        // delayHelper-based provider and an app-config provider.
        individual = new ArrayList<>(5);
        collection = new ArrayList<>(2);
        individual.add(this.Z);
        individual.add(this.c0);
        individual.add(this.f0);
        collection.add(this.g0);
        collection.add(this.h0);
        individual.add(this.j0);
        individual.add(this.i1);
        this.j1_2 = new de2(individual, collection);
        // k1 is the provider behind c(); because it is built from j1_2, it depends on i1, which is
        // itself built from h1, g1 and d1.
        factory = new hn0(appConfigSource, this.j1_2, 1);
        this.k1 = factory instanceof vd2 ? factory : new vd2(factory);
        this.l1 = new wn0(module);
        factory = new to1(this.X, this.c.j, this.p0, this.c.z, this.J, this.l1, this.c.s, this.c.S);
        this.m1 = factory instanceof vd2 ? factory : new vd2(factory);
        // n1 wraps this component itself; it is passed into r1, so r1 can reach this component
        // even though the constructor is still running.
        this.n1 = xd2.b(this.d_4);
        factory = new uq(this.e, this.c.o, this.c.o0, this.g);
        this.o1 = factory instanceof vd2 ? factory : new vd2(factory);
        this.p1 = new pi0(this.c.w0, 1);
        factory = new ny0(g8.d1_2.z, this.J, this.c.S, this.o1, this.c.j, this.c.T, this.n, this.p1);
        this.q1 = factory instanceof vd2 ? factory : new vd2(factory);
        this.r1 = new j61(this.n1, this.J, this.c.q, this.q1, this.f, this.c.j, g8.j1.z);
        map = new LinkedHashMap<>(d.c_2.l(1));
        // The only entry in this map is r1, stored under a fixed string key; s1 reaches the rest
        // of the graph only through t1.
        map.put("FirstPartyRendererAppOpenInterstitial", this.r1);
        this.s1 = new zd2(map);
        factory = new a7.e_2(this.s1, 2);
        this.t1 = factory instanceof vd2 ? factory : new vd2(factory);
        // u1 takes eleven inputs, including X, k1, m1 and t1, and is later one of the inputs of
        // U1.
        this.u1 = new v81(this.e, this.G, this.X, this.k1, this.m1, this.c.V, this.t1, shared, this.c.o, this.W, this.g);
        this.v1 = new lm0(helper, this.o0);
        factory = new gn0(this.b0, shared, 1);
        this.w1 = factory instanceof vd2 ? factory : new vd2(factory);
        individual = new ArrayList<>(2);
        collection = Collections.emptyList();
        individual.add(this.v1);
        individual.add(this.w1);
        this.x1 = new de2(individual, collection);
        factory = new xl0(this.x1, 2);
        this.y1 = factory instanceof vd2 ? factory : new vd2(factory);
        // z1 is built from a null instance and passed only as an argument to U1.
        this.z1 = xd2.c(null);
        this.A1 = new e31(this.c.i);
        this.B1 = new d41(this.c.i, this.c.q, shared, a3.o0_2.c0, this.c.q0, this.c.r0, this.c.s0, g8.o0_2.B, this.c.G);
        this.C1 = new s31(shared, this.A1, this.B1);
        this.D1 = new j21(this.J);
        this.E1 = new d21(co.z, shared, this.D1, this.B1);
        this.F1 = new r21(this.e, this.f, this.E1, shared, this.c.o, this.B, this.g);
        map = new LinkedHashMap<>(d.c_2.l(1));
        map.put("Network", this.F1);
        // Unlike the zd2 maps above, this single "Network" entry is wrapped in a ce2.
        this.G1 = new ce2(map);
        this.H1 = new km0(helper, this.o0, 0);
        factory = new az0(this.b0, shared, 0);
        this.I1 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new jn0(this.e, this.f, this.c.j, this.M, this.c.H, this.c.G);
        this.J1 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new hk0(cardHelper, this.J1, 1);
        this.K1 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new pz0(this.d0, shared, this.e0, 0);
        this.L1 = factory instanceof vd2 ? factory : new vd2(factory);
        this.M1 = new ay0(delayHelper, this.z, shared);
        this.N1 = new yt0(appConfigSource, 4);
        this.O1 = new bn0(this.i0, shared, 1);
        this.P1 = new g31(this.e, this.c.I);
        factory = new g21(this.P1, shared, 0);
        this.Q1 = factory instanceof vd2 ? factory : new vd2(factory);
        // individual receives six providers [H1, I1, K1, L1, O1, Q1] and collection receives two
        // [M1, N1], which matches the capacities of 6 and 2.
        individual = new ArrayList<>(6);
        collection = new ArrayList<>(2);
        individual.add(this.H1);
        individual.add(this.I1);
        individual.add(this.K1);
        individual.add(this.L1);
        collection.add(this.M1);
        collection.add(this.N1);
        individual.add(this.O1);
        individual.add(this.Q1);
        this.R1 = new de2(individual, collection);
        this.S1 = new pp0(this.R1);
        this.T1 = new j31(this.G1, shared, this.S1);
        // U1 is the provider behind a(); it is built almost last because it needs twelve inputs,
        // among them k, G, U, u1, y1, z1, C1, d1 and T1, each assigned earlier.
        factory = new gm0(this.k, this.f, this.G, this.U, this.u1, this.y1, this.z1, this.C1, this.d1, shared, this.T1, this.W);
        this.U1 = factory instanceof vd2 ? factory : new vd2(factory);
        this.V1 = new i01(delayHelper, this.z, shared);
        this.W1 = new mg0(appConfigSource, 3);
        this.X1 = new hm0(helper, this.o0, 0);
        this.Y1 = new fn0(delayHelper, this.z, shared);
        this.Z1 = new pi0(appConfigSource, 3);
        this.a2 = new im0(helper, this.o0, 0);
        factory = new zl0(this.b0, shared, 2);
        this.b2 = factory instanceof vd2 ? factory : new vd2(factory);
        this.c2 = new kk0(delayHelper, this.z, shared, 2);
        this.d2 = new qq0(appConfigSource);
        this.e2 = new dh0(appConfigSource, 3);
        this.f2 = new lk0(helper, this.o0, 1);
        factory = new rr0(this.b0, shared, 1);
        this.g2 = factory instanceof vd2 ? factory : new vd2(factory);
        this.h2 = new l01(delayHelper, this.z, shared);
        this.i2 = new oq0(appConfigSource, 0);
        this.j2 = new el0(appConfigSource, 2);
        this.k2 = new xi0(appConfigSource, 1);
        factory = new jm0(helper, this.o0, 0);
        this.l2 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new zy0(this.b0, shared, 0);
        this.m2 = factory instanceof vd2 ? factory : new vd2(factory);
        factory = new rz0(this.d0, shared, this.e0);
        this.n2 = factory instanceof vd2 ? factory : new vd2(factory);
        this.o2 = new j01(delayHelper, this.z, shared);
        this.p2 = new rq0(appConfigSource);
        this.q2 = new ng0(appConfigSource, 5);
        factory = new q41(this.h1, shared, 0);
        this.r2 = factory instanceof vd2 ? factory : new vd2(factory);
        this.s2 = new uw0(delayHelper, this.z, shared);
        this.t2 = new uq0(appConfigSource, 0);
        // Collections.emptyList() is immutable, so adding a provider to individual here would
        // throw UnsupportedOperationException; a new ArrayList would be needed first.
        individual = Collections.emptyList();
        collection = new ArrayList<>(2);
        collection.add(this.s2);
        collection.add(this.t2);
        // u2 has no individual entries and two collection entries, s2 and then t2, and it reaches
        // the rest of the graph only through v2.
        this.u2 = new de2(individual, collection);
        factory = new qh0(this.u2, 1);
        this.v2 = factory instanceof vd2 ? factory : new vd2(factory);
        this.w2 = new ip0(appConfigSource, 1);
        this.x2 = new zq0(appConfigSource);
        this.y2 = new pq0(appConfigSource);
        this.z2 = new sq0(appConfigSource, 0);
        individual = Collections.emptyList();
        collection = new ArrayList<>(1);
        collection.add(this.z2);
        // A2 holds a single collection entry, z2, and is wrapped by dp0 into B2.
        this.A2 = new de2(individual, collection);
        factory = new dp0(this.A2, 0);
        this.B2 = factory instanceof vd2 ? factory : new vd2(factory);
        this.C2 = new hh0(appConfigSource, 1);
        this.D2 = new nq0(appConfigSource, 0);
    }

    /**
     * Each call asks U1 for its value and casts it to em0; if the provider yields another type,
     * the cast throws ClassCastException.
     */
    @Override
    public final em0 a() {
        return (em0) this.U1.a();
    }

    /**
     * A new df0 is created on every call; it receives the parent configuration and this component
     * along with the three caller-supplied arguments, and it is never cached here.
     */
    @Override
    public final gj0 b(final n3.c_2 sessionId, final cs0 sessionConfig, final hj0 listener) {
        return new df0(this.c, this.d_4, sessionId, sessionConfig, listener);
    }

    /**
     * Reads the value from k1 on each call and casts it to eo0.
     */
    @Override
    public final eo0 c() {
        return (eo0) this.k1.a();
    }

    /**
     * Returns the o field of the app-config source directly, reading it at call time rather than
     * through any provider built in the constructor.
     */
    @Override
    public final lj1 d() {
        return this.b.o;
    }

    /**
     * Reads the value from g, the first provider the constructor wraps, and casts it to jo1.
     */
    @Override
    public final jo1 e() {
        return (jo1) this.g.a();
    }

    /**
     * Calls the static xn0.c on the stored module on each call, without going through f, even
     * though f is an xn0 built from the same module.
     */
    @Override
    public final dl1 g() {
        return xn0.c(this.a);
    }
}
