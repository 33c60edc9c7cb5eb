/*
 * Pairs a presenter with a no-argument loadSelectList and a view that receives the SelectBean or
 * the load error.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.wuyou91.bean.SelectBean;

public interface JobSelectContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadSelectList();
    }

    interface View extends BaseContract.LifecycleView {
        void showSelectList(SelectBean bean);

        void showSelectError(Throwable e);
    }
}
