/*
 * Two shared instances serve two roles. As a ResultConsumer, each runs the PendingAction it
 * receives. As a FlagReader, each returns the result flag from ServiceFlags.
 */
package app.measurement;

import internal.ServiceFlags;

import ads.ResultConsumer;
import client.PendingAction;

public final class ResultConverter implements FlagReader, ResultConsumer {
    public static final ResultConverter INSTANCE_A = new ResultConverter();
    public static final ResultConverter INSTANCE_B = new ResultConverter();

    @Override
    public void consume(Object object) {
        ((PendingAction) object).execute();
    }

    @Override
    public Object read() {
        FlagStore store = FlagRegistry.store;
        return ServiceFlags.holder.get().resultFlag();
    }

}
