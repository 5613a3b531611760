package app.ads;

import org.json.JSONObject;

/** Stand-in for the ads SDK's JSON callback of a JavaScript call. */
public interface JsonCallback {
    void onSuccess(JSONObject json);

    void onFailure(String message);
}
