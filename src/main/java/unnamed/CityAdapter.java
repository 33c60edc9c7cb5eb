/*
 * Shows each City in a BaseRecyclerAdapter row by putting the city's name into one text view; the
 * layout and the list come from the constructor.
 */
package unnamed;

import android.content.Context;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.bean.City;

import java.util.List;

public class CityAdapter extends BaseRecyclerAdapter<City> {

    public CityAdapter(Context context, int layoutRes, List<City> items) {
        super(context, layoutRes, items);
    }

    @Override
    public void bindItem(ViewHolder holder, City item) {

        holder.setText(R.id.tv_cityfiter_content, item.getName());
    }
}
