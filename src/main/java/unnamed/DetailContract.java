/*
 * The presenter selects a page index, submits an account for a begin and end range given as
 * Strings, and loads the account; the view adds no callbacks.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface DetailContract {
    interface IDetailPresenter extends BaseContract.Presenter<IDetailView> {
        void selectPageIndex(int pageIndex);

        void submitAccount(String begin, String end);

        void loadAccount();
    }

    interface IDetailView extends BaseContract.LifecycleView {
    }
}
