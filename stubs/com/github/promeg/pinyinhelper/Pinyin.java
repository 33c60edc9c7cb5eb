package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/*
 * Stand-in for the Pinyin helper of TinyPinyin (com.github.promeg.pinyinhelper), which no registry serves;
 * it uses pinyin4j instead.
 */
public class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Chinese characters become upper-case pinyin without tone, read by pinyin4j's word list where it
     * has the word ("重庆" gives "CHONGQING") and else by each character's first reading ("长沙" gives
     * "ZHANGSHA"); other characters are kept. The separator goes where pinyin4j puts it (callers pass "").
     */
    public static String toPinyin(String str, String separator) {
        try {
            return PinyinHelper.toHanYuPinyinString(str, FORMAT, separator, true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }
}
