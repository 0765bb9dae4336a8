/*
 * An edit text that refuses copy, cut and share menu actions and turns off suggestions. On each
 * touch-down it uses reflection to clear the framework Editor's mInsertionControllerEnabled flag.
 * Any reflection error is swallowed, which leaves the default editor behaviour in place.
 */
package com.lanvefen.fengshuicompass.jni;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

public class NoMenuEditText extends AppCompatEditText {
    //禁止剪切、复制、分享

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setInsertionDisabled() {
        try {
            Field mEditorField = TextView.class.getDeclaredField("mEditor");
            mEditorField.setAccessible(true);
            Object mEditorObject = mEditorField.get(this);

            Field mInsertionControllerEnabledField = Class.forName("android.widget.Editor").getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(mEditorObject, false);
        } catch (Exception ignored) {
            // ignore exception here
        }
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false reports the action as not handled. Paste, select all and any other ids
        // still go to the superclass.
        if (id == android.R.id.copy) {
            //取消复制
            return false;
        } else if (id == android.R.id.cut) {
            //取消剪切
            return false;
        } else if (id == android.R.id.shareText) {
            //取消分享
            return false;
        }
        return super.onTextContextMenuItem(id);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Runs before super.onTouchEvent, so the flag is cleared before the editor handles the
            // new gesture.
            setInsertionDisabled();
        }
        return super.onTouchEvent(event);
    }
}
