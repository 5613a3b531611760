package client;

import app.ads.Flag;

/** Stand-in for the SDK's flag registry, read as read(flag) or get(flag). */
public final class FlagReader {
    public Object read(Flag flag) {
        return flag.get();
    }

    public Object get(Flag flag) {
        return flag.get();
    }
}
