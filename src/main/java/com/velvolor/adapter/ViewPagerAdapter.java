package com.velvolor.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Base of the ViewPager adapters built from a list and one page layout: each page is made by
 * {@link #dealView}, and a destroyed page goes through {@link #removeItem}.
 */
public abstract class ViewPagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected List<T> list;
    protected int resId;

    public ViewPagerAdapter(Context context, List<T> list, int resId) {
        this.context = context;
        this.list = list;
        this.resId = resId;
    }

    /**
     * Builds the page at {@code position}, adds it to {@code container} and returns it.
     */
    public abstract View dealView(Context ctx, List<T> list, int resId, int position, ViewGroup container, View convertView);

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an exception, so the adapter can be set before
        // its data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // convertView is always null here, so every page is built fresh and no view is recycled.
        return dealView(context, list, resId, position, container, null);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        removeItem(container, position, object);
    }

    /**
     * Takes a destroyed page out of the container.
     */
    public void removeItem(ViewGroup container, int position, Object object) {
        // Assumes dealView returned the page view itself, the same rule isViewFromObject relies
        // on.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works only because instantiateItem hands back the page view as the
        // key object.
        return view == object;
    }
}
