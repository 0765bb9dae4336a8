/*
 * A selectable item view for a VIP offer. It inflates its layout, binds six text views and exposes
 * chainable setters for the badge, title, subtitle, struck-through text, note and selected state.
 */
package com.lanvefen.fengshuicompass.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvefen.fengshuicompass.R;

public class VipItemView extends ConstraintLayout {

    private TextView mBadgeView;
    private TextView mTitleView;
    private TextView mSubtitleView;
    private TextView mSecondaryView;
    private TextView mStrikeView;
    private TextView mNoteView;

    public VipItemView(@NonNull Context context) {
        this(context, null);
    }

    public VipItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // bindViews looks up IDs in this inflated layout, so it has to run after inflate.
        inflate(context, R.layout.view_fold_spinner, this);

        bindViews();
    }

    private void bindViews(){
        mBadgeView = findViewById(R.id.vip_item_badge);
        mTitleView = findViewById(R.id.vip_item_title);
        mSubtitleView = findViewById(R.id.vip_item_subtitle);
        mSecondaryView = findViewById(R.id.recycler_view);
        mStrikeView = findViewById(R.id.rectangles);
        mNoteView = findViewById(R.id.vip_item_note);
    }

    public VipItemView setBadgeVisible(boolean visible){
        mBadgeView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public VipItemView setTitle(CharSequence title){
        mTitleView.setText(title);
        return this;
    }

    public VipItemView setSubtitle(CharSequence subtitle){
        mSubtitleView.setText(subtitle);
        return this;
    }

    public VipItemView setStrikeText(CharSequence strike){
        mStrikeView.setText(strike);
        // setFlags replaces all paint flags, leaving only anti-aliasing and strike-through.
        mStrikeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        return this;
    }

    public VipItemView setNote(boolean visible, CharSequence note){
        // INVISIBLE keeps the note's space in the layout when hidden, unlike the badge, which uses
        // GONE.
        mNoteView.setVisibility(visible ? VISIBLE : INVISIBLE);
        mNoteView.setText(note);
        return this;
    }

    /**
     * Passes the selected state to the title, subtitle, secondary and strike views and to the item
     * itself. The badge and note views are left unchanged.
     */
    public VipItemView setItemSelected(boolean selected) {
        mTitleView.setSelected(selected);
        mSubtitleView.setSelected(selected);
        mSecondaryView.setSelected(selected);
        mStrikeView.setSelected(selected);
        this.setSelected(selected);
        return this;
    }
}
