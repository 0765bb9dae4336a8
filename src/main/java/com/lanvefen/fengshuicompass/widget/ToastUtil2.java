package com.lanvefen.fengshuicompass.widget;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil2 {

    /**
     * One shared Toast is reused, so new text replaces the current message instead of queueing.
     * It holds the application context, so no closed screen is kept alive by it.
     */
    private static Toast toast;

    public static void show(Context context, String content) {

        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT);
        } else {
            toast.setText(content);
        }
        toast.show();
    }

}
