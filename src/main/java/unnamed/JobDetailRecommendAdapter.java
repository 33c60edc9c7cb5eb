/*
 * Binds recommended job entries to list rows. The icon goes through Glide; title, description and
 * salary go into text views. Up to three labels are joined into tv_mid, which is hidden unless the
 * count is 1 to 3.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.bean.JobDetailBean;

import java.util.List;

public class JobDetailRecommendAdapter extends BaseQuickAdapter<JobDetailBean.DataBean.RecommendBean.ListsBean, BaseViewHolder> {
    public JobDetailRecommendAdapter(int layoutResId, @Nullable List<JobDetailBean.DataBean.RecommendBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobDetailBean.DataBean.RecommendBean.ListsBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The application context ties this Glide load to the application lifecycle instead of the
        // host screen's.
        Glide.with(MyApplication.getAppContext()).load(item.getIcon()).into(imageView);
        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        helper.setText(R.id.tv_money, item.getSalary());
        // A null label makes label.getNum() throw below, after the text fields are already set.
        JobDetailBean.DataBean.RecommendBean.ListsBean.LabelBeanX label = item.getLabel();
        TextView view = helper.getView(R.id.tv_mid);
        // Reset on every bind because a recycled row may still carry GONE from an earlier item.
        view.setVisibility(View.VISIBLE);
        // The count is an int here. 1 to 3 show that many labels, also in a reused row, and 0 or
        // other values hide tv_mid. The list needs at least that many entries.
        switch (label.getNum()) {
            case 0:
            default:
                view.setVisibility(View.GONE);
                break;
            case 1:
                view.setText(label.getLabel().get(0));
                break;
            // For example, labels [A, B] with num 2 give "A  |  B"; a list shorter than num throws
            // IndexOutOfBoundsException.
            case 2:
                view.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1));
                break;
            case 3:
                view.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1) + "  |  " + label.getLabel().get(2));
                break;
        }
    }
}
