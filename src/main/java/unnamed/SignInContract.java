/*
 * The presenter loads sign-in info, submits a sign-in or a task by id, and returns
 * getTodayStartTimestamp as an int. Results reach the view as a SignIn or as a raw JsonObject.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.SignIn;

public interface SignInContract {
    interface ISignInPresenter extends BaseContract.Presenter<ISignInView> {
        void loadSignInInfo();

        void submitSignIn();

        void submitTask(String taskId);

        int getTodayStartTimestamp();
    }

    interface ISignInView extends BaseContract.LifecycleView {
        void showSignInInfo(SignIn result);

        void showSignInResult(JsonObject result);

        void showTaskResult(JsonObject result);
    }
}
