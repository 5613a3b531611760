/*
 * Builds a graph of value providers for ads in its constructor and exposes some of its outputs
 * through overridden factory and getter methods. Each provider is created from the app-level
 * config, the passed modules or earlier providers, so the order of construction follows the order
 * of dependencies. Many are wrapped once in CachedProvider, so every dependent holds the same
 * wrapper. Providers are grouped into keyed ProviderMaps and item/set ProviderSets that feed later
 * factories, up to routeHandler and pixelMain. Callers get the engine, loader and scheduler by
 * calling get() on those providers, while each createSession call builds a new AdSessionComponent
 * around this component.
 */
package app.ads;

import app.AppModule;
import appopen.RendererWrapperFactory;
import builders.ProviderSetBuilder;
import collect.Sizing;
import executors.ExecutorModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import modules.EventModule;
import modules.FlagsModule;
import modules.HeaderModule;
import modules.ListenerModule;
import modules.NativeModule;
import modules.RenderingModule;
import modules.RouteModule;
import modules.SessionFlagModule;
import modules.SessionInputModule;
import modules.SignalsModule;
import render.RenderModule;
import request.SessionRequest;
import time.TimeModule;

/**
 * Concrete component whose constructor must finish before any accessor runs, since every accessor
 * reads a final field assigned there. The public fields let other code reach any provider in the
 * graph.
 */
public final class AdsComponent extends BaseAdsComponent {

    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when selfHolder wraps it. createSession passes this field, not the keyword.
     */
    public final AdsComponent self = this;

    /**
     * App-level component whose input providers and appContext are passed to many factories below.
     * createSession also passes it to each session component.
     */
    public final AppComponent config;

    /**
     * Ad module given to the token, consent store, view controller, banner and context-loader
     * factories. getTokenProvider also uses it directly.
     */
    public final AdModule context;

    /**
     * Request module given to many event, route and ad-session factories. getSessionStore reads
     * its sessionStore field directly.
     */
    public final RequestModule store;

    public final ValueProvider dataProvider;

    public final ValueProvider tokenProvider;

    /**
     * A single wrapper shared by the batcher, tag installer, data sink, tracker hub and network
     * renderer. createScheduler returns what its get() yields.
     */
    public final ValueProvider scheduler;

    public final ValueProvider clock;

    public final ValueProvider sessionFlag;

    public final ValueProvider dispatcher;

    public final ValueProvider batcher;

    public final ValueProvider queue;

    public final ValueProvider flags;

    public final ValueProvider configStore;

    public final ValueProvider signals;

    public final ValueProvider renderer;

    /**
     * Keyed by SourceKind: SIGNALS maps to signals and RENDERER maps to renderer. ProfileFactory
     * reads it together with configStore.
     */
    public final ValueProvider bundle;

    public final ValueProvider profile;

    public final ValueProvider listener;

    public final ValueProvider lifecycleCallbacks;

    public final ValueProvider lifecycleChain;

    public final ValueProvider sessionInputs;

    public final ValueProvider sessionBinder;

    public final ValueProvider stateFactory;

    public final ValueProvider bundleSource;

    public final ValueProvider bundleLoader;

    public final ValueProvider sessionFactory;

    public final ValueProvider sessionLoader;

    public final ValueProvider sessionBundle;

    public final ValueProvider sessionSource;

    public final ValueProvider sessionFlow;

    public final ValueProvider sessionLogger;

    public final ValueProvider mediaFlow;

    public final ValueProvider setAppMeasurementNpa;

    public final ValueProvider npaMap;

    public final ValueProvider consentStore;

    public final ValueProvider setCookieHandler;

    public final ValueProvider renderInBrowserHandler;

    public final ValueProvider rendererState;

    public final ValueProvider optedOutContentUrl;

    public final ValueProvider optedOutContentVertical;

    public final ValueProvider consentConfigHandler;

    public final ValueProvider inspectorGestureHandler;

    public final ValueProvider testModeHandler;

    public final ValueProvider policyViolationsHandler;

    /**
     * Holds eight string-keyed handler providers. handlers combines it with npaMap, and handlers
     * goes on to EngineFactory.
     */
    public final ValueProvider handlerMap;

    public final ValueProvider handlers;

    public final ValueProvider requestBuilder;

    public final ValueProvider appLifecycle;

    public final ValueProvider eventSink;

    public final ValueProvider rendererModule;

    public final ValueProvider rendererFactory;

    public final ValueProvider timer;

    public final ValueProvider loaderSource;

    public final ValueProvider adDispatcher;

    public final ValueProvider adDispatchSource;

    public final ValueProvider tokenSource;

    public final ValueProvider adPipeline;

    public final ValueProvider adStreamFactory;

    public final ValueProvider appStorage;

    public final ValueProvider adCache;

    public final ValueProvider cacheStore;

    public final ValueProvider mediaRequest;

    public final ValueProvider mediaRequestFlow;

    public final ValueProvider sessionRequestFlow;

    public final ValueProvider clientState;

    public final ValueProvider clientSession;

    public final ValueProvider viewController;

    public final ValueProvider viewModel;

    public final ValueProvider tracker;

    public final ValueProvider bridge;

    public final ValueProvider commandSet;

    public final ValueProvider loggerSet;

    public final ValueProvider clickHandler;

    public final ValueProvider adListener;

    public final ValueProvider adFetcher;

    public final ValueProvider bannerFactory;

    public final ValueProvider overlayHandler;

    public final ValueProvider pixelSender;

    public final ValueProvider webView;

    public final ValueProvider videoHandler;

    public final ValueProvider eventBridge;

    public final ValueProvider eventLogger;

    public final ValueProvider adBundle;

    public final ValueProvider adLoader;

    public final ValueProvider linkHandler;

    public final ValueProvider nonceSource;

    public final ValueProvider noticeHandler;

    public final ValueProvider storageKey;

    public final ValueProvider adRequestFactory;

    public final ValueProvider impressionTracker;

    public final ValueProvider cookieStore;

    public final ValueProvider renderTracker;

    public final ValueProvider rendererCore;

    public final ValueProvider loadRequest;

    public final ValueProvider appRequest;

    public final ValueProvider cacheHandler;

    public final ValueProvider viewHandler;

    public final ValueProvider adTrigger;

    public final ValueProvider storageHelper;

    public final ValueProvider adState;

    public final ValueProvider viewEvents;

    public final ValueProvider mediaEvents;

    public final ValueProvider adEvents;

    public final ValueProvider tagHandler;

    /**
     * Built from the 34 providers collected in tagBuilder. tagInstaller consumes it, then
     * tagRepository, then adRouter.
     */
    public final ValueProvider tagRegistry;

    public final ValueProvider tagInstaller;

    public final ValueProvider tagRepository;

    public final ValueProvider sessionStorage;

    public final ValueProvider sessionTimer;

    public final ValueProvider adRouter;

    public final ValueProvider routeWrapper;

    public final ValueProvider routeFilter;

    public final ValueProvider routeList;

    /**
     * createLoader returns the result of its get(). adTrackerHub also receives it.
     */
    public final ValueProvider routeHandler;

    public final ValueProvider bundleLoader2;

    public final ValueProvider bundleSession;

    /**
     * Exposes this component as a provider so firstPartyRenderer can depend on the whole
     * component.
     */
    public final ValueProvider selfHolder;

    public final ValueProvider dataSink;

    public final ValueProvider clientHeaders;

    public final ValueProvider renderBridge;

    public final ValueProvider firstPartyRenderer;

    public final ValueProvider rendererMap;

    public final ValueProvider rendererWrapper;

    public final ValueProvider adTrackerHub;

    public final ValueProvider clientFlags;

    public final ValueProvider rendererAdapter;

    public final ValueProvider renderList;

    public final ValueProvider renderAdapter;

    /**
     * Created from a literal null rather than an instance and passed only to EngineFactory.
     */
    public final ValueProvider emptyScheduler;

    public final ValueProvider idSource;

    public final ValueProvider layoutHandler;

    public final ValueProvider sessionHandler;

    public final ValueProvider sessionRefs;

    public final ValueProvider networkSessionSource;

    public final ValueProvider networkRenderer;

    public final ValueProvider networkMap;

    public final ValueProvider nativeLoader;

    public final ValueProvider nativeBundle;

    public final ValueProvider trackerSink;

    public final ValueProvider trackerWrapper;

    public final ValueProvider trackerFilter;

    public final ValueProvider trackerRegistry;

    public final ValueProvider trackerPaths;

    public final ValueProvider trackerCache;

    public final ValueProvider pixelSink;

    public final ValueProvider pixelSender2;

    public final ValueProvider pixelList;

    public final ValueProvider pixelChain;

    public final ValueProvider pixelTracker;

    /**
     * A wrapped EngineFactory provider built from twelve inputs. createEngine returns the result
     * of its get().
     */
    public final ValueProvider pixelMain;

    public final ValueProvider rendererState2;

    public final ValueProvider layoutBuilder;

    public final ValueProvider hostListener;

    public final ValueProvider eventSink2;

    public final ValueProvider eventRouter;

    public final ValueProvider eventFilter;

    public final ValueProvider eventBinder;

    public final ValueProvider eventLog;

    public final ValueProvider eventSignal;

    public final ValueProvider eventStore;

    public final ValueProvider eventRelay;

    public final ValueProvider eventSource;

    public final ValueProvider eventQueue;

    public final ValueProvider eventBuffer;

    public final ValueProvider eventChannel;

    public final ValueProvider eventSubject;

    public final ValueProvider eventObserver;

    public final ValueProvider eventHandler;

    public final ValueProvider eventDispatcher;

    public final ValueProvider adLoader2;

    public final ValueProvider adCache2;

    public final ValueProvider adStore;

    public final ValueProvider adRouter2;

    public final ValueProvider adMap;

    public final ValueProvider adPipe;

    public final ValueProvider adPipe2;

    public final ValueProvider adList;

    public final ValueProvider adBinder;

    public final ValueProvider adBinder2;

    public final ValueProvider adTrace;

    public final ValueProvider adSession;

    public final ValueProvider adSessionLog;

    public final ValueProvider adSessionList;

    public final ValueProvider adSessionWrap;

    public final ValueProvider adSessionHandler;

    public final ValueProvider adSessionLoader;

    public AdsComponent(AppComponent config, ListenerModule listenerModule, RenderingModule renderingModule, NativeModule nativeModule, EventModule eventModule, RequestModule store, AdModule context, AppModule appModule, LoaderSpec loaderSpec, TimerSpec timerSpec, RequestSpec requestSpec) {
        this.config = config;
        this.context = context;
        this.store = store;
        // dataProvider and tokenProvider are stored as built, without a CachedProvider wrapper.
        // Many factories below receive them as they are.
        dataProvider = new DataProviderFactory(appModule, config.appContext);
        tokenProvider = new TokenProviderFactory(context);
        // Providers are wrapped in a caching provider unless they already are one.
        ValueProvider created = new SchedulerFactory(config.schedulerInput, 2);
        Object empty = CachedProvider.EMPTY;
        // The instanceof test keeps an existing CachedProvider as it is, so nothing is wrapped
        // twice. The same test, sometimes negated with the branches swapped, repeats for each
        // wrapped field below.
        scheduler = created instanceof CachedProvider ? created : new CachedProvider(created);
        clock = new ClockFactory(appModule, config.clockInput);
        created = SessionFlagModule.INSTANCE;
        sessionFlag = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // clock, tokenProvider and sessionFlag are read here after being assigned just above. Java
        // will not compile a read of a blank final field by simple name before it is assigned, so
        // any reordering must still build each dependency first.
        created = new DispatcherFactory(config.dispatchInput, clock, tokenProvider, sessionFlag);
        dispatcher = created instanceof CachedProvider ? created : new CachedProvider(created);
        // Local copies of two static values, reused by many factories below. layoutHandler also
        // takes the separate AppModule.EXECUTOR.
        ExecutorProvider executor = ExecutorModule.EXECUTOR;
        SignalSource signalSource = NativeModule.SIGNAL_SOURCE;
        // The batcher stays unwrapped. It consumes the scheduler and dispatcher wrappers and is
        // later passed to EngineFactory.
        batcher = new BatcherFactory(config.batchInput, dataProvider, config.configInput, tokenProvider, executor, signalSource, scheduler, dispatcher);
        queue = new QueueFactory(dataProvider);
        created = FlagsModule.INSTANCE;
        flags = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new ConfigStoreFactory(config.appContext, queue, config.configInput, TimeModule.TIME_SOURCE, flags, 0);
        configStore = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = SignalsModule.INSTANCE;
        signals = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = RenderModule.RENDERER;
        renderer = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        int mapCapacity = ProviderMap.CAPACITY;
        // Sizing.capacity(2) sizes the map for the two entries put next. LinkedHashMap keeps
        // SIGNALS before RENDERER in iteration order.
        LinkedHashMap sourceEntries = new LinkedHashMap<>(Sizing.capacity(2));
        sourceEntries.put(SourceKind.SIGNALS, signals);
        sourceEntries.put(SourceKind.RENDERER, renderer);
        bundle = new ProviderMap(sourceEntries);
        profile = new ProfileFactory(configStore, bundle);
        // overlayHandler later uses the same factory type with bannerFactory and a trailing 4,
        // giving a separate provider, not a shared one.
        created = new ListenerFactory(executor, profile, 3);
        listener = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        int setCapacity = ProviderSet.CAPACITY;
        // ProviderSet takes a list of items and a list of sets. Here both providers are items, and
        // the immutable empty list supplies no sets.
        ArrayList lifecycleItems = new ArrayList<>(2);
        List noLifecycleSets = Collections.emptyList();
        lifecycleItems.add(androidx.lifecycle.m_2.A);
        lifecycleItems.add(androidx.lifecycle.p_2.B);
        lifecycleCallbacks = new ProviderSet(lifecycleItems, noLifecycleSets);
        created = new LifecycleChainFactory(dispatcher, lifecycleCallbacks, config.sessionInput);
        lifecycleChain = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        ArrayList inputItems = new ArrayList<>(1);
        List noInputSets = Collections.emptyList();
        inputItems.add(SessionInputModule.INSTANCE);
        sessionInputs = new ProviderSet(inputItems, noInputSets);
        created = new SessionBinderFactory(flags, 2);
        sessionBinder = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new StateFactory(sessionInputs, sessionBinder, 2);
        stateFactory = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new BundleSourceFactory(lifecycleChain, executor, stateFactory, 0);
        bundleSource = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new BundleLoaderFactory(config.bundleInput, config.batchInput, 2);
        bundleLoader = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        sessionFactory = new SessionProviderFactory(eventModule, bundleLoader, executor);
        created = RenderModule.LOADER;
        sessionLoader = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        sessionBundle = new SessionBundleFactory(sessionLoader);
        created = new SessionSourceFactory(sessionBundle, executor);
        sessionSource = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // The adds interleave two lists, but order within each list is what counts. Items become
        // bundleSource then sessionSource, and sets become listener then sessionFactory.
        ArrayList sessionItems = new ArrayList<>(2);
        ArrayList sessionSets = new ArrayList<>(2);
        sessionSets.add(listener);
        sessionItems.add(bundleSource);
        sessionSets.add(sessionFactory);
        sessionItems.add(sessionSource);
        sessionFlow = new ProviderSet(sessionItems, sessionSets);
        sessionLogger = new SessionLoggerFactory(sessionFlow);
        created = new MediaFlowFactory(executor, config.executorInput, sessionLogger, 2);
        mediaFlow = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // The single-entry npaMap holds this provider under its string key. handlers later merges
        // npaMap with handlerMap.
        setAppMeasurementNpa = new NpaFactory(config.npaInput, 0);
        LinkedHashMap npaEntries = new LinkedHashMap<>(Sizing.capacity(1));
        npaEntries.put("setAppMeasurementNPA", setAppMeasurementNpa);
        npaMap = new ProviderMap(npaEntries);
        // One wrapper shared by more than ten later factories, including cookie, media request,
        // renderer core, ad state, render bridge and first-party renderer.
        created = new ConsentStoreFactory(context, dataProvider);
        consentStore = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        setCookieHandler = new CookieFactory(consentStore, 0);
        renderInBrowserHandler = new RenderInBrowserFactory(config.renderInput, 0);
        rendererState = new RendererStateFactory(appModule, config.clockInput);
        // optedOutContentUrl is wrapped, but optedOutContentVertical is built from the same
        // rendererState without a wrapper, using the SessionBinderFactory type that sessionBinder
        // also uses.
        created = new ContentUrlFactory(rendererState, 0);
        optedOutContentUrl = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        optedOutContentVertical = new SessionBinderFactory(rendererState, 0);
        consentConfigHandler = new ConsentConfigFactory(dataProvider, 0);
        inspectorGestureHandler = new InspectorGestureFactory(config.flagsInput, 0);
        testModeHandler = new TestModeFactory(config.flagsInput, 0);
        policyViolationsHandler = new PolicyViolationsFactory(config.flagsInput, 0);
        // Capacity 8 matches the eight puts. In a LinkedHashMap a repeated key would replace the
        // earlier provider but keep its original position.
        LinkedHashMap handlerEntries = new LinkedHashMap<>(Sizing.capacity(8));
        handlerEntries.put("setCookie", setCookieHandler);
        handlerEntries.put("setRenderInBrowser", renderInBrowserHandler);
        handlerEntries.put("contentUrlOptedOutSetting", optedOutContentUrl);
        handlerEntries.put("contentVerticalOptedOutSetting", optedOutContentVertical);
        handlerEntries.put("setAppMeasurementConsentConfig", consentConfigHandler);
        handlerEntries.put("setInspectorGesture", inspectorGestureHandler);
        handlerEntries.put("setTestMode", testModeHandler);
        handlerEntries.put("setPolicyViolations", policyViolationsHandler);
        handlerMap = new ProviderMap(handlerEntries);
        handlers = new HandlersFactory(npaMap, handlerMap);
        requestBuilder = new RequestBuilderFactory(config.requestInput, config.agentInput, config.lifecycleInput, config.timeInput);
        // A static provider that goes through the same wrap check. The result is shared by
        // eventSink, adTrackerHub and EngineFactory.
        created = androidx.lifecycle.p_2.C;
        appLifecycle = created instanceof CachedProvider ? created : new CachedProvider(created);
        created = new EventSinkFactory(store, config.sessionInput, requestBuilder, appLifecycle, config.eventInput);
        eventSink = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new RendererModuleFactory(dataProvider, clock, 1);
        rendererModule = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        rendererFactory = new RendererProviderFactory(renderingModule, rendererModule, 1);
        // Shared by loaderSource and videoHandler, whichever instance timerSpec held.
        timer = InstanceProvider.ofNullable(timerSpec);
        created = new LoaderSourceFactory(configStore, timer, 0);
        // One wrapper shared by adDispatcher, rendererAdapter, nativeBundle, eventBinder,
        // eventRelay and eventHandler.
        loaderSource = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new AdDispatcherFactory(loaderSource, executor, 1);
        adDispatcher = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new DispatchSourceFactory(dispatcher, config.dispatchInput, 1);
        adDispatchSource = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new TokenSourceFactory(sessionBinder, config.timeInput, clock, 1);
        tokenSource = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new AdPipelineFactory(adDispatchSource, executor, tokenSource, 0);
        adPipeline = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        adStreamFactory = new AdStreamFactory(eventModule, bundleLoader, executor);
        appStorage = new AppStorageFactory(store, 2);
        created = new AdCacheFactory(config.flagsInput, tokenProvider, 4);
        adCache = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        cacheStore = new CacheStoreFactory(adCache, executor);
        mediaRequest = new MediaRequestFactory(consentStore);
        created = new MediaRequestFlowFactory(consentStore, mediaRequest, 1);
        mediaRequestFlow = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // Reuses the LoaderSourceFactory type with mediaFlow, consentStore and a trailing 2. This
        // yields sessionRequestFlow, separate from loaderSource.
        created = new LoaderSourceFactory(mediaFlow, consentStore, 2);
        sessionRequestFlow = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new ClientStateFactory(config.sessionInput, clock, tokenProvider, 1);
        clientState = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new ClientSessionFactory(config.sessionInput, clientState, 0);
        // The clientSession wrapper comes from clientState and feeds viewController and viewModel.
        // It is also shared by clientFlags, nativeLoader, hostListener, eventFilter, eventStore
        // and eventObserver.
        clientSession = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        viewController = new ViewControllerFactory(context, clientSession);
        viewModel = new ViewModelFactory(viewController, config.viewInput, clientSession, rendererModule, tokenProvider);
        tracker = new TrackerFactory(config.trackerInput, tokenProvider, dataProvider, config.clockInput);
        bridge = new BridgeFactory(config.sessionInput, tokenProvider, 2);
        ArrayList signalItems = new ArrayList<>(1);
        List noSignalSets = Collections.emptyList();
        signalItems.add(signalSource);
        // commandSet holds signalSource as its only item. Both loggerSet and adFetcher take it as
        // input.
        commandSet = new ProviderSet(signalItems, noSignalSets);
        // Same factory type as adStreamFactory but with different inputs, so it is a distinct
        // provider.
        loggerSet = new AdStreamFactory(executor, dataProvider, commandSet);
        clickHandler = new ClickHandlerFactory(executor, config.clickInput, config.linkInput, config.handlerInput, 1);
        adListener = new ClientSessionFactory(consentStore, executor, 1);
        adFetcher = new FetcherFactory(commandSet, 1);
        bannerFactory = new BannerFactory(context);
        overlayHandler = new ListenerFactory(executor, bannerFactory, 4);
        pixelSender = new PixelSenderFactory(dataProvider, executor, 2);
        webView = new WebViewFactory(mediaRequest, mediaRequestFlow, 2);
        videoHandler = new RenderInBrowserFactory(timer, 2);
        eventBridge = new EventBridgeFactory(executor, tokenProvider, config.configInput, clock);
        eventLogger = new AdDispatcherFactory(executor, dataProvider, 2);
        created = new AdBundleFactory(config.storageInput, dataProvider, executor, 1);
        adBundle = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        adLoader = new PixelSenderFactory(adBundle, executor, 1);
        linkHandler = new LinkHandlerFactory(executor, dataProvider, config.configInput);
        nonceSource = new NonceFactory(executor, dataProvider, 2);
        noticeHandler = new CookieFactory(executor, 2);
        storageKey = new AdPipelineFactory(config.pixelInput, executor, dataProvider, 2);
        adRequestFactory = new FetcherFactory(executor, 2);
        impressionTracker = new ImpressionFactory(executor, config.renderInput, 2);
        cookieStore = new CookieStoreFactory(executor, config.clockInput);
        created = new RenderTrackerFactory(config.clickInput, 3);
        // Wrapped so that rendererCore, which takes eight inputs, receives one shared
        // renderTracker.
        renderTracker = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        rendererCore = new RendererCoreFactory(executor, config.executorInput, signalSource, config.rendererInput, consentStore, tokenProvider, renderTracker, config.clickInput);
        loadRequest = new LoadRequestFactory(executor, dataProvider, 2);
        // Any request instance reaches the graph only through cacheHandler.
        appRequest = InstanceProvider.ofNullable(requestSpec);
        cacheHandler = new CacheHandlerFactory(appRequest, 1);
        viewHandler = new ViewHandlerFactory(flags, sessionFlag);
        adTrigger = new AdTriggerFactory(executor, config.triggerInput, tokenProvider, signalSource, 0);
        storageHelper = new StorageHelperFactory(executor, config.flagsInput, 3);
        adState = new AdStateFactory(executor, config.executorInput, signalSource, consentStore, tokenProvider, config.batchInput, 1);
        viewEvents = new StateFactory(executor, tokenProvider, 3);
        mediaEvents = new MediaEventsFactory(dataProvider, config.clockInput, config.executorInput, executor);
        adEvents = new AdBundleFactory(executor, tokenProvider, config.adEventsInput, 2);
        tagHandler = new TagHandlerFactory(dataProvider, 2);
        // The 27 add calls below plus the 7 direct appends make 34 entries, the builder's first
        // argument. config.trackerInput and config.extraInput enter this collection from the app
        // component rather than from this class.
        ProviderSetBuilder tagBuilder = new ProviderSetBuilder(34, 0);
        tagBuilder.add(viewModel);
        tagBuilder.add(tracker);
        tagBuilder.add(bridge);
        tagBuilder.add(loggerSet);
        tagBuilder.add(clickHandler);
        tagBuilder.add(adListener);
        tagBuilder.add(adFetcher);
        tagBuilder.add(overlayHandler);
        tagBuilder.add(pixelSender);
        tagBuilder.add(webView);
        tagBuilder.add(videoHandler);
        tagBuilder.add(eventBridge);
        tagBuilder.add(eventLogger);
        tagBuilder.add(adLoader);
        tagBuilder.add(linkHandler);
        tagBuilder.add(config.trackerInput);
        tagBuilder.add(nonceSource);
        tagBuilder.add(config.extraInput);
        tagBuilder.add(noticeHandler);
        tagBuilder.add(storageKey);
        tagBuilder.add(adRequestFactory);
        tagBuilder.add(impressionTracker);
        tagBuilder.add(cookieStore);
        tagBuilder.add(rendererCore);
        tagBuilder.add(loadRequest);
        tagBuilder.add(cacheHandler);
        tagBuilder.add(viewHandler);
        ((List) tagBuilder.items).add(adTrigger);
        ((List) tagBuilder.items).add(storageHelper);
        ((List) tagBuilder.items).add(adState);
        ((List) tagBuilder.items).add(viewEvents);
        ((List) tagBuilder.items).add(mediaEvents);
        ((List) tagBuilder.items).add(adEvents);
        ((List) tagBuilder.items).add(tagHandler);
        // Built once, then passed to tagInstaller together with appContext, executor, scheduler
        // and the lifecycle input.
        tagRegistry = tagBuilder.build();
        tagInstaller = new TagInstallerFactory(config.appContext, executor, tagRegistry, scheduler, config.lifecycleInput);
        // Takes ten inputs, including tagInstaller and both request flows. Its result feeds both
        // adRouter and EngineFactory.
        tagRepository = new TagRepositoryFactory(mediaFlow, config.configInput, mediaRequest, queue, RouteModule.ROUTE_SOURCE, mediaRequestFlow, sessionRequestFlow, rendererState, flags, tagInstaller);
        sessionStorage = new SessionStorageFactory(dataProvider);
        sessionTimer = new SessionTimerFactory(sessionStorage, config.timerInput);
        // Leads a chain: adRouter feeds routeWrapper, which feeds routeFilter. adRouter2 later
        // reuses the same routeWrapper.
        adRouter = new AdRouterFactory(dataProvider, tagRepository, sessionLoader, sessionTimer, rendererState);
        created = new RouteWrapperFactory(adRouter, rendererState, 1);
        routeWrapper = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new RouteFilterFactory(routeWrapper, executor, 1);
        routeFilter = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // Capacity 5 matches the five items added: rendererFactory, adDispatcher, adPipeline,
        // cacheStore and routeFilter. The two sets are adStreamFactory and appStorage.
        ArrayList routeItems = new ArrayList<>(5);
        ArrayList routeSets = new ArrayList<>(2);
        routeItems.add(rendererFactory);
        routeItems.add(adDispatcher);
        routeItems.add(adPipeline);
        routeSets.add(adStreamFactory);
        routeSets.add(appStorage);
        routeItems.add(cacheStore);
        routeItems.add(routeFilter);
        routeList = new ProviderSet(routeItems, routeSets);
        // Combines store with routeList. The wrapper makes repeated createLoader calls go through
        // one CachedProvider.
        created = new RouteHandlerFactory(store, routeList, 1);
        routeHandler = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        bundleLoader2 = new ContextLoaderFactory(context);
        created = new BundleSessionFactory(eventSink, config.configInput, viewController, config.viewInput, consentStore, bundleLoader2, config.sessionInput, config.storageInput);
        bundleSession = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // self is non-null here because field initializers run before this constructor body.
        selfHolder = InstanceProvider.of(self);
        created = new DataSinkFactory(dataProvider, config.executorInput, config.dataInput, scheduler);
        dataSink = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        clientHeaders = new ClientHeadersFactory(config.headerInput, 1);
        // Takes eight inputs, including a static header source, dataSink, configStore and
        // clientHeaders. firstPartyRenderer receives the wrapper.
        created = new RenderBridgeFactory(HeaderModule.HEADER_SOURCE, consentStore, config.storageInput, dataSink, config.configInput, config.headerConfigInput, configStore, clientHeaders);
        renderBridge = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        firstPartyRenderer = new ClickHandlerFactory(selfHolder, consentStore, config.appOpenInput, renderBridge, 0);
        // A single-entry map keyed by the renderer name string. RendererWrapperFactory receives
        // only this map.
        LinkedHashMap rendererEntries = new LinkedHashMap<>(Sizing.capacity(1));
        rendererEntries.put("FirstPartyRendererAppOpen", firstPartyRenderer);
        rendererMap = new ProviderMap(rendererEntries);
        created = new RendererWrapperFactory(rendererMap, 2);
        rendererWrapper = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // Takes eleven inputs, among them routeHandler, bundleSession, rendererWrapper and
        // scheduler. It feeds EngineFactory.
        adTrackerHub = new TrackerHubFactory(dataProvider, mediaFlow, eventSink, routeHandler, bundleSession, config.eventInput, rendererWrapper, executor, config.executorInput, appLifecycle, scheduler);
        clientFlags = new ClientFlagsFactory(listenerModule, clientSession);
        created = new RendererAdapterFactory(loaderSource, executor, 1);
        rendererAdapter = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        List renderItems = new ArrayList<>(2);
        List noRenderSets = Collections.emptyList();
        renderItems.add(clientFlags);
        renderItems.add(rendererAdapter);
        // renderList holds clientFlags then rendererAdapter as items and no sets. renderAdapter
        // wraps it for the engine.
        renderList = new ProviderSet(renderItems, noRenderSets);
        created = new RenderAdapterFactory(renderList, 2);
        renderAdapter = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        emptyScheduler = InstanceProvider.ofNullable(null);
        idSource = new IdSourceFactory(config.appContext);
        // Takes nine inputs, including two different static executors. sessionHandler and
        // networkSessionSource share it.
        layoutHandler = new LayoutHandlerFactory(config.appContext, config.appOpenInput, executor, AppModule.EXECUTOR, config.layoutInput, config.layoutConfigInput, config.layoutStyleInput, EventModule.EVENT_PROVIDER, config.schedulerInput);
        sessionHandler = new SessionHandlerFactory(executor, idSource, layoutHandler);
        sessionRefs = new SessionRefsFactory(consentStore);
        networkSessionSource = new NetworkSessionFactory(NetworkModule.INSTANCE, executor, sessionRefs, layoutHandler);
        networkRenderer = new NetworkRendererFactory(dataProvider, tokenProvider, networkSessionSource, executor, config.executorInput, sessionLoader, scheduler);
        LinkedHashMap networkEntries = new LinkedHashMap<>(Sizing.capacity(1));
        networkEntries.put("Network", networkRenderer);
        // Uses ProviderFactoryMap rather than the ProviderMap used for the other keyed groups.
        // pixelTracker consumes it.
        networkMap = new ProviderFactoryMap(networkEntries);
        nativeLoader = new NativeLoaderFactory(listenerModule, clientSession, 0);
        created = new WebViewFactory(loaderSource, executor, 0);
        nativeBundle = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new TrackerSinkFactory(dataProvider, tokenProvider, config.configInput, rendererState, config.linkInput, config.schedulerInput);
        trackerSink = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new TrackerWrapperFactory(nativeModule, trackerSink, 1);
        trackerWrapper = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new TrackerFilterFactory(adDispatchSource, executor, tokenSource, 0);
        trackerFilter = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        trackerRegistry = new TrackerRegistryFactory(eventModule, bundleLoader, executor);
        trackerPaths = new FetcherFactory(store, 4);
        trackerCache = new ImpressionFactory(adCache, executor, 1);
        pixelSink = new PixelSinkFactory(dataProvider, config.pixelInput);
        created = new PixelSenderFactory(pixelSink, executor, 0);
        pixelSender2 = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // Capacity 6 matches the six items added below. trackerRegistry and trackerPaths are the
        // two sets.
        List pixelItems = new ArrayList<>(6);
        List pixelSets = new ArrayList<>(2);
        pixelItems.add(nativeLoader);
        pixelItems.add(nativeBundle);
        pixelItems.add(trackerWrapper);
        pixelItems.add(trackerFilter);
        pixelSets.add(trackerRegistry);
        pixelSets.add(trackerPaths);
        pixelItems.add(trackerCache);
        pixelItems.add(pixelSender2);
        pixelList = new ProviderSet(pixelItems, pixelSets);
        pixelChain = new PixelChainFactory(pixelList);
        // pixelList feeds pixelChain, and pixelTracker combines pixelChain with networkMap and
        // executor before both go to EngineFactory.
        pixelTracker = new PixelTrackerFactory(networkMap, executor, pixelChain);
        // The twelve inputs bring together the batcher, handlers, tracker hub, render adapter, tag
        // repository and pixel tracker built above.
        created = new EngineFactory(batcher, tokenProvider, mediaFlow, handlers, adTrackerHub, renderAdapter, emptyScheduler, sessionHandler, tagRepository, executor, pixelTracker, appLifecycle);
        pixelMain = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        // Each provider from here on is assigned after pixelMain, so nothing the engine, loader or
        // scheduler depend on can read them. They are exposed as public fields.
        rendererState2 = new SecondaryStateFactory(eventModule, bundleLoader, executor);
        layoutBuilder = new SchedulerFactory(store, 3);
        hostListener = new HostListenerFactory(listenerModule, clientSession, 0);
        eventSink2 = new SecondaryEventFactory(eventModule, bundleLoader, executor);
        eventRouter = new ClientHeadersFactory(store, 3);
        eventFilter = new ViewHandlerFactory(listenerModule, clientSession, 1);
        created = new NonceFactory(loaderSource, executor, 1);
        eventBinder = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        eventLog = new EventLogFactory(eventModule, bundleLoader, executor);
        eventSignal = new EventSignalFactory(store, 0);
        eventStore = new EventStoreFactory(listenerModule, clientSession, 0);
        created = new EventRelayFactory(loaderSource, executor, 2);
        eventRelay = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        eventSource = new EventSourceFactory(eventModule, bundleLoader, executor, 2);
        eventQueue = new EventQueueFactory(store);
        eventBuffer = new ContentUrlFactory(store, 3);
        eventChannel = new EventChannelFactory(store, 2);
        eventSubject = new EventSubjectFactory(store, 1);
        created = new EventObserverFactory(listenerModule, clientSession, 0);
        eventObserver = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new EventHandlerFactory(loaderSource, executor, 0);
        eventHandler = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        created = new EventDispatcherFactory(adDispatchSource, executor, tokenSource);
        eventDispatcher = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        adLoader2 = new AdLoaderFactory(eventModule, bundleLoader, executor);
        adCache2 = new AdCacheStoreFactory(store);
        adStore = new RenderTrackerFactory(store, 5);
        // Built over the same routeWrapper that routeFilter uses, so both share one wrapped route
        // provider.
        created = new RendererModuleFactory(routeWrapper, executor, 0);
        adRouter2 = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        adMap = new AdMapFactory(store, 0);
        adPipe = new AdPipeFactory(eventModule, bundleLoader, executor);
        adPipe2 = new AdPipeStageFactory(store, 0);
        List noPipeItems = Collections.emptyList();
        List pipeSets = new ArrayList<>(2);
        pipeSets.add(adPipe);
        pipeSets.add(adPipe2);
        // adList has no items, only adPipe and adPipe2 as sets. NpaFactory wraps it as adBinder.
        adList = new ProviderSet(noPipeItems, pipeSets);
        created = new NpaFactory(adList, 1);
        adBinder = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        adBinder2 = new AdBinderFactory(store, 1);
        adTrace = new AdTraceFactory(store);
        adSession = new AdSessionFactory(store);
        adSessionLog = new AdSessionLogFactory(store, 0);
        List noSessionLogItems = Collections.emptyList();
        List sessionLogSets = new ArrayList<>(1);
        sessionLogSets.add(adSessionLog);
        // The same sets-only pattern, with adSessionLog as its one set, feeding the adSessionWrap
        // provider.
        adSessionList = new ProviderSet(noSessionLogItems, sessionLogSets);
        created = new CacheHandlerFactory(adSessionList, 0);
        adSessionWrap = !(created instanceof CachedProvider) ? new CachedProvider(created) : created;
        adSessionHandler = new InspectorGestureFactory(store, 1);
        adSessionLoader = new AdSessionLoaderFactory(store, 0);
    }

    @Override
    public final Engine createEngine() {
        // Calls get() on the wrapped EngineFactory provider. The cast throws ClassCastException if
        // the result is not an Engine.
        return (Engine) pixelMain.get();
    }

    @Override
    public final SessionComponent createSession(SessionRequest sessionId, SessionOptions sessionOptions) {
        // Builds a new AdSessionComponent on every call from config, this component, the request
        // and the options. Nothing is reused across calls.
        return new AdSessionComponent(config, self, sessionId, sessionOptions);
    }

    @Override
    public final LoaderComponent createLoader() {
        // Calls get() on routeHandler's CachedProvider and casts the result.
        return (LoaderComponent) routeHandler.get();
    }

    @Override
    public final SessionStore getSessionStore() {
        // Reads the store module's field directly, with no provider involved.
        return store.sessionStore;
    }

    @Override
    public final SchedulerService createScheduler() {
        // Returns the result of get() on the scheduler wrapper that the batcher, data sink and
        // others also hold.
        return (SchedulerService) scheduler.get();
    }

    @Override
    public final TokenService getTokenProvider() {
        // Calls the static TokenProviderFactory.provide with context on each call, rather than
        // going through the tokenProvider field.
        return TokenProviderFactory.provide(context);
    }
}
