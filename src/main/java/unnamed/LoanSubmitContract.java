/*
 * The loan form is sent as eight String fields in one presenter call, amount and instalment
 * included; the view adds no callbacks.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface LoanSubmitContract {
    interface ILoanSubmitPresenter extends BaseContract.Presenter<ILoanSubmitView> {
        void submitLoanForm(String mobile, String sex, String certNo, String work, String school, String cardNo, String amount, String instalment);
    }

    interface ILoanSubmitView extends BaseContract.LifecycleView {
    }
}
