/*
 * One request and one callback: loadLoanList pairs with showLoanList, which takes a parsed
 * LoanList.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.LoanList;

public interface LoanListContract {
    interface ILoanListPresenter extends BaseContract.Presenter<ILoanListView> {
        void loadLoanList();
    }

    interface ILoanListView extends BaseContract.LifecycleView {
        void showLoanList(LoanList bean);
    }
}
