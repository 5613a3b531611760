package json;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Stand-in for Lottie's JSON reader under the name the value parsers use: wraps the real one.
 */
public final class TokenReader {
    public final JsonReader reader;

    public TokenReader(JsonReader reader) {
        this.reader = reader;
    }
}
