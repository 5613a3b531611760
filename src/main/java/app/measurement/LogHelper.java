/*
 * Binds a level and two flags to a Logger, so callers pass only a message and up to three
 * arguments. Each method forwards to Logger.log and fills the unused argument slots with null.
 * Every call on one instance uses the same level and flags. Call sites reach separate instances,
 * such as error, warning and verbose.
 */
package app.measurement;

public final class LogHelper {
    public final int level;
    public final Logger logger;
    public final boolean tagEnabled;
    public final boolean throwOnError;

    public LogHelper(Logger logger, int level, boolean tagEnabled, boolean throwOnError) {
        this.logger = logger;
        this.level = level;
        this.tagEnabled = tagEnabled;
        this.throwOnError = throwOnError;
    }

    public final void logInfo(String str) {
        this.logger.log(this.level, this.tagEnabled, this.throwOnError, str, null, null, null);
    }

    public final void logWithArg(String str, Object first) {
        this.logger.log(this.level, this.tagEnabled, this.throwOnError, str, first, null, null);
    }

    public final void logWithTwoArgs(String str, Object first, Object second) {
        this.logger.log(this.level, this.tagEnabled, this.throwOnError, str, first, second, null);
    }

    public final void logWithThreeArgs(String str, Object first, Object second, Object third) {
        this.logger.log(this.level, this.tagEnabled, this.throwOnError, str, first, second, third);
    }
}
