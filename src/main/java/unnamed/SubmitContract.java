/*
 * A presenter that submits an account, SMS code and check code, with a view adding nothing to the
 * base.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface SubmitContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void submitForm(String account, String smsCode, String checkCode);
    }

    interface View extends BaseContract.LifecycleView {
    }
}
