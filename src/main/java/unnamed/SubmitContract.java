package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface SubmitContract {
    interface Presenter extends BaseContract.Presenter<View2> {
        void submitForm(String account, String smsCode, String checkCode);
    }

    interface View2 extends BaseContract.LifecycleView {
    }
}
