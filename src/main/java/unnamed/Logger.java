package unnamed;

/** The project's names for the Orhanobut logger's calls. */
public final class Logger {

    private Logger() {
    }

    public static void setListener(LogListener listener) {
        com.orhanobut.logger.Logger.addLogAdapter(listener);
    }

    public static void debug(String message, Object... args) {
        com.orhanobut.logger.Logger.d(message, args);
    }

    public static void info(String message, Object... args) {
        com.orhanobut.logger.Logger.i(message, args);
    }

    public static void log(String message, Object... args) {
        com.orhanobut.logger.Logger.d(message, args);
    }
}
