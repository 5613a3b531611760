/*
 * Parses an HTTP header block from a BufferedSource into OkHttp Headers. The byte budget is an
 * instance field, so every line read through one parser, across any number of readHeaders calls,
 * draws down the same 262144-byte allowance.
 */
package app.network.headers;

import okhttp3.Headers;

import okio.BufferedSource;

// Reads header lines up to the first empty line, within a total byte budget.
public final class HeaderParser {

    public final BufferedSource source;

    /**
     * Starts at 256 × 1024 = 262144 and shrinks with each line read.
     */
    public long byteBudget;

    public HeaderParser(BufferedSource source) {
        this.source = source;
        this.byteBudget = 256L * 1024L;
    }

    public final Headers readHeaders() throws java.io.IOException {
        final Headers.Builder headersBuilder = new Headers.Builder();
        while (true) {
            String readLine = readLine();
            // An empty line marks the end of the header block and is not added.
            if ((readLine.length() == 0) != false) {
                break;
            }
            // Headers.Builder splits the line at its first colon and rejects a line that has none.
            headersBuilder.add(readLine);
        }
        return headersBuilder.build();
    }

    public final String readLine() throws java.io.IOException {
        // Throws EOFException if no line terminator is found within the remaining budget or before
        // the source ends.
        String line = source.readUtf8LineStrict(byteBudget);
        // Subtracts the line's length in chars, not counting its terminator, so each later line
        // gets a smaller limit.
        byteBudget -= (long)line.length();
        return line;
    }
}
