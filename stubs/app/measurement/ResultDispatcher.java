package app.measurement;

import android.os.Bundle;

import internal.ResultCallback;

/**
 * Stand-in for the Firebase measurement utility that hands a result to its receiver under "r".
 */
public final class ResultDispatcher {
    public final MeasurementHost host;

    public ResultDispatcher(MeasurementHost host) {
        this.host = host;
    }

    public void sendString(ResultCallback callback, String value) {
        Bundle result = new Bundle();
        result.putString("r", value);
        callback.onResult(result);
    }

    public void sendBytes(ResultCallback callback, byte[] value) {
        Bundle result = new Bundle();
        result.putByteArray("r", value);
        callback.onResult(result);
    }
}
