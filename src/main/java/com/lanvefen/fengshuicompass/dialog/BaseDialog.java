/*
 * Requests the no-title feature in the constructor, before any subclass sets content, as Android
 * requires.
 */
package com.lanvefen.fengshuicompass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A dialog without a title bar; subclasses set their own content.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
