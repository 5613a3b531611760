/*
 * Builds graph from eleven constructor arguments, then checks its accessors: which return one
 * shared instance across calls, which hand back a field of appConfigSource, which build anew on
 * each call, and how many entries the b1 and G1 providers yield.
 */
package u7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.ads.al1;
import app.ads.gg0;
import app.ads.mq0;
import app.ads.tj1;
import app.ads.tn0;
import app.ads.xi1;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class AdRequestComponentTest {
    @Test
    public void buildsWithItsModulesAndServesWhatItsProvidersProduce() {
        mq0 appConfigSource = new mq0();
        tn0 module = new tn0();
        ff0 graph = new ff0(new gg0(), new g8.b0_2(), new g8.e0_2(), new g8.p0_2(), new g8.o0_2(), appConfigSource, module,
                new a3.o0_2(), new al1(), new tj1(), new xi1());

        assertSame(graph.a(), graph.a());
        assertSame(graph.c(), graph.c());
        assertSame(graph.e(), graph.e());
        // d() must return the very object held in appConfigSource.o, not an equal copy.
        assertSame(appConfigSource.o, graph.d());
        assertNotNull(graph.g());
        n3.c_2 sessionId = new n3.c_2();
        // With the same sessionId passed both times, b still returns a distinct object on each
        // call, so b is not cached.
        assertNotSame(graph.b(sessionId, new cs0(), new hj0()), graph.b(sessionId, new cs0(), new hj0()));

        // The 34 tag providers, seven of them appended straight to the builder's list, all join the set.
        assertEquals(34, ((Set) graph.b1.a()).size());
        assertEquals(1, ((Map) graph.G1.a()).size());
    }
}
