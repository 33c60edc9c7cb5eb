/*
 * Presenter for the loan application form; submitLoanApplication accepts applicant, bank and loan
 * details but does nothing with them.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

public class LoanApplyPresenter extends BasePresenter<LoanApplyContract.ILoanApplyView> implements
        LoanApplyContract.ILoanApplyPresenter {

    @Override
    public void submitLoanApplication(String phone, String idCard, String userName, String bankNo, String bankPhone, String loanAmount, String loanCycle) {

    }

}
