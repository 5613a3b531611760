package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.AppModule;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import modules.EventModule;
import modules.ListenerModule;
import modules.NativeModule;
import modules.RenderingModule;
import org.junit.Test;
import request.SessionRequest;

public class AdsComponentTest {
    @Test
    public void buildsWithItsModulesAndServesWhatItsProvidersProduce() {
        // Kept so the store the graph serves can be compared with it.
        RequestModule store = new RequestModule();
        // The timer and request specs may be absent.
        AdsComponent graph = new AdsComponent(new AppComponent(), new ListenerModule(), new RenderingModule(), new NativeModule(),
                new EventModule(), store, new AdModule(), new AppModule(), new LoaderSpec(), null, null);

        // Two calls give the same instance, so these are created once per graph.
        assertSame(graph.createEngine(), graph.createEngine());
        assertSame(graph.createLoader(), graph.createLoader());
        assertSame(graph.createScheduler(), graph.createScheduler());
        // The graph serves the module's own store.
        assertSame(store.sessionStore, graph.getSessionStore());
        assertNotNull(graph.getTokenProvider());
        SessionRequest request = new SessionRequest();
        // Sessions are not cached: each call builds a new one.
        assertNotSame(graph.createSession(request, new SessionOptions()), graph.createSession(request, new SessionOptions()));

        // The 34 tag providers, seven of them appended straight to the builder's items, all join the set;
        // a set also takes in the elements of its collection providers.
        assertEquals(34, ((Set) graph.tagRegistry.get()).size());
        assertEquals(2, ((Set) graph.sessionFlow.get()).size());
        // Map keys keep their registration order, SIGNALS before RENDERER.
        assertEquals(Arrays.asList(SourceKind.SIGNALS, SourceKind.RENDERER), new ArrayList<>(((Map) graph.bundle.get()).keySet()));
    }
}
