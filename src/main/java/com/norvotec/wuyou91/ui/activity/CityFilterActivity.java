/*
 * Lets the user pick a city from a full alphabetical list with a side index bar or from a filtered
 * search list, then saves the choice and closes. initData parses the cities from a string resource
 * and sorts them through the index bar's helper. That one sorted order is then shared by the
 * adapter, the header decoration and the index bar. Typing switches to the search list, and the
 * cancel icon switches back. Picking a city in either list stores it under selCity, posts an
 * EventMsg with code 300 and the name, and finishes. When the stored city reads 未知, the presenter
 * is asked for a location, and showLocation writes the result back.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.bean.City;
import com.norvotec.wuyou91.bean.EventMsg;
import com.norvotec.wuyou91.ui.widget.MyDecoration;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.ImageLoader;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CityAdapter;
import unnamed.CityFilterAdapter;
import unnamed.CityFilterContract;
import unnamed.CityFilterPresenter;
import unnamed.IndexDecoration;
import unnamed.IndexableEntity;
import unnamed.OnItemClickListener;
import com.google.gson.reflect.TypeToken;

/**
 * 城市搜索
 */

public class CityFilterActivity extends BaseActivity<CityFilterContract.Presenter> implements CityFilterContract.View {

    @BindView(R.id.selcity_cityfilter_tv)
    TextView selTv;

    @BindView(R.id.rlv_cityfilter_citys)
    RecyclerView rlvCitys;

    @BindView(R.id.ib_cityfilter_indexbar)
    IndexBar indexBar;

    @BindView(R.id.tv_cityfiter_hint)
    TextView tvHint;

    @BindView(R.id.rlv_cityfilter_filter)
    RecyclerView rlvFilter;

    @BindView(R.id.et_cityfilter_search)
    EditText etSearch;

    @BindView(R.id.tv_cityflter_cancel)
    ImageView ivCancel;

    @BindView(R.id.ll_cityfilter_searchlayout)
    LinearLayout llSearchLayou;

    public List<City> cities = new ArrayList<>();
    private BaseQuickAdapter listAdapter;
    private CityAdapter cityAdapter;
    CityFilterAdapter searchAdapter;

    String searchKeyword = "";


    private IndexDecoration indexDecoration;
    private LinearLayoutManager cityLayoutManager;

    /**
     * This one list instance goes to both the header decoration and the index bar; initData fills
     * it before the list is shown.
     */
    private List<IndexableEntity> searchResults = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cityfilter;
    }

    @Override
    protected void initViews() {
        // The presenter is created here, before initData, which may call loadLocation on it.
        presenter = new CityFilterPresenter();

        title = "选择城市";
        initToolbar();
        toolbarTitle.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        toolbarLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        backImage.setImageResource(R.mipmap.back_black);

        setImmersionBar();
        BarUtils.setupForToolbar(this);
        cityLayoutManager = new LinearLayoutManager(this);
        rlvCitys.setLayoutManager(cityLayoutManager);
        rlvFilter.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineColor("#F5F5F5"));
        rlvFilter.setLayoutManager(new LinearLayoutManager(this));

    }

    private List<City> allCities = new ArrayList<>();

    @Override
    protected void initData() {
        ImageLoader.load(this, R.mipmap.x_gray, ivCancel);
        // The default 选择城市 appears only when no city has been stored yet; appending "" turns
        // whatever get returns into a String.
        selTv.setText(PrefsUtils.get("selCity", "选择城市") + "");
        // Only the exact text 未知 triggers a location lookup; any other stored name is kept as it
        // is.
        if (TextUtils.equals(selTv.getText().toString(), "未知")) {
            presenter.loadLocation();
        }

        String cityJson = getString(R.string.cityFilter);
        // Every space is removed from the raw JSON before parsing, which also strips spaces inside
        // city names.
        allCities = new Gson().fromJson(cityJson.replace(" ", ""), new TypeToken<List<City>>() {
        }.getType());
        cityAdapter = new CityAdapter(this, R.layout.item_cityfilter, allCities);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                String city = ((City) item).getName();
                selTv.setText(city);
                // Code 300 with the name is posted first, then the preference write keeps the
                // choice for the next launch.
                EventBus.getDefault().post(new EventMsg(300, city));

                PrefsUtils.put("selCity", city);
                finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                return false;
            }
        });

        // Sizes are converted from dp and sp to pixels for this device; for example, 35dp at a
        // density of 3 gives a header 105 px tall.
        indexDecoration = new IndexDecoration(this, searchResults)
                .setTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setTitleBgColor(0xffefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setTitleFontColor(getResources().getColor(android.R.color.black));

        rlvCitys.addItemDecoration(indexDecoration);
        rlvCitys.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL).setLineColor("#F5F5F5"));
        // The index bar gets the list's own layout manager and the hint view, which are what it
        // uses for the list and the hint when a letter is pressed.
        indexBar.setmPressedShowTextView(tvHint).setNeedRealIndex(true).setmLayoutManager(cityLayoutManager);
        rlvCitys.setAdapter(cityAdapter);
        // Sorting happens before the list goes to the adapter and is copied into searchResults, so
        // the rows, headers and index letters all follow one order.
        indexBar.getDataHelper().sortItems(allCities);
        cityAdapter.setItems(allCities);
        searchResults.addAll(allCities);
        indexBar.setmSourceDatas(searchResults)
                .invalidate();
        indexDecoration.setData(searchResults);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text hides the full list and the index bar and shows the search
                // layout.
                if (!TextUtils.isEmpty(s)) {
                    ivCancel.setVisibility(View.VISIBLE);
                    rlvCitys.setVisibility(View.GONE);
                    indexBar.setVisibility(View.GONE);
                    llSearchLayou.setVisibility(View.VISIBLE);

                    // A new adapter is created on each change and filtered with the whole current
                    // text, so the results follow the full query, not just the last keystroke.
                    rlvFilter.setAdapter(searchAdapter = new CityFilterAdapter(R.layout.item_cityfilter));
                    searchAdapter.getFilter().filter(s);
                    searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The name is read from the adapter's current data at the clicked
                            // position, which after filtering is the list of matches.
                            String city = "" + ((City) adapter.getData().get(position)).getName();
                            selTv.setText(city);
                            EventBus.getDefault().post(new EventMsg(300, city));
                            PrefsUtils.put("selCity", city);
                            finish();
                        }
                    });
                } else {
                    // Emptying the field by hand only hides the icon; the full list comes back
                    // only through the cancel click.
                    ivCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are restored before the text is cleared; clearing it then fires
                // onTextChanged with empty text, which hides the cancel icon.
                rlvCitys.setVisibility(View.VISIBLE);
                indexBar.setVisibility(View.VISIBLE);
                llSearchLayou.setVisibility(View.GONE);
                etSearch.setText("");
            }
        });
    }

    @Override
    public void showLocation(JsonObject location) {
        JSONObject locationObj;
        int code;
        try {
            locationObj = new JSONObject(location.toString());
            code = locationObj.optInt("code");
            // Any other code leaves both the shown city and the stored preference unchanged.
            if (code == 200) {
                JSONObject data = locationObj.optJSONObject("data");
                String city = data.optString("city");
                selTv.setText(city + "");
                PrefsUtils.put("selCity", city);

            }
        } catch (JSONException e) {
            // A malformed reply is only logged, and the screen keeps its current text.
            e.printStackTrace();
        }
    }
}
