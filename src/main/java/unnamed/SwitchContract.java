/*
 * A presenter that loads switches for a sign string; its view gets either a SwithBean or the
 * Throwable of a failed load.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.wuyou91.bean.SwithBean;

public interface SwitchContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadSwitches(String sign);
    }

    interface View extends BaseContract.LifecycleView {
        void showSwitches(SwithBean bean);

        void showError(Throwable e);
    }
}
