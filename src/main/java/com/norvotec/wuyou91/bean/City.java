/*
 * A list entry for an indexed list. getTarget returns the name, which is the text the index bar
 * sorts and groups by. The pinyin passed in is stored but never read here.
 */
package com.norvotec.wuyou91.bean;

import unnamed.IndexableEntity;

/**
 * One entry of the R.string.cityFilter list; the index bar sorts and groups it by its name.
 */
public class City extends IndexableEntity {
    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTarget() {
        return name;
    }
}
