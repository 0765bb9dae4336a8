/*
 * Serves a caller-supplied list of fragments as ViewPager pages through FragmentPagerAdapter,
 * reading both the page count and the page at each position straight from that list.
 */
package com.lanvefen.fengshuicompass.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 罗盘 ViewPager 的 Adapter
 */
public class CompassViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    /**
     * Stores the caller's list reference without copying, so the list order sets the page order.
     */
    public CompassViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;

    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
