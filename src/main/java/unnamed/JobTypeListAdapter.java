/*
 * Binds each TypeBean list entry to a row. The icon goes through Glide, and title, description and
 * rate are set as text. A label line in tv_mid is built from the label count and list.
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
import com.norvotec.wuyou91.wuyou91.bean.TypeBean;

import java.util.List;

public class JobTypeListAdapter extends BaseQuickAdapter<TypeBean.DataBean.ListsBean, BaseViewHolder> {
    public JobTypeListAdapter(int layoutResId, @Nullable List<TypeBean.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean.DataBean.ListsBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Glide uses the application context, so the load lives with the application rather than
        // the screen.
        Glide.with(MyApplication.getAppContext()).load(item.getIcon()).into(imageView);
        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        helper.setText(R.id.tv_money, item.getRate());
        // getLabel is dereferenced twice, so a null label throws here, after the three text fields
        // above are already set.
        int num = item.getLabel().getNum();
        // Only the first num entries are read and extra entries are ignored; a list with fewer
        // than num entries throws IndexOutOfBoundsException.
        List<String> label = item.getLabel().getLabel();
        TextView view = helper.getView(R.id.tv_mid);
        view.setVisibility(View.VISIBLE);
        // A reused row shows tv_mid again. 1 to 3 join that many entries with "  |  ", e.g. 3
        // shows "A  |  B  |  C". 0 and other counts hide tv_mid.
        switch (num) {
            case 0:
            default:
                view.setVisibility(View.GONE);
                break;
            case 1:
                view.setText(label.get(0));
                break;
            case 2:
                view.setText(label.get(0) + "  |  " + label.get(1));
                break;
            case 3:
                view.setText(label.get(0) + "  |  " + label.get(1) + "  |  " + label.get(2));
                break;
        }
    }
}
