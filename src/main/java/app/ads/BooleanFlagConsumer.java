/*
 * Holds one boolean; when applied, it casts the target to FlagListener and passes the boolean to
 * onFlagChanged.
 */
package app.ads;

public final class BooleanFlagConsumer implements ListenerAction {
    public final boolean flag;

    public BooleanFlagConsumer(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void apply(Object obj) {
        ((FlagListener) obj).onFlagChanged(this.flag);
    }
}
