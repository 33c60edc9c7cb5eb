package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.Msg;

public interface NotifyContract {
    interface Presenter extends BaseContract.Presenter<View2> {
        void loadMessages();
    }

    interface View2 extends BaseContract.LifecycleView {
        void showMessages(Msg msg);
    }
}
