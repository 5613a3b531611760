/*
 * Success completes the held ResultFuture with the JSONObject. Failure fails it with a
 * JsCallException carrying the message.
 */
package app.ads;

import org.json.JSONObject;

/**
 * Adapts {@link ResultFuture} completions to {@link JsonCallback} callbacks.
 */
public final class JsonCallbackAdapter implements JsonCallback {
    public final ResultFuture completer;

    public JsonCallbackAdapter(ResultFuture completer) {
        this.completer = completer;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        this.completer.complete(json);
    }

    @Override
    public final void onFailure(String message) {
        completer.fail(new JsCallException(message));
    }
}
