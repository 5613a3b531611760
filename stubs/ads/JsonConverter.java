package ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a Google Mobile Ads SDK internal: turns a record into JSON.
 */
public interface JsonConverter {
    JSONObject buildRequestJson(Object object) throws JSONException;
}
