package parser;

import json.ReadException;
import json.TokenReader;

/**
 * Stand-in for Lottie's ValueParser: parses one value and scales it.
 */
public interface ScaledParser {
    Object scaleValue(TokenReader reader, float scale) throws ReadException;
}
