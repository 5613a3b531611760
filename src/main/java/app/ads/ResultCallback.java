package app.ads;

import result.Outcome;

public interface ResultCallback {
    void onResult(Outcome result);
    void onError();
}
