/*
 * Makes record ids from random UUIDs, 36-character strings whose chance of repeating is
 * negligible, so each saved record gets its own key.
 */
package com.lanvefen.fengshuicompass.util;

import android.content.Context;

import java.util.UUID;

public class IdUtil {

    /**
     * A new unique id for a saved record; rename and delete find the record by it.
     */
    public static String newId(Context context) {
        return UUID.randomUUID().toString();
    }
}
