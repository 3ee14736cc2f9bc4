/*
 * Builds a list of image locations from a comma-separated intent extra and shows them in a
 * ViewPager, one Glide-loaded ImageView per page, titled current/total. initView fills urls and
 * sets the first title. initData then attaches the adapter and a listener that rewrites the title
 * whenever the page changes.
 */
package com.velvolor.stardorm;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.StringUtils;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture viewer, swiped left or right. With "flag" 1 the extra "fileinfoId" holds server file
 * paths (loaded from Comm.REAL_HOST_FTP_DOWN); otherwise "url" holds local file paths. Both are
 * comma-separated lists.
 */
public class PictureLeftOrRightActivity extends BaseActivity {
    ViewPager viewPager;
    /**
     * Shared by the adapter and the page listener. Only initView adds to it, so its size is fixed
     * by the time the pager shows it.
     */
    private final List<String> urls = new ArrayList<>();

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_picture_left_or_right;
    }

    @Override
    protected void initView() {
        leftBtnState = 0;
        viewPager = (ViewPager) findViewById(R.id.vp_picture);
        int flag = getIntent().getIntExtra("flag", 0);
        // Flag 1 reads fileinfoId, and any other value (default 0) reads url. A missing extra
        // leaves the list empty.
        String paths = flag == 1 ? getIntent().getStringExtra("fileinfoId") : getIntent().getStringExtra("url");
        if (paths != null) {
            for (String path : paths.split(",")) {
                // Blank segments are skipped, so "a,,b" yields two entries.
                if (TextUtils.isEmpty(path.trim())) {
                    continue;
                }
                // With flag 1, a segment not starting with http becomes an address under
                // Comm.REAL_HOST_FTP_DOWN. Segments that already start with http, and every
                // segment with other flags, are kept trimmed.
                if (flag == 1 && !path.startsWith("http")) {
                    urls.add(Comm.REAL_HOST_FTP_DOWN + "/" + StringUtils.clearStr(path));
                } else {
                    urls.add(path.trim());
                }
            }
        }
        // The pager opens on page 0, so the first title is 1/size, for example 1/3 for three
        // pictures. With no pictures the title is empty.
        titleName = urls.isEmpty() ? "" : "1/" + urls.size();
    }

    @Override
    protected void initData() {
        viewPager.setAdapter(new PictureAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (title_tv != null) {
                    // position is zero-based: selecting position 2 of 5 shows 3/5.
                    title_tv.setText((position + 1) + "/" + urls.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One ImageView a picture.
     */
    class PictureAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PictureLeftOrRightActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(PictureLeftOrRightActivity.this).load(urls.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
