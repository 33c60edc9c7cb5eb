/*
 * Pairs a presenter whose loadJobMores takes no arguments with a view that receives the
 * JobMoresBean or the error.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.wuyou91.bean.JobMoresBean;

public interface JobMoresContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadJobMores();
    }

    interface View extends BaseContract.LifecycleView {
        void showJobMores(JobMoresBean bean);

        void showJobMoresError(Throwable e);
    }
}
