/*
 * Gives measurement code one object for the Android context, task executor, logger, event manager
 * and getClock's BooleanUtils.
 */
package app.measurement;

import android.content.Context;

import common.EventManager;
import util.BooleanUtils;

public interface AppComponents {
    Context getContext();

    TaskExecutor getTaskExecutor();

    Logger getLogger();

    BooleanUtils getClock();

    EventManager getEventManager();
}
