/*
 * A loan application is sent as seven String fields in one call, with amount and cycle as text
 * too; the view declares no result callback.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface LoanApplyContract {
    interface ILoanApplyPresenter extends BaseContract.Presenter<ILoanApplyView> {
        void submitLoanApplication(String phone, String idCard, String userName, String bankNo, String bankPhone, String loanAmount, String loanCycle);
    }

    interface ILoanApplyView extends BaseContract.LifecycleView {
    }
}
