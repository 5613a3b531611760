/*
 * Checks that HeaderParser reads header lines from an okio Buffer up to the blank line and leaves
 * the body unread. It also checks that the parser stops with an EOFException once the headers grow
 * past the size it accepts.
 */
package app.network.headers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;

import okhttp3.Headers;
import okio.Buffer;

import org.junit.Test;

public class HeaderParserTest {

    @Test
    public void readsHeaderLinesUpToTheBlankLine() throws Exception {
        final Buffer source = new Buffer().writeUtf8("Content-Type: text/plain\r\nX-Id: 7\r\n\r\nbody");
        final Headers headers = new HeaderParser(source).readHeaders();
        assertEquals(2, headers.size());
        assertEquals("text/plain", headers.get("Content-Type"));
        assertEquals("7", headers.get("X-Id"));
        // The body after the blank line is still in the buffer, so the parser consumed exactly the
        // header section and no more.
        assertEquals("body", source.readUtf8());
    }

    @Test
    public void refusesHeadersPastItsBudget() {
        final StringBuilder lines = new StringBuilder();
        // Each line is about 1,015 bytes ("X-Filler-", up to three digits, ": ", 1000 letters,
        // CRLF), so 300 of them make roughly 300 KB of headers. Reading that much throws
        // EOFException instead of returning headers.
        for (int i = 0; i < 300; i++) {
            lines.append("X-Filler-").append(i).append(": ").append("a".repeat(1000)).append("\r\n");
        }
        final HeaderParser parser = new HeaderParser(new Buffer().writeUtf8(lines + "\r\n"));
        assertThrows(EOFException.class, parser::readHeaders);
    }
}
