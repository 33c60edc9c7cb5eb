/*
 * Loads the loan list for LoanContract.View and turns a chosen list item into the Intent that
 * opens it. loadLoans only fetches and shows. resolveLoanIntent is synchronous and reads the saved
 * phone number and device id from PrefsUtils, so its result depends on whether a user is logged
 * in. selectPage does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.bean.LoanList;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.ui.activity.ActLogin;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.utils.AppInfoUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;
import io.reactivex.functions.Consumer;

public class LoanPresenter extends BasePresenter<LoanContract.View> implements LoanContract.Presenter {
    @Override
    public void loadLoans() {
        ApiClient.getApiService().getListLoan().compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<LoanList>() {
                    @Override
                    public void accept(LoanList result) throws Exception {
                        // A null list is skipped, so the view gets no callback for it, just as on
                        // an error.
                        if (result != null) {
                            view.showLoanList(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils2.e(throwable.getMessage() + "===" + throwable.getCause());
                    }
                });
    }

    @Override
    public void selectPage(int index) {

    }

    @Override
    public Intent resolveLoanIntent(Context context, LoanList.DataBean item, Intent intent, int radioID) {
        // Concatenating with "" turns a null title or href into the text "null" rather than
        // throwing.
        String title = "" + item.getTitle();
        String href = "" + item.getHref();
        intent = new Intent(context, WebActivity.class);
        intent.putExtra("needRetain", 1);
        // Only the text before the first hyphen becomes the title, so "Quick-Loan-A" becomes
        // "Quick".
        if (title.contains("-")) {
            intent.putExtra("webTitle", title.substring(0, title.indexOf("-")));
        } else {
            intent.putExtra("webTitle", title);
        }

        // Items with state "1" need a logged-in user. With no saved phone, the web intent is
        // dropped and a plain login Intent is returned, without webUrl, webTitle or needRetain.
        if (TextUtils.equals(item.getState(), "1")) {
            String phoneNum = "" + PrefsUtils.get("phonenum", "");//手机号码
            if (TextUtils.isEmpty(phoneNum)) {
                //手机号码为空跳登录页面
                intent = new Intent(context, ActLogin.class);
                return intent;
            } else {
                StringBuilder builder = new StringBuilder();
                // With a phone saved, href "h" becomes "h?deviceid=D&model=M&system=S&phone=P".
                // The phone is read from prefs a second time here.
                builder.append("?deviceid=").append(PrefsUtils.get("myIMEI", ""))
                        .append("&model=").append(AppInfoUtils.getModel())
                        .append("&system=").append(AppInfoUtils.getSystemVersion())
                        .append("&phone=").append(PrefsUtils.get("phonenum", ""));

                // spaces are stripped from the query part only
                href = href + builder.toString().replace(" ", "");
            }
            intent.putExtra("needCopyPhone", 1);
        } else {
            intent.putExtra("needCopyPhone", 1);
        }
        intent.putExtra("webUrl", href);
        return intent;
    }

}
