/*
 * Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie:pager-bottom-tab-strip, not
 * served here): the custom() builder the app calls.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab bar. Tabs are collected by a CustomBuilder and laid out side by side, each taking an
 * equal share of the width.
 */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Starts a bar of custom tab items.
     */
    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /**
     * Collects the tab items in the order they are added.
     */
    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        /**
         * Adds a tab.
         */
        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        /**
         * Puts the tabs into the bar, the first one checked, and returns their controller.
         */
        public NavigationController build() {
            removeAllViews();
            for (BaseTabItem item : items) {
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            return new NavigationController(items);
        }
    }
}
