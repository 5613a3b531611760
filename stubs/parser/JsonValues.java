package parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

import json.ReadException;
import json.TokenReader;

/**
 * Stand-in for Lottie's JsonUtils number reader: a number, or the first number of an array.
 */
public final class JsonValues {
    public static float readNumber(TokenReader tokens) throws ReadException {
        JsonReader reader = tokens.reader;
        try {
            // Lottie throws on tokens other than a number or array, but here a quoted number
            // parses.
            if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                return (float) reader.nextDouble();
            }
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        } catch (IOException e) {
            throw new ReadException(e);
        }
    }
}
