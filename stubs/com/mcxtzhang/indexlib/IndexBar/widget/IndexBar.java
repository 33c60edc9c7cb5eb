package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.IndexableEntity;
import unnamed.PinyinIndexer;
import com.github.promeg.pinyinhelper.Pinyin;

/*
 * Stand-in for IndexBar (com.mcxtzhang.indexlib), which no registry serves: a vertical bar of index
 * letters (A to Z and "#", or only the letters the data has); touching a letter shows it in a TextView
 * and scrolls the list to the first entity under that letter.
 */
public class IndexBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PinyinIndexer dataHelper = new DataHelper();
    private final List<String> indexDatas = new ArrayList<>();
    private List<? extends IndexableEntity> sourceDatas = new ArrayList<>();
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            indexDatas.add(String.valueOf(letter));
        }
        indexDatas.add("#");
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public PinyinIndexer getDataHelper() {
        return dataHelper;
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    /**
     * True shows only the letters of the entities given afterwards to setmSourceDatas.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * Gives each entity its pinyin and index letter; the list's rows must be these entities in this order.
     */
    public IndexBar setmSourceDatas(List<? extends IndexableEntity> sourceDatas) {
        // The given list is not sorted here, whereas the library's IndexBar by default sorts the
        // entities itself before collecting its letters.
        this.sourceDatas = sourceDatas;
        dataHelper.addItems(sourceDatas);
        dataHelper.addFooterItems(sourceDatas);
        if (needRealIndex) {
            indexDatas.clear();
            dataHelper.addItemsWithHeaders(sourceDatas, indexDatas);
        }
        return this;
    }

    private float letterHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexDatas.size(); i++) {
            float centerY = getPaddingTop() + letterHeight() * (i + 0.5f);
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            pressedShowTextView.setVisibility(View.GONE);
            return true;
        }
        int index = (int) ((event.getY() - getPaddingTop()) / letterHeight());
        if (index < 0 || index >= indexDatas.size()) {
            return true;
        }
        String letter = indexDatas.get(index);
        pressedShowTextView.setVisibility(View.VISIBLE);
        pressedShowTextView.setText(letter);
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
        return true;
    }

    /**
     * The pinyin work on the entities: addItems sets their pinyin, addFooterItems their index letter,
     * addItemsWithHeaders collects their letters and sortItems does all but the last and sorts them.
     */
    private static class DataHelper implements PinyinIndexer {

        /**
         * Letters in alphabetical order, "#" last.
         */
        private static final Comparator<String> TAG_ORDER = new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                if (a.equals(b)) {
                    return 0;
                }
                return "#".equals(a) ? 1 : "#".equals(b) ? -1 : a.compareTo(b);
            }
        };

        @Override
        public PinyinIndexer addItems(List<? extends IndexableEntity> items) {
            for (IndexableEntity item : items) {
                item.setBaseIndexPinyin(item.isNeedToPinyin() ? Pinyin.toPinyin(item.getTarget(), "") : item.getTarget());
            }
            return this;
        }

        @Override
        public PinyinIndexer addItemsWithHeaders(List<? extends IndexableEntity> items, List<String> checkedCityList) {
            for (IndexableEntity item : items) {
                if (!checkedCityList.contains(item.getBaseIndexTag())) {
                    checkedCityList.add(item.getBaseIndexTag());
                }
            }
            Collections.sort(checkedCityList, TAG_ORDER);
            return this;
        }

        @Override
        public PinyinIndexer sortItems(List<? extends IndexableEntity> items) {
            addItems(items);
            addFooterItems(items);
            Collections.sort(items, new Comparator<IndexableEntity>() {
                @Override
                public int compare(IndexableEntity a, IndexableEntity b) {
                    int byTag = TAG_ORDER.compare(a.getBaseIndexTag(), b.getBaseIndexTag());
                    return byTag != 0 ? byTag : a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
                }
            });
            return this;
        }

        /**
         * The index letter is the first letter of the pinyin in upper case, or "#" when that is not A to Z.
         */
        @Override
        public PinyinIndexer addFooterItems(List<? extends IndexableEntity> item) {
            for (IndexableEntity entity : item) {
                String pinyin = entity.getBaseIndexPinyin();
                char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
                entity.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
            return this;
        }
    }
}
