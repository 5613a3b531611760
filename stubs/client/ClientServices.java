package client;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a Google Mobile Ads SDK internal: the shared services, here only the header converter (each header name to the JSON
 * array of its values).
 */
public final class ClientServices {
    public static final ClientServices instance = new ClientServices();
    public final Converter converter = new Converter();

    public static final class Converter {
        public JSONObject toJson(Map<String, List<String>> headers) throws JSONException {
            JSONObject json = new JSONObject();
            if (headers != null) {
                for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                    json.put(header.getKey(), new JSONArray(header.getValue()));
                }
            }
            return json;
        }
    }
}
