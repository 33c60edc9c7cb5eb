/*
 * The presenter fetches home links, location and an update check, and opens a loan page; the view
 * receives each fetched result through a matching show method.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.CheckUpdateRec;
import com.norvotec.wuyou91.bean.HomeLink;

public interface NewHomeContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadHomeLink(String type, String flag);

        void loadLocation();

        void checkUpdate(String pack_name, String value);

        /**
         * Takes a Context from the caller and mixes int and String parameters, so its seven
         * arguments must be passed in exactly this order.
         */
        void openLoan(Context context, String url, String title, String loanShield, int isNeedCopy, int jumpType, String loanPid);
    }

    interface View extends BaseContract.LifecycleView {
        void showHomeLink(HomeLink result);

        void showLocation(JsonObject json);

        void showCheckUpdate(CheckUpdateRec data);
    }
}
