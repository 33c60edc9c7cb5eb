/*
 * Lets the user search a city list by Chinese text or by pinyin and shows the matches in a
 * BaseQuickAdapter. getFilter parses the city list from a JSON string resource each time it is
 * called and replaces the cities field. The Filter it returns builds the matches in
 * performFiltering, then publishResults swaps them into the adapter's data. Both steps write the
 * filteredCities field. When nothing matches, the list shows a single placeholder City carrying a
 * not-found message.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.reflect.TypeToken;

import android.widget.Filter;
import android.widget.Filterable;

import com.google.gson.Gson;
import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.bean.City;
import com.norvotec.wuyou91.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CityFilterAdapter extends BaseQuickAdapter<City, BaseViewHolder> implements Filterable {

    private List<City> cities = new ArrayList<>();
    private List<City> filteredCities = new ArrayList<>();

    public CityFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        helper.setText(R.id.tv_cityfiter_content, item.getName());
    }

    @Override
    public Filter getFilter() {
        String cityStr = MyApplication.getAppContext().getString(R.string.cityFilter);
        Gson gson = new Gson();
        // All spaces are removed from the whole JSON text before parsing, including any spaces
        // inside city names.
        cities = gson.fromJson(cityStr.replace(" ", ""), new TypeToken<List<City>>() {
        }.getType());
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String queryString = charSequence.toString();
                // An empty query returns a copy of every city.
                if (queryString.isEmpty()) {
                    filteredCities = new ArrayList<>(cities);
                } else {
                    List<City> filteredList = new ArrayList<>();
                    for (City city : cities) {
                        if (city.getName().contains(queryString)) {
                            filteredList.add(city);
                        } else {
                            // For a query that CommonUtils.isChineseName accepts, only the direct
                            // name match above counts; pinyin matching applies only to other
                            // input.
                            if (CommonUtils.isChineseName(queryString)) {
                                continue;
                            }
                            // 多音字开头的城市按固定拼音匹配
                            switch (String.valueOf(city.getName().charAt(0))) {
                                // Names starting with 长, 朝 or 重 are matched against a fixed
                                // reading, and the rest of the name is ignored. The converted,
                                // upper-cased query must be a substring of that reading; for
                                // example, "chan" becomes "CHAN", which lies inside "CHANG".
                                case "长":
                                    if ("CHANG".contains(
                                            Pinyin.toPinyin(queryString.toUpperCase(), ""))) {
                                        filteredList.add(city);
                                    }
                                    break;
                                case "朝":
                                    if ("CHAO".contains(
                                            Pinyin.toPinyin(queryString.toUpperCase(), ""))) {
                                        filteredList.add(city);
                                    }
                                    break;
                                case "重":
                                    if ("CHONG".contains(
                                            Pinyin.toPinyin((queryString.toUpperCase()), ""))) {
                                        filteredList.add(city);
                                    }
                                    break;
                                // Other names are converted to pinyin in full, and that string
                                // must contain the converted, upper-cased query.
                                default:
                                    if (Pinyin.toPinyin(city.getName(), "").contains(
                                            Pinyin.toPinyin((queryString.toUpperCase()), ""))) {
                                        filteredList.add(city);
                                    }
                                    break;
                            }
                        }
                    }
                    filteredCities = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCities;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android runs publishResults on the UI thread, so the adapter data is replaced
                // here. The cast holds because both branches of performFiltering build an
                // ArrayList.
                filteredCities = (ArrayList<City>) filterResults.values;
                // setNewData(null) clears the old rows before the placeholder is added, so the
                // list shows exactly one message item whose second field is empty.
                if (filteredCities.isEmpty()) {
                    setNewData(null);
                    addData(new City("未搜索到此城市", ""));
                    notifyDataSetChanged();
                } else {
                    setNewData(filteredCities);
                    notifyDataSetChanged();
                }
            }
        };
    }
}
