/*
 * Registers and unregisters a caller-supplied receiver for headset plug broadcasts; refresh and
 * size changes do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.norvotec.wuyou91.base.BasePresenter;

public class HeadsetPresenter extends BasePresenter<HeadsetContract.IHeadsetView> implements
        HeadsetContract.IHeadsetPresenter {

    @Override
    public void registerHeadsetReceiver(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        // The receiver gets ACTION_HEADSET_PLUG broadcasts through this context until it is
        // unregistered.
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void unregisterHeadsetReceiver(Context context, BroadcastReceiver receiver) {
        // Android throws IllegalArgumentException if this receiver is not currently registered.
        context.unregisterReceiver(receiver);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onSizeChanged(int width,int height) {

    }


}
