/*
 * Presenter for the loan submission form; submitLoanForm takes contact, identity, work, school,
 * card and instalment fields but has an empty body.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

public class LoanSubmitPresenter extends BasePresenter<LoanSubmitContract.ILoanSubmitView> implements
        LoanSubmitContract.ILoanSubmitPresenter {


    @Override
    public void submitLoanForm(String mobile, String sex, String certNo,String work, String school, String cardNo, String amount, String instalment) {

    }

}
