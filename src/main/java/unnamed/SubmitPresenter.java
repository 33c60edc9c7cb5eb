package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

/**
 * Has to be attached to a SubmitContract.View through BasePresenter.
 */
public class SubmitPresenter extends BasePresenter<SubmitContract.View> implements SubmitContract.Presenter {
    @Override
    public void submitForm(String account, String smsCode, String checkCode) {
    }
}
