/*
 * A presenter that searches by query and resets, with a view declaring nothing beyond the base
 * lifecycle view.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface StubContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void search(String query);

        void reset();
    }

    interface View extends BaseContract.LifecycleView {
    }
}
