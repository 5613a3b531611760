/*
 * Builds RendererComponent from thirteen module instances. It checks which of its entry points
 * return shared instances and which build new ones, and the sizes and key order of its multibound
 * sets and map.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RendererComponentTest {
    @Test
    public void buildsWithItsModulesAndServesItsRootResultAndRequestComponents() {
        RendererComponent graph = new RendererComponent(new gg0(), new oj0(), new ws0(), new g8.b0_2(), new g8.e0_2(), new g8.p0_2(),
                new g8.o0_2(), new mq0(), new tn0(), new a3.o0_2(), new al1(), new tj1(), new xi1());

        assertSame(graph.a(), graph.a());
        assertSame(graph.b(), graph.b());
        n3.c_2 adType = new n3.c_2();
        dz layer = new dz();
        assertNotSame(graph.c(adType, layer, new f3.j_2()), graph.c(adType, layer, new f3.j_2()));
        assertTrue(graph.d(adType, layer, new jv0()) instanceof fg0);

        // Sets join their individual providers' values with their collection providers' elements.
        assertEquals(36, ((Set) graph.interceptorList.a()).size());
        assertEquals(6, ((Set) graph.eventListenerSet.a()).size());
        // The keys are compared as an ordered list, so the map's iteration order is part of what
        // is checked.
        assertEquals(Arrays.asList("ThirdPartyRenderer", "RtbRendererNative"), new ArrayList<>(((Map) graph.rendererMap.a()).keySet()));
    }
}
