/*
 * Tests ClickUrlRewriter against three static switches in ClickUrlFlags: the placeholder text, the
 * query parameter name and an ad-hosts-only flag. setFlags and resetFlags run around every test
 * because those flags are static and shared between tests.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickUrlRewriterTest {
    @Before
    public void setFlags() {
        ClickUrlFlags.placeholder.value = "{CLICK}";
        ClickUrlFlags.queryParameter.value = "nx";
    }

    @After
    public void resetFlags() {
        // followsItsFlags turns adHostsOnly off, so it is put back to true here.
        ClickUrlFlags.adHostsOnly.value = true;
        ClickUrlFlags.placeholder.value = "";
        ClickUrlFlags.queryParameter.value = "";
    }

    private static Object rewrite(String url, String value) {
        return new ClickUrlRewriter(url).apply(value);
    }

    @Test
    public void replacesThePlaceholderAndAppendsTheParameterOnAdHosts() {
        assertEquals("https://ad.doubleclick.net/c?x=abc&nx=abc", rewrite("https://ad.doubleclick.net/c?x={CLICK}", "abc"));
        // The parameter is already in the query, so only the placeholder is replaced and nothing
        // is appended.
        assertEquals("https://www.googleadservices.com/c?nx=1&x=abc", rewrite("https://www.googleadservices.com/c?nx=1&x={CLICK}", "abc"));
        // A host outside the ad hosts is returned untouched while adHostsOnly is true.
        assertEquals("https://example.com/c?x={CLICK}", rewrite("https://example.com/c?x={CLICK}", "abc"));
        // A null value leaves the URL unchanged.
        assertEquals("https://ad.doubleclick.net/c?x={CLICK}", rewrite("https://ad.doubleclick.net/c?x={CLICK}", null));
    }

    @Test
    public void followsItsFlags() {
        ClickUrlFlags.adHostsOnly.value = false;
        assertEquals("https://example.com/c?x=abc&nx=abc", rewrite("https://example.com/c?x={CLICK}", "abc"));
        ClickUrlFlags.queryParameter.value = "";
        // An empty parameter name means no parameter is appended.
        assertEquals("https://example.com/c?x=abc", rewrite("https://example.com/c?x={CLICK}", "abc"));
        ClickUrlFlags.placeholder.value = "";
        ClickUrlFlags.queryParameter.value = "nx";
        // An empty placeholder means the placeholder is no longer replaced, but the parameter is
        // still appended.
        assertEquals("https://example.com/c?x={CLICK}&nx=abc", rewrite("https://example.com/c?x={CLICK}", "abc"));
    }
}
