package com.ralvalor.esports.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ralvalor.esports.Config;
import com.ralvalor.esports.login.entity.Area;
import com.ralvalor.esports.login.entity.SortModel;
import com.ralvalor.esports.login.util.HanyuParser;
import com.ralvalor.esports.login.util.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The country picker files each area under the first letter of its name's pinyin and sorts by it,
 * as SelectCountryCodeActivity.filledData does.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class CountryListSortTest {

    @Test
    public void areasAreFiledUnderTheirPinyinInitial() {
        assertEquals("Z", letterOf("中国"));
        assertEquals("X", letterOf("香港"));
        assertEquals("A", letterOf("澳门"));
        assertEquals("E", letterOf("俄罗斯"));
        assertEquals("P", letterOf("葡萄牙"));
    }

    @Test
    public void listIsSortedByInitial() {
        List<SortModel> list = new ArrayList<>();
        for (Area area : Config.AREA_LIST) {
            SortModel model = new SortModel();
            model.setName(area.toString());
            model.setDataObject(area);
            model.setSortLetters(letterOf(area.getName()));
            list.add(model);
        }
        Collections.sort(list, new PinyinComparator());
        assertEquals("A", list.get(0).getSortLetters());
        assertEquals("Z", list.get(list.size() - 1).getSortLetters());
        for (int i = 1; i < list.size(); i++) {
            assertEquals(true, list.get(i - 1).getSortLetters().compareTo(list.get(i).getSortLetters()) <= 0);
        }
    }

    private static String letterOf(String name) {
        String pinyin = new HanyuParser().getStringPinYin(name);
        String sortString = pinyin.substring(0, 1).toUpperCase(Locale.getDefault());
        return sortString.matches("[A-Z]") ? sortString : "#";
    }
}
