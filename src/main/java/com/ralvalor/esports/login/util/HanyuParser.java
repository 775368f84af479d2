package com.ralvalor.esports.login.util;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin (without tones) so the country list can be sorted and indexed by
 * first letter; other characters pass through.
 */
public class HanyuParser {

    private static Transliterator sTransliterator;

    /**
     * "中国" gives "zhongguo".
     */
    public String getStringPinYin(String str) {
        if (str == null) {
            return "";
        }
        String latin = getTransliterator().transliterate(str);
        return latin.replace(" ", "").toLowerCase();
    }

    private static synchronized Transliterator getTransliterator() {
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sTransliterator;
    }
}
