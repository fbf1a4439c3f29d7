/*
 * Treats a null list the same as an empty list.
 */
package com.privania.enlargepic.ui.water;

import java.util.List;

public class ListUtil {
    public static boolean isEmpty(List list) {
        if (list == null) {
            return true;
        }
        return list.size() == 0;
    }
}
