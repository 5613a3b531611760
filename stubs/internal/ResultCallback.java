package internal;

import android.os.Bundle;

/**
 * Stand-in for the Firebase measurement result receiver: the result comes under the key "r".
 */
public interface ResultCallback {
    void onResult(Bundle result);
}
