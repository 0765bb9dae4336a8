/*
 * A dialog that takes its theme and content layout as constructor arguments and sets that layout
 * in onCreate, which runs on the first show(); callers can find its views only after showing it.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class LayoutDialog extends Dialog {
    private int layoutResId;

    public LayoutDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        this.layoutResId = layoutResId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.layoutResId);
    }
}
