/*
 * Binds each Link1 list entry to a row: the icon goes through Glide into iv_service_bg, the title
 * into tv_title and the description into tv_desc.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.bean.JobMoresBean;

import java.util.List;

public class JobMoresServiceAdapter extends BaseQuickAdapter<JobMoresBean.DataBean.Link1Bean.ListsBean, BaseViewHolder> {
    public JobMoresServiceAdapter(int layoutResId, @Nullable List<JobMoresBean.DataBean.Link1Bean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobMoresBean.DataBean.Link1Bean.ListsBean item) {
        ImageView icon = helper.getView(R.id.iv_service_bg);
        // Glide gets the application context, so this load follows the application lifecycle. It
        // also replaces any earlier load into the same ImageView, which matters when rows are
        // recycled.
        Glide.with(MyApplication.getAppContext()).load(item.getIcon()).into(icon);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());
    }
}
