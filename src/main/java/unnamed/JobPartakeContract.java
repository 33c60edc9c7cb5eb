/*
 * Pairs a presenter that sends one partake request by sign and phone with a view that receives its
 * ActionBean or error.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.wuyou91.bean.ActionBean;

public interface JobPartakeContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void partake(String sign, String phone);
    }

    interface View extends BaseContract.LifecycleView {
        void showPartakeResult(ActionBean bean);

        void showPartakeError(Throwable e);
    }
}
