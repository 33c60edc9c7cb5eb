package unnamed;

import android.support.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;

/** The Orhanobut logger's Android adapter, asking onLog whether a line is logged. */
public abstract class LogListener extends AndroidLogAdapter {

    public abstract boolean onLog(int priority, @Nullable String tag);

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return onLog(priority, tag);
    }
}
