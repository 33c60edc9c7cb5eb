/*
 * A presenter that loads messages, and a view that receives them as a single Msg.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.Msg;

public interface NotifyContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadMessages();
    }

    interface View extends BaseContract.LifecycleView {
        void showMessages(Msg msg);
    }
}
