package com.norvotec.wuyou91.bean;

/**
 * An article entry carried by EventMsg; none of its contents are read.
 */
public class ArticleItemRec {
}
