/*
 * Turns a RecyclerView into a centred picker. The constructor attaches snapping and restyles each
 * item as it attaches; the first layout with items pads the ends and selects initPos; each time
 * scrolling settles, the child nearest the middle is selected. select is the only place
 * selectedPos changes, and it restyles the shown items before notifying the listener.
 */
package com.lanvefen.fengshuicompass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list that keeps one item in its centre. It starts on the item set by setInitPos,
 * snaps to the item nearest the centre when scrolling stops, reports a newly centred item to its
 * OnPositionSelectedListener and lets the adapter restyle its items through OnCenterItemListener.
 */
public class LocateCenterHorizontalView extends RecyclerView {
    private int initPos;
    /**
     * -1 means nothing is selected yet, so the first select(initPos) always passes the repeat
     * check.
     */
    private int selectedPos = -1;
    private boolean initialised;
    private OnPositionSelectedListener positionListener;

    public LocateCenterHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Snaps the item nearest the centre into the middle after a drag or fling.
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Recycled views are restyled as they reappear, so they never keep an old item's
                // centred look.
                styleItem(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setInitPos(int initPos) {
        this.initPos = initPos;
    }

    public void setOnSelectedPositionChangedListener(OnPositionSelectedListener listener) {
        this.positionListener = listener;
    }

    /**
     * On the first layout with items, pads both ends by half the free width, so that the first
     * and the last item can reach the centre too, and centres the initial item.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (initialised || getChildCount() == 0) {
            return;
        }
        initialised = true;
        // Posted so the padding and scroll run after this layout pass instead of inside it; the
        // layout manager must be a LinearLayoutManager or the cast below fails.
        post(new Runnable() {
            @Override
            public void run() {
                // Every item is taken to be as wide as the first shown child: width 1080 and item
                // 200 give side 440, so an item at the padding start has its centre at 440 + 100 =
                // 540.
                int side = (getWidth() - getChildAt(0).getWidth()) / 2;
                setClipToPadding(false);
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(initPos, 0);
                select(initPos);
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        // Runs once a snap has settled; the child whose centre is closest to the middle wins and
        // ties keep the earlier child: centres 340, 540 and 740 with middle 540 pick the second.
        int centre = getWidth() / 2;
        View nearest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (nearest == null || Math.abs((child.getLeft() + child.getRight()) / 2 - centre)
                    < Math.abs((nearest.getLeft() + nearest.getRight()) / 2 - centre)) {
                nearest = child;
            }
        }
        if (nearest != null) {
            select(getChildAdapterPosition(nearest));
        }
    }

    private void select(int pos) {
        // Repeats are ignored, and NO_POSITION comes from a child that has no adapter position,
        // such as one being removed.
        if (pos == selectedPos || pos == NO_POSITION) {
            return;
        }
        selectedPos = pos;
        // Every shown item is restyled, since both the old and the new centred item change look.
        for (int i = 0; i < getChildCount(); i++) {
            styleItem(getChildAt(i));
        }
        if (positionListener != null) {
            positionListener.onPositionSelected(pos);
        }
    }

    private void styleItem(View view) {
        if (getAdapter() instanceof OnCenterItemListener) {
            ViewHolder holder = getChildViewHolder(view);
            int pos = holder.getAdapterPosition();
            ((OnCenterItemListener) getAdapter()).onCenterItemChanged(pos == selectedPos, pos, holder, selectedPos);
            // Asks for a new layout in case the restyle changed the item's size.
            view.requestLayout();
        }
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(int pos);
    }

    /**
     * Implemented by the adapter: told for each shown item whether it is the centred one.
     */
    public interface OnCenterItemListener {
        View getCenterView();

        /**
         * Called with whether this item is the centred one, its adapter position, its holder and
         * the centred position.
         */
        void onCenterItemChanged(boolean isInitiative, int adapterPosition, ViewHolder viewHolder, int currentPosition);
    }
}
