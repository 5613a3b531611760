/*
 * Keeps two objects whose kind depends on the constructor: variant 0 pairs a 512-byte in-memory
 * stream with a DataOutputStream, variant 3 an event sink with an empty list, and the third
 * constructor stores any variant and objects given.
 */
package app.ads;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class BufferingWriter implements ResultCallback {
    public final int variant;
    public final Object other;
    public final Object toSend;

    public BufferingWriter() {
        variant = 0;
        other = new ByteArrayOutputStream(512);
        // toSend writes into the same stream held in other, so bytes written through it collect in
        // other's buffer.
        toSend = new DataOutputStream((OutputStream) other);
    }

    public BufferingWriter(tracking.EventSink other) {
        variant = 3;
        this.other = other;
        toSend = new ArrayList<>();
    }

    public BufferingWriter(ScriptHost other, Object toSend, int variant) {
        this.variant = variant;
        this.other = other;
        this.toSend = toSend;
    }

    @Override
    public void onResult(Object o) {
        // Both branches only cast to ScriptSession and return, so a result of any other type
        // throws ClassCastException whatever the variant.
        switch (variant) {
            case 1:
                {
                    ScriptSession session = (ScriptSession) o;
                    return;
                }
            default:
                {
                    ScriptSession session = (ScriptSession) o;
                    return;
                }
        }
    }
}
