/*
 * Pages a fixed list of prebuilt views in a ViewPager and uses each view itself as its page key.
 */
package com.wm.commonlib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class WelcomeAdapter extends PagerAdapter {

    private List<View> views;

    public WelcomeAdapter(List<View> views, Context context) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added. The view stays in the list and can be
        // added again later.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so a page must be destroyed before its view is added
        // again.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returned the view itself as the key.
        return view == object;
    }
}
