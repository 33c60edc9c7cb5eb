/*
 * A presenter that selects a page by index, with a view adding nothing to the base lifecycle view.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface PageContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void selectPage(int index);
    }

    interface View extends BaseContract.LifecycleView {
    }
}
