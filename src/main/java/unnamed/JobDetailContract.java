/*
 * Pairs a presenter that loads a job's detail and sets its collect status, each by sign, phone and
 * id, with a view that receives the resulting bean or the error for each call.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.wuyou91.bean.JobCollectStatusBean;
import com.norvotec.wuyou91.wuyou91.bean.JobDetailBean;

public interface JobDetailContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadJobDetail(String sign, String phone, String id);

        void setCollectStatus(String sign, String phone, String id);
    }

    interface View extends BaseContract.LifecycleView {
        void showJobDetail(JobDetailBean bean);

        void showDetailError(Throwable e);

        void showCollectStatus(JobCollectStatusBean bean);

        void showCollectError(Throwable e);
    }
}
