/*
 * Declares a Presenter typed to its View and a LifecycleView; neither adds methods.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface EmptyContract {
    interface Presenter extends BaseContract.Presenter<View> {
    }

    interface View extends BaseContract.LifecycleView {
    }
}
