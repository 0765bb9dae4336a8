/*
 * Stand-in for SuperTextView (com.github.lygttpod:SuperTextView, package com.allen.library, not
 * served here), with the two text setters the app calls.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: a title on the left (android:text in the layout, or setLeftString) and a value on
 * the right (setRightString). The two TextViews are its children 0 and 1.
 */
public class SuperTextView extends LinearLayout {
    private final TextView leftText;
    private final TextView rightText;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(padding * 3);
        leftText = new TextView(context);
        leftText.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        rightText.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only android:text is read here; the library's own attributes for the left and right
        // texts, colours and sizes are not, so both texts start with these fixed colours and sizes
        // and the right one empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftText.setText(a.getText(0));
        a.recycle();
    }

    /**
     * Sets the left text (the row's title).
     */
    public SuperTextView setLeftString(String text) {
        leftText.setText(text);
        return this;
    }

    /**
     * Sets the right text (the row's value).
     */
    public SuperTextView setRightString(String text) {
        rightText.setText(text);
        return this;
    }
}
