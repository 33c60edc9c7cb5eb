/*
 * List adapter for the selection results; convert hands each row to JobEnrollAdapter.convertJob,
 * which works because SelectBean's item extends JobBean. The layout id given to the constructor
 * must hold the views that convertJob looks up.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvotec.wuyou91.wuyou91.bean.SelectBean;

import java.util.List;

/**
 * Binds one selected job row: icon, title, description, rate and the first num labels.
 */
public class ChoiceJobAdapter extends BaseQuickAdapter<SelectBean.DataBean.ListsBean, BaseViewHolder> {
    public ChoiceJobAdapter(int layoutResId, @Nullable List<SelectBean.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean.DataBean.ListsBean item) {
        JobEnrollAdapter.convertJob(helper, item);
    }
}
