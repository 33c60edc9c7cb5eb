/*
 * Credit query links: three presenter requests keyed by a type string, answered through two view
 * callbacks, a raw JsonObject for the query URL and a parsed QueryLink for the credit link. The
 * view declares no callback for clearQuery.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.QueryLink;

public interface CreditLinkContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void clearQuery(String type, String url, String name);

        void loadQueryLinkUrl(String type, String url, String name, String phone, int flag);

        void loadCreditLink(String type);
    }

    interface View extends BaseContract.LifecycleView {
        void showQueryLinkUrl(JsonObject data);

        void showCreditLink(QueryLink data);
    }
}
