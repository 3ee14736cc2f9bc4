package com.velvolor.fund.fund_up_check.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvolor.tools.BaseDataFragment;

import java.util.ArrayList;

/**
 * Tabs of the aid review lists (not reviewed / reviewed / returned): one page per fragment, titled from the array the activity passes.
 */
public class FUCCommitTabAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseDataFragment> list_fragment;
    private String[] list_title;

    public FUCCommitTabAdapter(FragmentManager fm, ArrayList<BaseDataFragment> list_fragment, String[] list_title) {
        super(fm);
        // Both arrays are kept by reference and not copied, so the list's current size decides the
        // page count at each call.
        this.list_fragment = list_fragment;
        this.list_title = list_title;
    }

    @Override
    public Fragment getItem(int position) {
        // Each position returns the same fragment instance that was passed in.
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    /**
     * Title of a page; pages beyond the titles get none.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (list_title == null || position >= list_title.length) {
            return null;
        }
        return list_title[position];
    }
}
