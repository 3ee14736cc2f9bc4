/*
 * Builds carousel pages from a list of drawable resource ids. It reports an effectively endless
 * count and maps each page position back onto the list by remainder.
 */
package com.velvolor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseTools;

import java.util.List;

/**
 * 轮播适配器
 */

public class ImageAdapter extends ViewPagerAdapter<Integer> {


  public ImageAdapter(Context context, List<Integer> list, int resId) {
    super(context, list, resId);
  }

  /**
   * Returning Integer.MAX_VALUE lets the pager keep scrolling, while positions wrap through
   * position % list.size(): position 7 with 3 images shows image 1.
   */
  @Override public int getCount() {    return Integer.MAX_VALUE;
  }

  /**
   * Empty body, so this adapter never takes pages out of the container.
   */
  @Override public void removeItem(ViewGroup container, int position, Object object) {

  }

  @Override
  public View dealView (Context ctx, List list, int resId, int position, ViewGroup container, View convertView) {
    View view;
    convertView = LayoutInflater.from(ctx).inflate(resId,container,false);
    view = convertView;
    ImageView imageView = (ImageView) view.findViewById(R.id.iv_home_viewpager);
    int w = BaseTools.getWindowsWidth((Activity) ctx);
    // The height is 5/12 of the window width, so a width of 1080 gives 450.
    int h = w*5 / 12;
    BaseTools.setThisWidth_Height(imageView,w,h);

    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

    // An empty list makes this remainder divide by zero and throw ArithmeticException.
    imageView.setImageResource(getItem(position%list.size()));
    ViewParent parent = view.getParent();
    if (parent != null) {
      ViewGroup vp = (ViewGroup) parent;
      vp.removeView(view);
    }
    container.addView(view,0);
    view.setId(position%list.size());

    return view;
  }
}
