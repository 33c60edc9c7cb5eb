/*
 * The presenter registers and unregisters a BroadcastReceiver on a given Context, refreshes, and
 * takes size changes; the view adds no callbacks.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.norvotec.wuyou91.base.BaseContract;

public interface HeadsetContract {
    interface IHeadsetPresenter extends BaseContract.Presenter<IHeadsetView> {
        void registerHeadsetReceiver(Context context, BroadcastReceiver receiver);

        /**
         * Android throws IllegalArgumentException when unregistering a receiver that is not
         * registered, so each call needs an earlier register with the same Context and receiver.
         */
        void unregisterHeadsetReceiver(Context context, BroadcastReceiver receiver);

        void refresh();

        void onSizeChanged(int width, int height);
    }

    interface IHeadsetView extends BaseContract.LifecycleView {
    }
}
