/*
 * Orders SortModel entries by their sort letters, with "@" placed first, "#" placed last, and
 * everything else in plain String order.
 */
package com.ralvalor.esports.login.util;

import com.ralvalor.esports.login.entity.SortModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {

    public int compare(SortModel o1, SortModel o2) {
        // Equal strings are checked first, so comparing "#" with "#" returns 0 and never reaches
        // the -1 branch; "B" against "#" returns -1 through the o2 test.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
