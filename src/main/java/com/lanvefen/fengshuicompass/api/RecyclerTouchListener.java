/*
 * Turns touches on a RecyclerView into row taps, long presses and a sideways drag that opens one
 * row's menu at a time. onInterceptTouchEvent sees each gesture first. On DOWN it records the row
 * and closes a menu open elsewhere. On MOVE it claims the gesture as a swipe once the finger
 * passes the slop mostly sideways. On an UP without movement it routes a tap through tap and
 * viewUnder. A claimed swipe goes on in onTouchEvent, which drags the foreground and, on release,
 * snaps it open or shut through slide. All paths share the per-gesture fields and the single
 * openRow/openPosition pair.
 */
package com.lanvefen.fengshuicompass.api;

import android.app.Activity;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Makes the rows of a RecyclerView tappable, and lets a row slide its foreground aside to show the
 * menu behind it. A touch anywhere else closes an open menu.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener, TouchEventHandler {

    /**
     * Length in milliseconds of every slide and fade animation that slide starts.
     */
    private static final long SLIDE_DURATION = 200;

    private final Activity activity;
    private final RecyclerView recyclerView;
    /**
     * Distance in pixels a finger must pass on one axis before the gesture counts as moved or can
     * become a swipe.
     */
    private final int touchSlop;
    private final GestureDetector gestureDetector;
    private List<Integer> independentViews = Collections.emptyList();
    private List<Integer> fadeViews = Collections.emptyList();
    private List<Integer> optionViews = Collections.emptyList();
    private OnItemClickListener itemClickListener;
    private boolean longClickable;
    private OnSwipeListener swipeListener;
    /**
     * Zero until setSwipeable runs, and while it is zero onInterceptTouchEvent never starts a
     * swipe.
     */
    private int foregroundId;
    private int backgroundId;
    private OnViewActionListener viewActionListener;

    /** The row under the current gesture and how the gesture went so far. */
    private View touchedRow;
    /**
     * NO_POSITION when the DOWN landed outside any row; such a gesture never taps, swipes or
     * long-presses.
     */
    private int touchedPosition = RecyclerView.NO_POSITION;
    private float downX;
    private float downY;
    /**
     * Foreground offset when the swipe began, so dragging an already open row continues from
     * -menuWidth instead of jumping back to 0.
     */
    private float startTranslation;
    /**
     * Turns true once either axis passes the slop and stays true for the rest of the gesture,
     * which rules out a tap.
     */
    private boolean moved;
    private boolean swiping;
    /** The gesture only closed another row's menu, or was a long press. */
    private boolean consumed;

    /** The row whose menu is open. */
    private View openRow;
    /**
     * Read only while openRow is set; tap copies it before closeMenu clears openRow.
     */
    private int openPosition;

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        this.gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // A long press counts only on a row, with no menu open, no swipe under way and the
                // gesture not already swallowed. Setting consumed then keeps the UP from also
                // being taken as a tap.
                if (longClickable && !consumed && !swiping && openRow == null && touchedPosition != RecyclerView.NO_POSITION) {
                    consumed = true;
                    swipeListener.onSwipe(touchedPosition);
                }
            }
        });
        // Starting to drag the list closes any open menu, so a row slid aside does not scroll on
        // with its menu showing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeMenu(null);
                }
            }
        });
    }

    /** Views in a row whose taps are reported with their id (onItemLongClick) instead of as a row tap. */
    public void setIndependentViews(Integer... viewIds) {
        // Arrays.asList wraps the varargs array; a call with no ids leaves an empty list, so
        // viewUnder matches nothing.
        independentViews = Arrays.asList(viewIds);
    }

    /** Views in a row that fade out while its menu is open. */
    public void setFadeViews(Integer... viewIds) {
        fadeViews = Arrays.asList(viewIds);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Reports a long press on a row, while longClickable. */
    public void setOnSwipeListener(boolean longClickable, OnSwipeListener listener) {
        this.longClickable = longClickable;
        this.swipeListener = listener;
    }

    /** The views of the menu whose taps are reported to the OnViewActionListener. */
    public void setSwipeOptionViews(Integer... viewIds) {
        optionViews = Arrays.asList(viewIds);
    }

    /**
     * Rows slide their view foregroundId aside to show their view backgroundId. The screen, when it
     * is a TouchHandlerReceiver, gets this listener to close a menu on touches outside the list.
     */
    public void setSwipeable(int foregroundId, int backgroundId, OnViewActionListener listener) {
        this.foregroundId = foregroundId;
        this.backgroundId = backgroundId;
        this.viewActionListener = listener;
        // Screens that are not a TouchHandlerReceiver get no outside-touch closing; their menus
        // close only from touches on the list or a list drag.
        if (activity instanceof TouchHandlerReceiver) {
            ((TouchHandlerReceiver) activity).setTouchHandler(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector needs every event of a gesture, DOWN included, to time long presses. It is
        // fed here, and onTouchEvent leaves out DOWN so the same event is not fed twice.
        gestureDetector.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedRow = rv.findChildViewUnder(e.getX(), e.getY());
                touchedPosition = touchedRow == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(touchedRow);
                downX = e.getX();
                downY = e.getY();
                moved = false;
                swiping = false;
                // Example: with row 3's menu open, a DOWN on row 5 or between rows sets consumed,
                // closes the menu and swallows the rest of the gesture. A DOWN on row 3 itself is
                // not consumed, so that row can be dragged shut or its options tapped.
                consumed = openRow != null && touchedRow != openRow;
                if (consumed) {
                    closeMenu(null);
                }
                // Returning true makes RecyclerView send the rest of this gesture to onTouchEvent
                // instead of scrolling.
                return consumed;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                moved = moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                // A swipe needs a row, a foreground id, and a sideways move past the slop that
                // beats the vertical one. With a slop of 16, dx -30 and dy 10 start a swipe, while
                // dx -30 and dy 40 leave the gesture to the list's scrolling.
                if (!consumed && foregroundId != 0 && touchedPosition != RecyclerView.NO_POSITION
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    startTranslation = touchedRow.findViewById(foregroundId).getTranslationX();
                    // Keeps the RecyclerView's parents from taking the gesture once the row is
                    // being dragged.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap is an UP with no move past the slop, on a row, in a gesture that was
                // neither swallowed nor a long press.
                if (!moved && !consumed && touchedPosition != RecyclerView.NO_POSITION) {
                    tap(e);
                    return true;
                }
                return consumed;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(e);
        }
        if (!swiping) {
            return;
        }
        // Both ids must be found in the touched row; the menu width is read again on each event.
        View foreground = touchedRow.findViewById(foregroundId);
        int menuWidth = touchedRow.findViewById(backgroundId).getWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is clamped to [-menuWidth, 0], so rows only slide left. With a
                // 200-pixel menu and a start of 0, a finger 250 pixels left gives -200 and one 30
                // pixels right gives 0.
                foreground.setTranslationX(Math.max(-menuWidth, Math.min(0, startTranslation + e.getX() - downX)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                // A release past half the menu width opens the menu, otherwise the row snaps shut.
                // With a 200-pixel menu, -120 opens and -80 closes.
                if (foreground.getTranslationX() < -menuWidth / 2f) {
                    openRow = touchedRow;
                    openPosition = touchedPosition;
                    slide(touchedRow, true, null);
                } else {
                    // Dragging the open row back shut clears openRow; a row that was never open
                    // leaves it alone.
                    if (openRow == touchedRow) {
                        openRow = null;
                    }
                    slide(touchedRow, false, null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so this listener keeps handling the gesture even when a child asks for
     * intercepts to stop.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** Closes an open menu when a touch starts outside the list. */
    @Override
    public void handleTouchEvent(MotionEvent event) {
        // Only DOWN events matter, and only while a menu is open.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && openRow != null) {
            Rect rect = new Rect();
            // The list's visible rectangle and the event are both taken relative to the window's
            // root, so a DOWN outside the list closes the menu.
            recyclerView.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                closeMenu(null);
            }
        }
    }

    /** A tap on an open menu closes it, then reports the option tapped, if any. */
    private void tap(MotionEvent e) {
        // While a menu is open, any tap on the list closes it rather than reporting a row tap.
        if (openRow != null) {
            final int position = openPosition;
            final Integer option = viewUnder(optionViews, e);
            // The option callback is passed as the end action of the closing animation, so
            // onViewAction runs after the foreground has slid back. A tap outside the options only
            // closes the menu.
            closeMenu(option == null ? null : () -> viewActionListener.onViewAction(option, position));
            return;
        }
        // Independent views take precedence; only a tap outside all of them counts as a tap on the
        // row itself.
        Integer independentView = viewUnder(independentViews, e);
        if (independentView != null) {
            itemClickListener.onItemLongClick(touchedPosition, independentView);
        } else {
            itemClickListener.onItemClick(touchedPosition);
        }
    }

    /** The id of the view among viewIds in the touched row that the event falls in, or null. */
    private Integer viewUnder(List<Integer> viewIds, MotionEvent e) {
        Rect rect = new Rect();
        for (Integer id : viewIds) {
            View view = touchedRow.findViewById(id);
            // Hidden views are skipped, and the first id in list order whose area contains the
            // point wins.
            if (view != null && view.isShown()) {
                view.getDrawingRect(rect);
                // The drawing rect is in the view's own coordinates. Shifting it into the
                // RecyclerView's coordinates makes it comparable with the event positions this
                // listener receives.
                recyclerView.offsetDescendantRectToMyCoords(view, rect);
                if (rect.contains((int) e.getX(), (int) e.getY())) {
                    return id;
                }
            }
        }
        return null;
    }

    private void closeMenu(Runnable then) {
        if (openRow == null) {
            // With no menu open, the follow-up runs at once, so callers get the same order either
            // way.
            if (then != null) {
                then.run();
            }
            return;
        }
        View row = openRow;
        // openRow is cleared before the animation starts, so a gesture that begins during the
        // slide already sees no open menu.
        openRow = null;
        slide(row, false, then);
    }

    /** Slides the row's foreground to show (open) or hide its menu, and fades the fade views. */
    private void slide(View row, boolean open, Runnable then) {
        // Opening moves the foreground left by exactly the background's width; closing returns it
        // to 0.
        int menuWidth = row.findViewById(backgroundId).getWidth();
        for (Integer id : fadeViews) {
            // Every fade id must exist in the row. Opening fades those views to transparent, and
            // closing brings them back to opaque.
            row.findViewById(id).animate().alpha(open ? 0 : 1).setDuration(SLIDE_DURATION);
        }
        row.findViewById(foregroundId).animate().translationX(open ? -menuWidth : 0).setDuration(SLIDE_DURATION)
                .withEndAction(then);
    }

    public interface OnItemClickListener {
        /** A tap on a row. */
        void onItemClick(int position);

        /** A tap on one of the row's independent views, with its id. */
        void onItemLongClick(int position, int id);
    }

    public interface OnSwipeListener {
        /** A long press on a row. */
        void onSwipe(int position);
    }

    public interface OnViewActionListener {
        /** A tap on an option of the row's open menu, once the menu has closed. */
        void onViewAction(int viewId, int position);
    }

    /** A screen that feeds its touches to a TouchEventHandler. */
    public interface TouchHandlerReceiver {
        void setTouchHandler(TouchEventHandler eventHandler);
    }
}
