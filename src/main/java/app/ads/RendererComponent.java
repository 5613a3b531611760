/*
 * Builds a graph of provider objects in one constructor and exposes four entry points over it.
 * Each provider is made from constructor arguments, fields of the gg0 module or providers built
 * earlier, so the constructor is ordered so that every input exists before anything that takes it.
 * Lists, sets and string-keyed maps group providers; the three renderer maps, the registry and the
 * bridge provider feed a selector, which flows through the render request provider into the root
 * provider. a() and b() read objects from the root and result providers, while c() and d() hand
 * the module and this component to a new sub-component on every call.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Renderer part of the dependency-injection graph. Wires the renderer
 * providers in its constructor, exposes the renderer root and result
 * providers, and creates the per-request sub-components.
 */
public final class RendererComponent extends at0 {

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * the constructor passes it to xd2.b and when c and d pass it to each sub-component they
     * build.
     */
    public final RendererComponent selfRef = this;
    /**
     * Kept after construction because c and d pass it to every new sub-component; during
     * construction its fields and the static gg0 accessors supply many provider inputs.
     */
    public final gg0 module;

    public final ws0 context;
    /**
     * Every provider field is final and assigned exactly once in the constructor; Java rejects
     * reading a blank final by simple name before it is assigned, so moving a provider above one
     * of its inputs fails to compile instead of passing null.
     */
    public final fe2 dataLayerProvider;
    public final fe2 tokenProvider;
    public final fe2 lazyDefaultProvider;
    public final fe2 configProvider;
    public final fe2 defaultConfig;
    public final fe2 pipelineProvider;
    public final fe2 schedulerProvider;
    public final fe2 hubProvider;
    public final fe2 flagProvider;
    public final fe2 loaderProvider;
    public final fe2 signalsProvider;
    public final fe2 rendererProvider;
    /**
     * Two entries keyed by ln1 constants, SIGNALS then RENDERER, consumed by the router provider.
     */
    public final fe2 signalMap;
    public final fe2 routerProvider;
    public final fe2 eventProvider;
    public final fe2 listProvider;
    public final fe2 sessionProvider;
    public final fe2 extraListProvider;
    public final fe2 cookieProvider;
    public final fe2 bundleProvider;
    public final fe2 stateProvider;
    public final fe2 clockProvider;
    public final fe2 dispatcherProvider;
    public final fe2 renderFactoryProvider;
    public final fe2 holderProvider;
    public final fe2 adapterProvider;
    public final fe2 consumerListProvider;
    public final fe2 compositeProvider;
    public final fe2 tagProvider;
    public final fe2 npaProvider;
    public final fe2 npaMap;
    public final fe2 webViewProvider;
    public final fe2 cookieSetter;
    public final fe2 browserRenderProvider;
    public final fe2 adProvider;
    public final fe2 optOutProvider;
    public final fe2 verticalOptOutProvider;
    public final fe2 consentProvider;
    public final fe2 inspectorProvider;
    public final fe2 testModeProvider;
    public final fe2 pageProvider;
    /**
     * Eight string-keyed entries; together with npaMap it forms mapProvider, which the root
     * provider takes.
     */
    public final fe2 policyMap;
    public final fe2 mapProvider;
    public final fe2 urlProvider;
    public final fe2 lifecycleProvider;
    public final fe2 sdkProvider;
    public final fe2 networkProvider;
    public final fe2 timeoutProvider;
    public final fe2 fetchSourceProvider;
    public final fe2 fetchProvider;
    public final fe2 dispatchProvider;
    public final fe2 pingProvider;
    public final fe2 mediaProvider;
    public final fe2 trackerProvider;
    public final fe2 bannerProvider;
    public final fe2 warmupProvider;
    public final fe2 prefetchProvider;
    public final fe2 cacheProvider;
    public final fe2 headerProvider;
    public final fe2 retryProvider;
    public final fe2 downloadProvider;
    public final fe2 scheduleProvider;
    public final fe2 logProvider;
    public final fe2 bridgeProvider;
    public final fe2 bridgeSetter;
    public final fe2 listenerListProvider;
    public final fe2 loaderHubProvider;
    public final fe2 rewardProvider;
    public final fe2 sessionStateProvider;
    public final fe2 viewProvider;
    public final fe2 requestProvider;
    public final fe2 resolverProvider;
    public final fe2 timerProvider;
    public final fe2 controllerProvider;
    public final fe2 eventBusProvider;
    public final fe2 clickProvider;
    public final fe2 appPresenter;
    public final fe2 viewabilityProvider;
    public final fe2 tokenFetcher;
    public final fe2 cookieSyncProvider;
    public final fe2 headerRetryInterceptor;
    public final fe2 fetchSourceInterceptor;
    public final fe2 configInterceptor;
    public final fe2 dataLayerInterceptor;
    public final fe2 sharedDataProvider;
    public final fe2 sharedDataInterceptor;
    public final fe2 dataLayerSyncInterceptor;
    public final fe2 dataLayerReader;
    public final fe2 executorInterceptor;
    public final fe2 moduleStateInterceptor;
    public final fe2 executorTaskInterceptor;
    public final fe2 settingsInterceptor;
    public final fe2 moduleConfigInterceptor;
    public final fe2 sharedStateProvider;
    public final fe2 webViewStateInterceptor;
    public final fe2 dataLayerTaskInterceptor;
    public final fe2 extraDependencyProvider;
    public final fe2 extraDependencyInterceptor;
    public final fe2 flagConfigInterceptor;
    public final fe2 tokenInterceptor;
    public final fe2 moduleInterceptor;
    public final fe2 webViewTokenInterceptor;
    public final fe2 tokenTaskInterceptor;
    public final fe2 dataLayerConfigInterceptor;
    public final fe2 tokenStateInterceptor;
    public final fe2 dataLayerObserver;
    /**
     * Holds the 36 providers added in the constructor, in the order they were added, and feeds the
     * pipeline hub.
     */
    public final fe2 interceptorList;
    public final fe2 pipelineHub;
    public final fe2 coordinatorProvider;
    public final fe2 storageProvider;
    public final fe2 storageHolder;
    public final fe2 sessionManager;
    public final fe2 adSessionProvider;
    public final fe2 adViewProvider;
    public final fe2 viewListProvider;
    /**
     * Its object is what b() returns after the cast to eo0.
     */
    public final fe2 resultProvider;
    public final fe2 dispatchHelper;
    public final fe2 gateway;
    public final fe2 serviceRunner;
    public final fe2 clientProvider;
    public final fe2 serializerProvider;
    public final fe2 recursiveRenderer;
    public final fe2 nativeMap;
    public final fe2 selfProvider;
    public final fe2 thirdPartyLoader;
    public final fe2 thirdPartyRenderer;
    public final fe2 rtbStateProvider;
    public final fe2 rtbLoader;
    public final fe2 rtbRenderer;
    /**
     * Two entries, ThirdPartyRenderer and RtbRendererNative; with nativeMap and firstPartyMap it
     * goes to the renderer selector.
     */
    public final fe2 rendererMap;
    public final fe2 firstPartyBaseProvider;
    public final fe2 firstPartyConfigProvider;
    public final fe2 firstPartyDataProvider;
    public final fe2 firstPartySettingsProvider;
    public final fe2 firstPartyWebViewProvider;
    public final fe2 firstPartyDefaults;
    public final fe2 firstPartyViewProvider;
    public final fe2 firstPartyLayoutProvider;
    public final fe2 firstPartyLoader;
    public final fe2 firstPartyRenderProvider;
    public final fe2 firstPartyRenderer;
    public final fe2 firstPartyMap;
    public final fe2 rendererRegistryProvider;
    public final fe2 rendererSelector;
    public final fe2 renderRequestProvider;
    public final fe2 sessionStateListener;
    public final fe2 fetchListener;
    public final fe2 renderListenerSet;
    public final fe2 renderListenerProvider;
    public final fe2 nullInstanceProvider;
    public final fe2 cacheEntryProvider;
    public final fe2 cacheStoreProvider;
    public final fe2 cacheManager;
    public final fe2 webViewCacheProvider;
    public final fe2 cacheLoader;
    public final fe2 cacheRequestProvider;
    public final fe2 cacheRequestSet;
    public final fe2 sessionListener;
    public final fe2 fetchObserver;
    public final fe2 loadStateProvider;
    public final fe2 loadListener;
    public final fe2 pingListener;
    public final fe2 clockHandler;
    public final fe2 sdkHandler;
    public final fe2 prefetchListener;
    public final fe2 dataLayerEventSource;
    public final fe2 dataLayerListener;
    public final fe2 eventListenerSet;
    public final fe2 eventListenerProvider;
    public final fe2 cacheEventProvider;
    /**
     * Its object is what a() returns after the cast to em0.
     */
    public final fe2 rendererRoot;
    public final fe2 clockListener;
    public final fe2 sdkListener;
    public final fe2 sessionObserver;
    public final fe2 clockObserver;
    public final fe2 sdkObserver;
    public final fe2 sessionWatcher;
    public final fe2 fetchWatcher;
    public final fe2 clockWatcher;
    public final fe2 sdkWatcher;
    public final fe2 sessionTracker;
    public final fe2 fetchTracker;
    public final fe2 clockTracker;
    public final fe2 sdkTracker;
    public final fe2 sdkMonitor;
    public final fe2 sdkReporter;
    public final fe2 sdkNotifier;
    public final fe2 sessionMonitor;
    public final fe2 fetchMonitor;
    public final fe2 pingObserver;
    public final fe2 clockMonitor;
    public final fe2 sdkRecorder;
    public final fe2 sdkLogger;
    public final fe2 adSessionListener;
    public final fe2 clockReporter;
    public final fe2 sdkForwarder;
    public final fe2 forwarderSet;
    public final fe2 forwardingProvider;
    public final fe2 sdkRelay;
    public final fe2 sdkReceiver;
    public final fe2 sdkSubscriber;
    public final fe2 sdkCallback;
    public final fe2 sdkHook;
    public final fe2 prefetchObserver;
    public final fe2 sdkSink;
    public final fe2 sdkTarget;
    public final fe2 sdkTargetSet;
    public final fe2 sdkTargetProvider;

    /**
     * logSource goes only to pj0, context to zs0 and ys0 besides its field, and fetchSource and
     * extraDependency to xd2.c; the module arguments each feed several providers, clockModule for
     * example reaching nine, each of them paired with clockProvider and the executor.
     */
    public RendererComponent(
            gg0 module,
            oj0 logSource,
            ws0 context,
            g8.b0_2 sessionModule,
            g8.e0_2 timeoutModule,
            g8.p0_2 loadModule,
            g8.o0_2 clockModule,
            mq0 sdkModule,
            tn0 tokenModule,
            a3.o0_2 dataModule,
            al1 extraModule,
            tj1 fetchSource,
            xi1 extraDependency
    ) {
        // Must be assigned before the interceptor list and the first-party and data-layer wiring,
        // which read this.module; Java rejects those reads while the final field is still
        // unassigned.
        this.module = module;
        this.context = context;

        // Providers that are not yet double-check providers get wrapped in one (vd2).
        this.dataLayerProvider = new vl1(dataModule, module.i);
        this.tokenProvider = new xn0(tokenModule);
        // Computed once and reused for both two-entry maps, the signal map here and the renderer
        // map further down.
        int twoEntryCapacity = d.c_2.l(2);
        // The trailing integer belongs to each constructor call and differs between uses of one
        // class, for example sh0 with 0, 1 and 2 or og0 with 3 and 4, so it has to move with its
        // call.
        mg0 lazyDefault = new mg0(module.G, 2);
        Object doubleCheckMarker = vd2.c;
        // The cast to Object lets the instanceof test compile however mg0 relates to vd2; the same
        // pattern guards the lifecycle binding further down.
        this.lazyDefaultProvider = (Object) lazyDefault instanceof vd2 ? lazyDefault : new vd2(lazyDefault);
        this.configProvider = new wl1(dataModule, module.d0);
        fe2 defaultSource = g8.m0_2.z;
        // The same defaultConfig object goes both into the pipeline and into
        // flagConfigInterceptor.
        this.defaultConfig = !(defaultSource instanceof vd2) ? new vd2(defaultSource) : defaultSource;
        // Comes after configProvider, tokenProvider and defaultConfig because it takes all three;
        // the scheduler and the ping and session providers then take the wrapped pipeline.
        fe2 pipeline = new vz0(module.A, configProvider, tokenProvider, defaultConfig);
        this.pipelineProvider = !(pipeline instanceof vd2) ? new vd2(pipeline) : pipeline;
        // One executor object is passed to many providers below, so they all share it.
        ye0 executor = a0.a_2.D;
        // The same baseBinding object goes to the scheduler, the listener entries list,
        // webViewStateInterceptor, tokenInterceptor and webViewTokenInterceptor.
        bt0 baseBinding = g8.r0_2.z;
        this.schedulerProvider = new w21(
                module.R, dataLayerProvider, module.j, tokenProvider, executor, baseBinding,
                lazyDefaultProvider, pipelineProvider);
        // hubProvider feeds both the loader just below and, much later, the coordinator.
        this.hubProvider = new i21(dataLayerProvider);
        fe2 flagSource = g8.n0_2.z;
        this.flagProvider = !(flagSource instanceof vd2) ? new vd2(flagSource) : flagSource;
        kj0 loaderBinding = q3.a_2.z;
        fe2 loader = new yy0(module.i, hubProvider, module.j, loaderBinding, flagProvider, 0);
        this.loaderProvider = !(loader instanceof vd2) ? new vd2(loader) : loader;
        fe2 signals = g8.z0_2.g0;
        this.signalsProvider = !(signals instanceof vd2) ? new vd2(signals) : signals;
        fe2 renderer = ca.m_2.z;
        this.rendererProvider = !(renderer instanceof vd2) ? new vd2(renderer) : renderer;
        int mapMarker = zd2.b;
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER; the capacity
        // reuses the two-entry value.
        LinkedHashMap signalEntries = new LinkedHashMap<>(twoEntryCapacity);
        signalEntries.put(ln1.SIGNALS, signalsProvider);
        signalEntries.put(ln1.RENDERER, rendererProvider);
        this.signalMap = new zd2(signalEntries);
        // Combines the wrapped loader with the signal map and is consumed right away by the event
        // provider.
        this.routerProvider = new lz0(loaderProvider, signalMap);
        fe2 event = new og0(executor, routerProvider, 3);
        this.eventProvider = !(event instanceof vd2) ? new vd2(event) : event;
        int setMarker = de2.c;
        // Two fixed entries and an empty second list; every de2 built directly in this constructor
        // takes this two-list form, with the second list empty or holding other providers.
        ArrayList lifecycleEntries = new ArrayList<>(2);
        List noLifecycleCollections = Collections.emptyList();
        lifecycleEntries.add(androidx.lifecycle.m_2.A);
        lifecycleEntries.add(androidx.lifecycle.p_2.B);
        this.listProvider = new de2(lifecycleEntries, noLifecycleCollections);
        // sessionProvider takes the two-entry lifecycle list and is wrapped before stateProvider
        // takes it.
        fe2 session = new a01(pipelineProvider, listProvider, module.s);
        this.sessionProvider = !(session instanceof vd2) ? new vd2(session) : session;
        ArrayList extraEntries = new ArrayList<>(1);
        List noExtraCollections = Collections.emptyList();
        extraEntries.add(g8.y0_2.z);
        this.extraListProvider = new de2(extraEntries, noExtraCollections);
        // cookieProvider is built from flagProvider and shared by the bundle provider and the
        // media provider.
        fe2 cookie = new fh0(flagProvider, 2);
        this.cookieProvider = !(cookie instanceof vd2) ? new vd2(cookie) : cookie;
        fe2 bundle = new sm0(extraListProvider, cookieProvider, 2);
        this.bundleProvider = !(bundle instanceof vd2) ? new vd2(bundle) : bundle;
        fe2 state = new sz0(sessionProvider, executor, bundleProvider, 0);
        this.stateProvider = !(state instanceof vd2) ? new vd2(state) : state;
        fe2 clock = new ev0(module.e0, module.R, 2);
        this.clockProvider = !(clock instanceof vd2) ? new vd2(clock) : clock;
        this.dispatcherProvider = new mi0(clockModule, clockProvider, executor);
        fe2 renderFactory = ca.m_2.A;
        this.renderFactoryProvider = !(renderFactory instanceof vd2) ? new vd2(renderFactory) : renderFactory;
        this.holderProvider = new b51(renderFactoryProvider);
        fe2 adapter = new sy0(holderProvider, executor);
        this.adapterProvider = !(adapter instanceof vd2) ? new vd2(adapter) : adapter;
        // The adds alternate between the two lists, but each list keeps its own order: the first
        // ends as stateProvider then adapterProvider, the second as eventProvider then
        // dispatcherProvider.
        List consumerEntries = new ArrayList<>(2);
        List consumerCollections = new ArrayList<>(2);
        consumerCollections.add(eventProvider);
        consumerEntries.add(stateProvider);
        consumerCollections.add(dispatcherProvider);
        consumerEntries.add(adapterProvider);
        this.consumerListProvider = new de2(consumerEntries, consumerCollections);
        // The consumer list reaches the tag provider through qn1, and the tag provider then feeds
        // the download provider, the coordinator, both renderers, the render request provider and
        // the root.
        this.compositeProvider = new qn1(consumerListProvider);
        fe2 tag = new bl0(executor, module.o, compositeProvider, 2);
        this.tagProvider = !(tag instanceof vd2) ? new vd2(tag) : tag;
        this.npaProvider = new qh0(module.m0, 0);
        int oneEntryCapacity = d.c_2.l(1);
        // Single-entry map with its own capacity call; it is combined with the eight-entry policy
        // map at mapProvider.
        LinkedHashMap npaEntries = new LinkedHashMap<>(oneEntryCapacity);
        npaEntries.put("setAppMeasurementNPA", npaProvider);
        this.npaMap = new zd2(npaEntries);
        fe2 webView = new qm0(tokenModule, dataLayerProvider);
        this.webViewProvider = !(webView instanceof vd2) ? new vd2(webView) : webView;
        this.cookieSetter = new sh0(webViewProvider, 0);
        this.browserRenderProvider = new oh0(module.l0, 0);
        this.adProvider = new ul1(dataModule, module.d0);
        fe2 optOut = new dh0(adProvider, 0);
        this.optOutProvider = !(optOut instanceof vd2) ? new vd2(optOut) : optOut;
        this.verticalOptOutProvider = new fh0(adProvider, 0);
        this.consentProvider = new lh0(dataLayerProvider, 0);
        this.inspectorProvider = new hh0(module.O, 0);
        this.testModeProvider = new uh0(module.O, 0);
        this.pageProvider = new jh0(module.O, 0);
        int eightEntryCapacity = d.c_2.l(8);
        // The count passed to d.c_2.l matches the eight puts below.
        LinkedHashMap policyEntries = new LinkedHashMap<>(eightEntryCapacity);
        policyEntries.put("setCookie", cookieSetter);
        policyEntries.put("setRenderInBrowser", browserRenderProvider);
        policyEntries.put("contentUrlOptedOutSetting", optOutProvider);
        policyEntries.put("contentVerticalOptedOutSetting", verticalOptOutProvider);
        policyEntries.put("setAppMeasurementConsentConfig", consentProvider);
        policyEntries.put("setInspectorGesture", inspectorProvider);
        policyEntries.put("setTestMode", testModeProvider);
        policyEntries.put("setPolicyViolations", pageProvider);
        this.policyMap = new zd2(policyEntries);
        this.mapProvider = new zg0(npaMap, policyMap);
        this.urlProvider = new r81(module.n0, module.u, module.W, module.p);
        wg0 lifecycle = androidx.lifecycle.p_2.C;
        // Same Object-cast check as for the lazy default; the result is shared by the sdk
        // provider, the render request provider and the root.
        this.lifecycleProvider = (Object) lifecycle instanceof vd2 ? lifecycle : new vd2(lifecycle);
        fe2 sdk = new yq0(sdkModule, module.s, urlProvider, lifecycleProvider, module.V);
        this.sdkProvider = !(sdk instanceof vd2) ? new vd2(sdk) : sdk;
        fe2 network = new q41(dataLayerProvider, configProvider, 1);
        this.networkProvider = !(network instanceof vd2) ? new vd2(network) : network;
        this.timeoutProvider = new yi0(timeoutModule, networkProvider, 1);
        // The fetchSource argument goes through xd2.c, and fetchProvider then combines it with the
        // loader; dispatch, the listeners and several monitors take fetchProvider next.
        this.fetchSourceProvider = xd2.c(fetchSource);
        fe2 fetch = new fz0(loaderProvider, fetchSourceProvider, 0);
        this.fetchProvider = !(fetch instanceof vd2) ? new vd2(fetch) : fetch;
        fe2 dispatch = new yl0(fetchProvider, executor, 1);
        this.dispatchProvider = !(dispatch instanceof vd2) ? new vd2(dispatch) : dispatch;
        fe2 ping = new rm0(pipelineProvider, module.A, 1);
        this.pingProvider = !(ping instanceof vd2) ? new vd2(ping) : ping;
        fe2 media = new qv0(cookieProvider, module.p, configProvider, 1);
        this.mediaProvider = !(media instanceof vd2) ? new vd2(media) : media;
        fe2 tracker = new qz0(pingProvider, executor, mediaProvider, 0);
        this.trackerProvider = !(tracker instanceof vd2) ? new vd2(tracker) : tracker;
        // Same three inputs as dispatcherProvider but a different class; both land in a second
        // list of a de2, dispatcherProvider in the consumer list and this one in the view list.
        this.bannerProvider = new h01(clockModule, clockProvider, executor);
        this.warmupProvider = new pa1(sdkModule, 2);
        fe2 prefetch = new te0(module.O, tokenProvider, 4);
        this.prefetchProvider = !(prefetch instanceof vd2) ? new vd2(prefetch) : prefetch;
        this.cacheProvider = new cn0(prefetchProvider, executor);
        this.headerProvider = new h21(webViewProvider);
        fe2 retry = new om0(webViewProvider, headerProvider, 1);
        this.retryProvider = !(retry instanceof vd2) ? new vd2(retry) : retry;
        fe2 download = new fz0(tagProvider, webViewProvider, 2);
        this.downloadProvider = !(download instanceof vd2) ? new vd2(download) : download;
        this.scheduleProvider = new m81(executor, tokenProvider, retryProvider, adProvider, 1);
        this.logProvider = new pj0(logSource);
        this.bridgeProvider = new zs0(context);
        this.bridgeSetter = new sh0(bridgeProvider, 1);
        // bridgeSetter goes into the second list and baseBinding into the first; the resulting
        // list feeds the loader hub, the controller and appPresenter.
        List listenerEntries = new ArrayList<>(1);
        List listenerCollections = new ArrayList<>(1);
        listenerCollections.add(bridgeSetter);
        listenerEntries.add(baseBinding);
        this.listenerListProvider = new de2(listenerEntries, listenerCollections);
        this.loaderHubProvider = new ge1(executor, logProvider, webViewProvider, listenerListProvider);
        fe2 reward = new si0(module.s, configProvider, tokenProvider, 1);
        this.rewardProvider = !(reward instanceof vd2) ? new vd2(reward) : reward;
        fe2 sessionState = new nm0(module.s, rewardProvider, 0);
        this.sessionStateProvider = !(sessionState instanceof vd2) ? new vd2(sessionState) : sessionState;
        this.viewProvider = new vn0(tokenModule, sessionStateProvider);
        // Combines the view provider with sessionStateProvider, networkProvider and tokenProvider,
        // and becomes the third interceptor entry.
        this.requestProvider = new ed1(viewProvider, module.z, sessionStateProvider, networkProvider, tokenProvider);
        this.resolverProvider = new gc1(module.h0, tokenProvider, dataLayerProvider, module.d0);
        this.timerProvider = new z60(module.s, tokenProvider, 2);
        this.controllerProvider = new h01(executor, dataLayerProvider, listenerListProvider);
        this.eventBusProvider = new o61(executor, module.v, module.H, module.i0, 1);
        this.clickProvider = new nm0(webViewProvider, executor, 1);
        this.appPresenter = new yt0(listenerListProvider, 1);
        this.viewabilityProvider = new un0(tokenModule);
        this.tokenFetcher = new og0(executor, viewabilityProvider, 4);
        this.cookieSyncProvider = new g21(dataLayerProvider, executor, 2);
        this.headerRetryInterceptor = new az0(headerProvider, retryProvider, 2);
        this.fetchSourceInterceptor = new oh0(fetchSourceProvider, 2);
        this.configInterceptor = new sc1(executor, tokenProvider, module.j, configProvider);
        this.dataLayerInterceptor = new yl0(executor, dataLayerProvider, 2);
        fe2 sharedData = new ok0(module.S, dataLayerProvider, executor, 1);
        this.sharedDataProvider = !(sharedData instanceof vd2) ? new vd2(sharedData) : sharedData;
        this.sharedDataInterceptor = new g21(sharedDataProvider, executor, 1);
        this.dataLayerSyncInterceptor = new sf1(executor, dataLayerProvider, module.j);
        this.dataLayerReader = new rr0(executor, dataLayerProvider, 2);
        this.executorInterceptor = new sh0(executor, 2);
        this.moduleStateInterceptor = new qz0(module.I, executor, dataLayerProvider, 2);
        this.executorTaskInterceptor = new yt0(executor, 2);
        this.settingsInterceptor = new bn0(executor, module.l0, 2);
        this.moduleConfigInterceptor = new wc1(executor, module.d0);
        fe2 sharedState = new ng0(module.v, 3);
        this.sharedStateProvider = !(sharedState instanceof vd2) ? new vd2(sharedState) : sharedState;
        // Takes eight inputs, among them sharedStateProvider, which the RTB state provider also
        // reads later.
        this.webViewStateInterceptor = new gf1(
                executor, module.o, baseBinding, module.x_3, webViewProvider, tokenProvider,
                sharedStateProvider, module.v);
        this.dataLayerTaskInterceptor = new oe0(executor, dataLayerProvider, 2);
        this.extraDependencyProvider = xd2.c(extraDependency);
        this.extraDependencyInterceptor = new dp0(extraDependencyProvider, 1);
        this.flagConfigInterceptor = new lk0(flagProvider, defaultConfig);
        this.tokenInterceptor = new sd1(executor, module.J, tokenProvider, baseBinding, 0);
        this.moduleInterceptor = new wm0(executor, module.O, 3);
        this.webViewTokenInterceptor = new nz0(
                executor, module.o, baseBinding, webViewProvider, tokenProvider, module.R, 1);
        this.tokenTaskInterceptor = new sm0(executor, tokenProvider, 3);
        this.dataLayerConfigInterceptor = new bd1(dataLayerProvider, module.d0, module.o, executor);
        this.tokenStateInterceptor = new ok0(executor, tokenProvider, module.c0, 2);
        this.dataLayerObserver = new xo0(dataLayerProvider, 2);

        // Capacity 36 equals the number of adds below, and list order is add order; module.h0 and
        // module.k0 go in directly, so module.h0 is both an entry and an input of
        // resolverProvider.
        List interceptorEntries = new ArrayList<>(36);
        List noInterceptorCollections = Collections.emptyList();
        interceptorEntries.add(scheduleProvider);
        interceptorEntries.add(loaderHubProvider);
        interceptorEntries.add(requestProvider);
        interceptorEntries.add(resolverProvider);
        interceptorEntries.add(timerProvider);
        interceptorEntries.add(controllerProvider);
        interceptorEntries.add(eventBusProvider);
        interceptorEntries.add(clickProvider);
        interceptorEntries.add(appPresenter);
        interceptorEntries.add(tokenFetcher);
        interceptorEntries.add(cookieSyncProvider);
        interceptorEntries.add(headerRetryInterceptor);
        interceptorEntries.add(fetchSourceInterceptor);
        interceptorEntries.add(configInterceptor);
        interceptorEntries.add(dataLayerInterceptor);
        interceptorEntries.add(sharedDataInterceptor);
        interceptorEntries.add(dataLayerSyncInterceptor);
        interceptorEntries.add(this.module.h0);
        interceptorEntries.add(dataLayerReader);
        interceptorEntries.add(this.module.k0);
        interceptorEntries.add(executorInterceptor);
        interceptorEntries.add(moduleStateInterceptor);
        interceptorEntries.add(executorTaskInterceptor);
        interceptorEntries.add(settingsInterceptor);
        interceptorEntries.add(moduleConfigInterceptor);
        interceptorEntries.add(webViewStateInterceptor);
        interceptorEntries.add(dataLayerTaskInterceptor);
        interceptorEntries.add(extraDependencyInterceptor);
        interceptorEntries.add(flagConfigInterceptor);
        interceptorEntries.add(tokenInterceptor);
        interceptorEntries.add(moduleInterceptor);
        interceptorEntries.add(webViewTokenInterceptor);
        interceptorEntries.add(tokenTaskInterceptor);
        interceptorEntries.add(dataLayerConfigInterceptor);
        interceptorEntries.add(tokenStateInterceptor);
        interceptorEntries.add(dataLayerObserver);
        this.interceptorList = new de2(interceptorEntries, noInterceptorCollections);
        // The interceptor list reaches the coordinator only through this hub, which also takes the
        // lazy default provider.
        this.pipelineHub = new ag1(module.i, executor, interceptorList, lazyDefaultProvider, module.W);
        gz0 coordinatorBinding = g8.l0_2.B;
        // Ten inputs; the coordinator then feeds sessionManager and, directly, the root provider.
        this.coordinatorProvider = new qn0(
                tagProvider, module.j, headerProvider, hubProvider, coordinatorBinding, retryProvider,
                downloadProvider, adProvider, flagProvider, pipelineHub);
        this.storageProvider = new s41(dataLayerProvider);
        this.storageHolder = new w41(storageProvider, module.r);
        // Starts the chain sessionManager, adSessionProvider, adViewProvider, which ends as the
        // last entry of the view list.
        this.sessionManager = new f51(
                dataLayerProvider, coordinatorProvider, renderFactoryProvider, storageHolder, adProvider);
        fe2 adSession = new vm0(sessionManager, adProvider, 1);
        this.adSessionProvider = !(adSession instanceof vd2) ? new vd2(adSession) : adSession;
        fe2 adView = new tm0(adSessionProvider, executor, 1);
        this.adViewProvider = !(adView instanceof vd2) ? new vd2(adView) : adView;
        // Five entries and two collections, sized to match: entries end as timeout, dispatch,
        // tracker, cache and adView providers, collections as banner then warmup.
        List viewEntries = new ArrayList<>(5);
        List viewCollections = new ArrayList<>(2);
        viewEntries.add(timeoutProvider);
        viewEntries.add(dispatchProvider);
        viewEntries.add(trackerProvider);
        viewCollections.add(bannerProvider);
        viewCollections.add(warmupProvider);
        viewEntries.add(cacheProvider);
        viewEntries.add(adViewProvider);
        this.viewListProvider = new de2(viewEntries, viewCollections);
        // The view list reaches resultProvider through hn0 together with sdkModule; b() reads this
        // provider.
        fe2 result = new hn0(sdkModule, viewListProvider, 1);
        this.resultProvider = !(result instanceof vd2) ? new vd2(result) : result;
        this.dispatchHelper = new wn0(tokenModule);
        // Takes eight inputs and goes only into the render request provider.
        fe2 gatewaySource = new to1(
                sdkProvider, module.j, viewProvider, module.z, webViewProvider, dispatchHelper,
                module.s, module.S);
        this.gateway = !(gatewaySource instanceof vd2) ? new vd2(gatewaySource) : gatewaySource;

        // Renderer maps keyed by renderer name.
        this.serviceRunner = new ys0(context);
        this.clientProvider = new yn0(tokenModule);
        this.serializerProvider = new vq0(sdkModule);
        this.recursiveRenderer = new h81(module.R, serviceRunner, clientProvider, serializerProvider);
        int oneNativeCapacity = d.c_2.l(1);
        LinkedHashMap nativeEntries = new LinkedHashMap<>(oneNativeCapacity);
        // Single entry under RecursiveRendererNative; the map joins the other two renderer maps at
        // the selector.
        nativeEntries.put("RecursiveRendererNative", recursiveRenderer);
        this.nativeMap = new zd2(nativeEntries);
        // Handed to both loaders and the first-party renderer, giving them a reference back to
        // this component.
        this.selfProvider = xd2.b(this.selfRef);
        this.thirdPartyLoader = new b81(webViewProvider, selfProvider, module.q, 0);
        this.thirdPartyRenderer = new x91(tagProvider, module.f0, module.p0, thirdPartyLoader);
        this.rtbStateProvider = new r91(sharedStateProvider);
        this.rtbLoader = new a7.h_2(webViewProvider, selfProvider, module.j, 1);
        // Same class and first two inputs as thirdPartyRenderer; only the state input,
        // rtbStateProvider instead of module.p0, and the loader differ.
        this.rtbRenderer = new x91(tagProvider, module.f0, rtbStateProvider, rtbLoader);
        LinkedHashMap rendererEntries = new LinkedHashMap<>(twoEntryCapacity);
        // requireNonNull throws NullPointerException with the message "provider" before the put,
        // so a null is never stored in the map.
        Objects.requireNonNull(thirdPartyRenderer, "provider");
        rendererEntries.put("ThirdPartyRenderer", thirdPartyRenderer);
        Objects.requireNonNull(rtbRenderer, "provider");
        rendererEntries.put("RtbRendererNative", rtbRenderer);
        this.rendererMap = new zd2(rendererEntries);

        // From here the wiring calls static accessors on gg0 with the module instead of reading
        // its fields, and goes through ee2.b and vd2.c rather than the inline instanceof check
        // used above.
        this.firstPartyBaseProvider = ee2.b(new ng0(module.i, 0));
        fe2 firstPartyInput = gg0.I(this.module);
        this.firstPartyConfigProvider = ee2.b(new qv0(firstPartyBaseProvider, firstPartyInput, executor, 0));
        this.firstPartyDataProvider = vd2.c(new uq(
                dataLayerProvider, gg0.S(module), gg0.L(module), lazyDefaultProvider));
        this.firstPartySettingsProvider = new pi0(gg0.R(module), 1);
        yv webViewBinding = g8.d1_2.c();
        // Eight inputs, including the first-party data and settings providers built just above;
        // the view and layout providers take it next.
        this.firstPartyWebViewProvider = vd2.c(new ny0(
                webViewBinding,
                webViewProvider,
                gg0.M(module),
                firstPartyDataProvider,
                gg0.V(module),
                gg0.G(module),
                loaderProvider,
                firstPartySettingsProvider));
        this.firstPartyDefaults = vd2.c(a3.o0_2.e0);
        // Takes firstPartyDefaults, whose vd2.c call sits just above, plus the web-view provider
        // built before that.
        this.firstPartyViewProvider = vd2.c(new vw0(
                tokenProvider,
                gg0.D(module),
                firstPartyWebViewProvider,
                webViewProvider,
                gg0.E(module),
                gg0.P(module),
                gg0.X(module),
                gg0.F(module),
                firstPartyDefaults));
        // Sixteen inputs, many repeating gg0 accessors already passed to the web-view and view
        // providers; the loader and render provider both take it, so it precedes them.
        this.firstPartyLayoutProvider = new fw0(
                webViewProvider,
                firstPartyConfigProvider,
                gg0.M(module),
                gg0.V(module),
                gg0.G(module),
                loaderProvider,
                executor,
                tokenProvider,
                firstPartyViewProvider,
                firstPartyWebViewProvider,
                gg0.S(module),
                gg0.E(module),
                gg0.P(module),
                gg0.X(module),
                gg0.F(module),
                firstPartyDefaults);
        this.firstPartyLoader = new kw0(executor, firstPartyLayoutProvider);
        this.firstPartyRenderProvider = new uv0(executor, firstPartyLayoutProvider, firstPartyLoader);
        // yq0 is also the class of sdkProvider, here with different inputs that include
        // selfProvider and the first-party defaults.
        this.firstPartyRenderer = new yq0(
                selfProvider, executor, firstPartyRenderProvider, gg0.W(module), firstPartyDefaults);
        // Builder sized for one entry and given exactly one; c() yields the map stored as
        // firstPartyMap.
        yd2 firstPartyEntries = zd2.b(1);
        firstPartyEntries.a("FirstPartyRenderer", firstPartyRenderer);
        this.firstPartyMap = firstPartyEntries.c();
        this.rendererRegistryProvider = vd2.c(new ct0(
                gg0.C(module), clientProvider, serializerProvider, serviceRunner, gg0.R(module)));
        // Gathers all three renderer maps, the registry and bridgeProvider; only the render
        // request provider takes the selector.
        this.rendererSelector = vd2.c(new vs0(
                nativeMap, rendererMap, firstPartyMap, rendererRegistryProvider, bridgeProvider));
        // Eleven inputs; this provider is the route by which the selector, the gateway and the
        // result provider reach the root.
        this.renderRequestProvider = new v81(
                dataLayerProvider,
                tagProvider,
                sdkProvider,
                resultProvider,
                gateway,
                gg0.X(module),
                rendererSelector,
                executor,
                gg0.S(module),
                lifecycleProvider,
                lazyDefaultProvider);
        this.sessionStateListener = new lm0(sessionModule, sessionStateProvider);
        this.fetchListener = vd2.c(new gn0(fetchProvider, executor, 1));
        // The two counts passed to de2.b match the calls that follow: two b calls and no a calls.
        h7.p_2 renderListeners = de2.b(2, 0);
        renderListeners.b(sessionStateListener);
        renderListeners.b(fetchListener);
        this.renderListenerSet = renderListeners.c();
        this.renderListenerProvider = vd2.c(new xl0(renderListenerSet, 2));
        // xd2.c is given null here, whereas elsewhere it is given a constructor argument; the
        // result is the seventh input of the root provider.
        this.nullInstanceProvider = xd2.c(null);

        // Both cache providers read gg0.J(module); cacheManager combines them and goes straight to
        // the root.
        this.cacheEntryProvider = new e31(gg0.J(module));
        this.cacheStoreProvider = new d41(
                gg0.J(module),
                gg0.D(module),
                executor,
                a3.o0_2.c0,
                gg0.U(module),
                gg0.N(module),
                gg0.H(module),
                g8.o0_2.B,
                gg0.K(module));
        this.cacheManager = new s31(executor, cacheEntryProvider, cacheStoreProvider);
        this.webViewCacheProvider = new j21(webViewProvider);
        // Shares cacheStoreProvider with cacheManager, so both cache paths use one store provider
        // object.
        this.cacheLoader = new d21(co.z, executor, webViewCacheProvider, cacheStoreProvider);
        this.cacheRequestProvider = new r21(
                dataLayerProvider,
                tokenProvider,
                cacheLoader,
                executor,
                gg0.S(module),
                renderFactoryProvider,
                lazyDefaultProvider);
        // One-entry builder holding only cacheRequestProvider; the set feeds cacheEventProvider
        // together with the event listener provider.
        be2 cacheRequests = ce2.b(1);
        cacheRequests.a(cacheRequestProvider);
        this.cacheRequestSet = cacheRequests.c();

        this.sessionListener = new km0(sessionModule, sessionStateProvider, 0);
        this.fetchObserver = vd2.c(new az0(fetchProvider, executor, 0));
        this.loadStateProvider = vd2.c(new jn0(
                dataLayerProvider,
                tokenProvider,
                gg0.V(module),
                adProvider,
                gg0.B(module),
                gg0.K(module)));
        this.loadListener = vd2.c(new hk0(loadModule, loadStateProvider, 1));
        this.pingListener = vd2.c(new pz0(pingProvider, executor, mediaProvider, 0));
        this.clockHandler = new ay0(clockModule, clockProvider, executor);
        this.sdkHandler = new yt0(sdkModule, 4);
        this.prefetchListener = new bn0(prefetchProvider, executor, 1);
        this.dataLayerEventSource = new g31(dataLayerProvider, gg0.T(this.module));
        this.dataLayerListener = vd2.c(new g21(dataLayerEventSource, executor, 0));
        // Counts 6 and 2 match the six b calls and two a calls below; the a calls are the clock
        // and sdk handlers, neither passed through vd2.c, while four of the six b entries are.
        h7.p_2 eventListeners = de2.b(6, 2);
        eventListeners.b(sessionListener);
        eventListeners.b(fetchObserver);
        eventListeners.b(loadListener);
        eventListeners.b(pingListener);
        eventListeners.a(clockHandler);
        eventListeners.a(sdkHandler);
        eventListeners.b(prefetchListener);
        eventListeners.b(dataLayerListener);
        this.eventListenerSet = eventListeners.c();
        this.eventListenerProvider = new pp0(eventListenerSet);
        this.cacheEventProvider = new j31(cacheRequestSet, executor, eventListenerProvider);
        // Twelve inputs draw together the scheduler, tag, map, render request, listener, cache,
        // coordinator and lifecycle paths, each assigned above this line.
        this.rendererRoot = vd2.c(new gm0(
                schedulerProvider,
                tokenProvider,
                tagProvider,
                mapProvider,
                renderRequestProvider,
                renderListenerProvider,
                nullInstanceProvider,
                cacheManager,
                coordinatorProvider,
                executor,
                cacheEventProvider,
                lifecycleProvider));

        // The providers from here on take only constructor arguments and providers built above,
        // pairing clockModule with clockProvider and the executor, and sessionModule with
        // sessionStateProvider.
        this.clockListener = new i01(clockModule, clockProvider, executor);
        this.sdkListener = new mg0(sdkModule, 3);
        this.sessionObserver = new hm0(sessionModule, sessionStateProvider, 0);
        this.clockObserver = new fn0(clockModule, clockProvider, executor);
        this.sdkObserver = new pi0(sdkModule, 3);
        this.sessionWatcher = new lk0(sessionModule, sessionStateProvider, 1);
        this.fetchWatcher = vd2.c(new rr0(fetchProvider, executor, 1));
        this.clockWatcher = new l01(clockModule, clockProvider, executor);
        this.sdkWatcher = new oq0(sdkModule, 0);
        this.sessionTracker = new im0(sessionModule, sessionStateProvider, 0);
        this.fetchTracker = vd2.c(new zl0(fetchProvider, executor, 2));
        this.clockTracker = new kk0(clockModule, clockProvider, executor, 2);
        this.sdkTracker = new qq0(sdkModule);
        this.sdkMonitor = new dh0(sdkModule, 3);
        this.sdkReporter = new el0(sdkModule, 2);
        this.sdkNotifier = new xi0(sdkModule, 1);
        this.sessionMonitor = vd2.c(new jm0(sessionModule, sessionStateProvider, 0));
        this.fetchMonitor = vd2.c(new zy0(fetchProvider, executor, 0));
        this.pingObserver = vd2.c(new rz0(pingProvider, executor, mediaProvider));
        this.clockMonitor = new j01(clockModule, clockProvider, executor);
        this.sdkRecorder = new rq0(sdkModule);
        this.sdkLogger = new ng0(sdkModule, 5);
        // Reuses adSessionProvider, the same provider that feeds adViewProvider in the view list.
        this.adSessionListener = vd2.c(new q41(adSessionProvider, executor, 0));
        this.clockReporter = new uw0(clockModule, clockProvider, executor);
        this.sdkForwarder = new uq0(sdkModule, 0);
        // Counts 0 and 2 match the two a calls and no b calls; the set is then passed to qh0 and
        // vd2.c.
        h7.p_2 forwarders = de2.b(0, 2);
        forwarders.a(clockReporter);
        forwarders.a(sdkForwarder);
        this.forwarderSet = forwarders.c();
        this.forwardingProvider = vd2.c(new qh0(forwarderSet, 1));
        this.sdkRelay = new ip0(sdkModule, 1);
        this.sdkReceiver = new zq0(sdkModule);
        this.sdkSubscriber = new pq0(sdkModule);
        this.sdkCallback = new xq0(sdkModule);
        this.sdkHook = new xg0(sdkModule, 1);
        this.prefetchObserver = new an0(prefetchProvider, executor, 1);
        this.sdkSink = new hh0(sdkModule, 1);
        this.sdkTarget = new sq0(sdkModule, 0);
        // Counts 0 and 1 match the single a call for sdkTarget.
        h7.p_2 targets = de2.b(0, 1);
        targets.a(sdkTarget);
        this.sdkTargetSet = targets.c();
        this.sdkTargetProvider = vd2.c(new dp0(sdkTargetSet, 0));
    }

    /**
     * Asks rendererRoot for its object on each call and casts it to em0; an object of another type
     * would throw ClassCastException.
     */
    @Override public em0 a() { return (em0) rendererRoot.a(); }
    /**
     * Same pattern for resultProvider, with the cast to eo0.
     */
    @Override public eo0 b() { return (eo0) resultProvider.a(); }

    @Override
    public bu0 c(n3.c_2 adType, dz layer, f3.j_2 context) {
        // Each call builds a new rf0 from the module, this component and the three arguments;
        // nothing is cached here.
        return new rf0(this.module, this.selfRef, adType, layer, context);
    }

    @Override
    public cu0 d(n3.c_2 adType, dz layer, jv0 platform) {
        // Same as c but builds fg0 and takes a jv0 in place of the f3.j_2 argument.
        return new fg0(this.module, this.selfRef, adType, layer, platform);
    }
}
