package ads;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for a Google Mobile Ads SDK internal: one ad request with its signals, and the response it got.
 */
public final class AdResponseRecord {
    public final Request request;
    public final String signals;
    public final Response response;

    public AdResponseRecord(Request request, String signals, Response response) {
        this.request = request;
        this.signals = signals;
        this.response = response;
    }

    public static final class Request {
        public final String baseUrl;
        public final JSONObject flags;

        public Request(String baseUrl, JSONObject flags) {
            this.baseUrl = baseUrl;
            this.flags = flags;
        }
    }

    public static final class Response {
        public final String body;
        public final Map<String, List<String>> headers;
        public final int responseCode;
        public final long latency;

        public Response(String body, Map<String, List<String>> headers, int responseCode, long latency) {
            this.body = body;
            this.headers = headers;
            this.responseCode = responseCode;
            this.latency = latency;
        }
    }
}
