/*
 * Treats a null collection the same as an empty one, returning true for both.
 */
package com.pelvano.wangpay.commonutils;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isNullOrEmpty(Collection collection) {
        if (null == collection || collection.isEmpty()) {
            return true;
        }
        return false;
    }
}
