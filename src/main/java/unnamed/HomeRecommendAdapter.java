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
import com.norvotec.wuyou91.wuyou91.bean.HomeWuyouBean;

import java.util.List;

/**
 * Binds one home recommendation row: icon, title, description, rate and up to three labels below
 * the title.
 */
public class HomeRecommendAdapter extends BaseQuickAdapter<HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX, BaseViewHolder> {
    public HomeRecommendAdapter(int layoutResId, @Nullable List<HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(MyApplication.getAppContext()).load(item.getIcon()).into(imageView);
        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        helper.setText(R.id.tv_money, item.getRate());
        HomeWuyouBean.DataBean.RecommendBean.ContentBeanXX.LabelBean label = item.getLabel();
        TextView view = helper.getView(R.id.tv_mid);
        view.setVisibility(View.VISIBLE);
        // The count is a String: "1" to "3" show that many labels in a reused row too, and "0" or
        // any other value hides tv_mid. The label object and its count must not be null, and the
        // list needs at least that many entries.
        switch (label.getNum()) {
            case "0":
            default:
                view.setVisibility(View.GONE);
                break;
            case "1":
                view.setText(label.getLabel().get(0));
                break;
            case "2":
                // e.g. count "2" with labels ["A", "B"] shows "A  |  B".
                view.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1));
                break;
            case "3":
                view.setText(label.getLabel().get(0) + "  |  " + label.getLabel().get(1) + "  |  " + label.getLabel().get(2));
                break;
        }
    }
}
