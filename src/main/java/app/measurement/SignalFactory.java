/*
 * Stateless object that serves several unrelated interfaces. It scales JSON numbers without
 * rounding, ranks audio codecs by name, builds a JSON record of a request and its response,
 * creates insertion-ordered result maps, and reads the signal flag. Static initialization creates
 * integer tables, encoder and decoder configs, and shared empty iterator and iterable objects. It
 * also sets up three shared instances.
 */
package app.measurement;

import internal.ServiceFlags;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdComponent;
import ads.AdResponseRecord;
import ads.CodecInfo;
import ads.CodecScorer;
import ads.CodecSupport;
import ads.DecoderConfig;
import ads.EmptyIterable;
import ads.EmptyIterator;
import ads.EncoderConfig;
import ads.JsonConverter;
import ads.PlatformInfo;
import client.ClientServices;
import construction.ObjectFactory;
import construction.TypeInfo;
import json.ReadException;
import json.TokenReader;
import parser.JsonValues;
import parser.ScaledParser;

public class SignalFactory implements FlagReader, ScaledParser, JsonConverter, AdComponent, CodecScorer, ObjectFactory {
    public static final SignalFactory INSTANCE_A;
    public static final SignalFactory INSTANCE_B;
    public static final int[] SAMPLE_RATES;
    public static final int[] SAMPLE_RATES_HZ;
    public static final int[] CHANNEL_COUNTS;
    public static final EncoderConfig ENCODER_CONFIG;
    public static final DecoderConfig DECODER_CONFIG;
    public static final Iterator EMPTY_ITERATOR;
    public static final Iterable EMPTY_ITERABLE;
    public static final SignalFactory DEFAULT_INSTANCE;

    static {

        INSTANCE_A = new SignalFactory();
        INSTANCE_B = new SignalFactory();

        SAMPLE_RATES = new int[]{1, 2, 3, 6};
        SAMPLE_RATES_HZ = new int[]{48000, 44100, 32000};
        CHANNEL_COUNTS = new int[]{2, 1, 2, 3, 3, 4, 4, 5};

        ENCODER_CONFIG = new EncoderConfig();
        DECODER_CONFIG = new DecoderConfig();

        EMPTY_ITERATOR = new EmptyIterator();
        EMPTY_ITERABLE = new EmptyIterable();

        DEFAULT_INSTANCE = new SignalFactory();
    }

    public SignalFactory() {
    }

    /**
     * The TypeInfo argument is ignored; this constructor builds the same stateless object as the
     * no-argument one.
     */
    public SignalFactory(TypeInfo typeInfo) {
    }

    @Override
    public Object scaleValue(TokenReader reader, float scale) throws ReadException {
        // Unlike PlayerConfig.scaleValue, this does no rounding: a read value of 1.25 scaled by 2
        // returns 2.5.
        return JsonValues.readNumber(reader) * scale;
    }



    @Override
    public int getCodecPriority(Object object) {
        CodecInfo codecInfo = (CodecInfo) object;
        Pattern pattern = CodecSupport.pattern;
        String name = codecInfo.name;
        // Codec names that start with either prefix count as preferred.
        boolean preferred = name.startsWith("OMX.google") || name.startsWith("c2.android");
        // The raw MTK decoder is only ranked below others before API 26
        if (!preferred && (PlatformInfo.sdkInt >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW"))) {
            // For example, a non-preferred codec scores 0 on API 26 or later; below API 26, any
            // non-preferred codec other than the raw MTK decoder also scores 0.
            return 0;
        }
        // Preferred codecs score 1, above the neutral 0. The raw MTK decoder below API 26 scores
        // -1, so it ranks last.
        return preferred ? 1 : -1;
    }

    @Override
    public JSONObject buildRequestJson(Object object) throws JSONException {
        AdResponseRecord record = (AdResponseRecord) object;

        // The result has the shape {"request":{base_url, signals}, "response":{body, headers,
        // response_code, latency}, "flags"}.
        JSONObject json = new JSONObject();
        JSONObject request_position = new JSONObject();
        JSONObject response_position = new JSONObject();

        request_position.put("base_url",record.request.baseUrl);
        request_position.put("signals",record.signals);
        response_position.put("body",record.response.body);
        // The headers go through the shared converter to become JSON, rather than being put in as
        // they are.
        response_position.put("headers", ClientServices.instance.converter.toJson(record.response.headers));
        response_position.put("response_code",record.response.responseCode);
        response_position.put("latency",record.response.latency);
        json.put("request", request_position);
        json.put("response", response_position);
        // The flags come from the request but are placed at the top level, not inside the
        // "request" object.
        json.put("flags", record.request.flags);
        return json;
    }




    @Override
    public Object newResultMap() {
        // A LinkedHashMap keeps keys in insertion order, so results iterate in the order they were
        // added.
        return new LinkedHashMap();
    }

    @Override
    public Object read() {
        FlagStore store = FlagRegistry.store;
        return ServiceFlags.holder.get().signalFlag();
    }
}
