/*
 * Pages a caller-supplied list of fragments in a ViewPager via FragmentPagerAdapter, taking the
 * count and each page from the list by position; it accepts any List rather than only an
 * ArrayList.
 */
package com.lanvefen.fengshuicompass.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;
    /**
     * The list reference is stored as given, so position i shows element i and the count tracks
     * the list's size.
     */
    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mFragmentList = list;
    }
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }
    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
