/*
 * Exercises the city picker: opening it from the home screen's city row, jumping through the side
 * index bar, searching by characters or pinyin, and using its filter adapter on its own. A pick is
 * checked both on the home screen's label and in PrefsUtils under "selCity". The first test
 * reaches the picker through ActLoginTest.home, and the others start the activity directly.
 * stopBackend runs after every test.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.bean.City;
import com.norvotec.wuyou91.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CityFilterAdapter;

@RunWith(RobolectricTestRunner.class)
public class CityFilterActivityTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    /**
     * Reads the city name bound to a visible row. child is an index among the attached views, not
     * an adapter position, so after a scroll child 0 is the first row on screen.
     */
    private static String shown(RecyclerView list, int child) {
        return ((TextView) list.getChildAt(child).findViewById(R.id.tv_cityfiter_content)).getText().toString();
    }

    @Test
    public void theHomesCityRowOpensTheIndexedListAndThePickShowsOnTheHome() throws Exception {
        MainActivity main = ActLoginTest.home(app);
        TextView homeCity = main.findViewById(R.id.city_newhome_tv);
        // Waits for the home's city label to be filled, because the picker's current-city line is
        // then expected to show the same name.
        assertTrue(app.runUntil(10000, () -> homeCity.getText().toString().equals("深圳")));
        main.findViewById(R.id.city_newhome_ll).performClick();
        Activity cities = app.run(300);
        assertTrue(cities instanceof CityFilterActivity);
        assertEquals("深圳", ((TextView) cities.findViewById(R.id.selcity_cityfilter_tv)).getText().toString());
        RecyclerView list = cities.findViewById(R.id.rlv_cityfilter_citys);
        // Before any scroll, row 0 is the first entry of the indexed list.
        assertEquals("安庆", shown(list, 0));

        View indexBar = cities.findViewById(R.id.ib_cityfilter_indexbar);
        TextView hint = cities.findViewById(R.id.tv_cityfiter_hint);
        // Both events share the down time t, and the up event comes 50 ms later, so together they
        // form one gesture.
        long t = SystemClock.uptimeMillis();
        // The touch lands 2 px above the bar's bottom edge, so the chosen letter lies past the
        // first section and the list has to scroll away from position 0.
        indexBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, indexBar.getHeight() - 2, 0));
        app.run(100);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertTrue(hint.getText().toString().matches("[A-Z#]"));
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // The first visible row after the jump is the city that the click below must select.
        String first = shown(list, 0);
        indexBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, indexBar.getHeight() - 2, 0));
        // Lifting the finger hides the letter hint again.
        assertEquals(View.GONE, hint.getVisibility());

        // The picker finishes as soon as the row is clicked, which is checked before the looper
        // runs, while the home label changes only after the run.
        list.getChildAt(0).performClick();
        assertTrue(cities.isFinishing());
        app.run(100);
        assertEquals(first, homeCity.getText().toString());
        assertEquals(first, PrefsUtils.get("selCity", ""));
    }

    @Test
    public void searchByNameAndByPinyinAndNothingFound() throws Exception {
        Activity cities = app.start(new Intent(RuntimeEnvironment.getApplication(), CityFilterActivity.class));
        EditText search = cities.findViewById(R.id.et_cityfilter_search);
        RecyclerView found = cities.findViewById(R.id.rlv_cityfilter_filter);
        search.setText("京");
        // A single character matches by name. The search list then replaces the full list, and the
        // cancel button appears.
        assertTrue(app.runUntil(3000, () -> found.getChildCount() > 0 && shown(found, 0).equals("北京")));
        assertEquals(View.GONE, cities.findViewById(R.id.rlv_cityfilter_citys).getVisibility());
        assertEquals(View.VISIBLE, cities.findViewById(R.id.tv_cityflter_cancel).getVisibility());
        search.setText("chong");
        assertTrue(app.runUntil(3000, () -> found.getChildCount() == 1 && shown(found, 0).equals("重庆")));
        search.setText("xyz");
        // When nothing matches, the search list shows one placeholder row rather than an empty
        // list.
        assertTrue(app.runUntil(3000, () -> found.getChildCount() == 1 && shown(found, 0).equals("未搜索到此城市")));

        // Cancel brings the full list back and clears the search text.
        cities.findViewById(R.id.tv_cityflter_cancel).performClick();
        assertEquals(View.VISIBLE, cities.findViewById(R.id.rlv_cityfilter_citys).getVisibility());
        assertEquals("", search.getText().toString());

        // "beij" is only a prefix of a syllable, so this checks partial pinyin as well as the
        // whole syllable "chong" above.
        search.setText("beij");
        assertTrue(app.runUntil(3000, () -> found.getChildCount() == 1 && shown(found, 0).equals("北京")));
        found.getChildAt(0).performClick();
        assertTrue(cities.isFinishing());
        assertEquals("北京", PrefsUtils.get("selCity", ""));
    }

    @Test
    public void aLongPressWhileTheListUpdatesIsIgnored() {
        Activity cities = app.start(new Intent(RuntimeEnvironment.getApplication(), CityFilterActivity.class));
        RecyclerView list = cities.findViewById(R.id.rlv_cityfilter_citys);
        // notifyDataSetChanged leaves the rows waiting for a rebind with no layout pass, and a
        // long press in that state must return false.
        list.getAdapter().notifyDataSetChanged();
        assertFalse(list.getChildAt(0).performLongClick());
    }

    @Test
    public void aSearchAdapterShowsOnlyItsLatestMatchesAndEveryCityForNoText() {
        // The adapter is built with no activity, so its filter is tested directly.
        CityFilterAdapter adapter = new CityFilterAdapter(R.layout.item_cityfilter);
        adapter.getFilter().filter("京");
        assertTrue(app.runUntil(3000, () -> names(adapter).contains("北京")));
        adapter.getFilter().filter("chong");
        // After a second query only its matches remain, so no result for 京 may linger.
        assertTrue(app.runUntil(3000, () -> names(adapter).equals(Arrays.asList("重庆"))));
        adapter.getFilter().filter("");
        // An empty query brings back every city, which is checked through three names from the
        // full list.
        assertTrue(app.runUntil(3000, () -> names(adapter).containsAll(Arrays.asList("北京", "重庆", "安庆"))));
    }

    /**
     * Collects the names of the adapter's current data, in order.
     */
    private static List<String> names(CityFilterAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (City city : adapter.getData()) {
            names.add(city.getName());
        }
        return names;
    }
}
