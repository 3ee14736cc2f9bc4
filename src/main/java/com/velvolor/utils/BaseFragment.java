/*
 * Base fragment with the same title bar fields and helpers as BaseActivity. onCreateView inflates
 * the layout returned by setLayoutContent, binds ButterKnife to it, stores the host activity in a
 * static mContext and looks up the title views. It then calls initEvent, initView and initData
 * before setTitle applies titleName, the left and right button fields and the optional colors.
 * Subclasses can therefore use the title views in their hooks and set the title fields there. The
 * setContentView overloads and startActivity act on the host activity.
 */
package com.velvolor.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvolor.bean.PubBean;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {
    /**
     * Static and shared by all fragments: it holds the host activity of the fragment whose view
     * was created most recently, and startActivity launches through it.
     */
    protected static Activity mContext;
    protected Intent mIntent;
    protected RelativeLayout ll_title;
    protected TextView  title_tv;
    protected RelativeLayout left_btn;
    protected TextView left_icon;
    protected TextView  left_tv;
    protected TextView  right_tv;
    protected RelativeLayout right_btn;
    protected ImageView right_icon;
    protected String titleName = "";
    protected String leftBtnName = "";
    protected String rightBtnName = "";
    protected int leftBtnState = 0;
    protected int leftBtnIcon = 0;
    protected int rightBtnIcon = 0;
    protected int systemBarState = 0;
    /**
     * Color values, not resource ids. 0 keeps the text color from the layout; this applies to
     * leftBtnNameColor as well.
     */
    protected int titleTvColor = 0;
    protected int leftBtnNameColor = 0;
    protected String state = "";
    protected String id = "";
    protected String mType = "";
    protected String mUrl = "";
    protected int page = 0;
    protected PubBean pubBean;
    protected int mCurrentCounter = 0;
    protected int TOTAL_COUNTER = 10;
    protected int info_type = 1;
    protected int total = 0;
    protected int mState = 0;
    protected int delayMillis = 1000;
    protected List<PubBean> beans = new ArrayList<PubBean>();
    protected List<PubBean> allData = new ArrayList<>();
    protected int page_total;
    protected boolean flag = false;
    /**
     * Root view inflated in onCreateView and returned to the framework. All title lookups search
     * within it.
     */
    protected View layoutView;
    protected RelativeLayout rl_left_icon;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = inflater.inflate(setLayoutContent(), null);
        ButterKnife.bind(this, layoutView);
        mContext = getActivity();
        initTitleView(layoutView);
        initEvent();
        initView(layoutView);
        initData();
        setTitle();
        return layoutView;
    }

    /**
     * Only finds the views; setTitle applies the values later. Any id missing from the layout
     * leaves its field null.
     */
    protected void initTitleView(View view) {
        title_tv = (TextView) view.findViewById(R.id.title_tv);
        left_btn = (RelativeLayout) view.findViewById(R.id.left_btn);
        ll_title = (RelativeLayout) view.findViewById(R.id.ll_title);
        rl_left_icon = view.findViewById(R.id.rl_left_icon);
        left_icon = (TextView) view.findViewById(R.id.left_icon);
        right_btn = (RelativeLayout) view.findViewById(R.id.right_btn);
        left_tv = (TextView) view.findViewById(R.id.left_tv);
        right_tv = (TextView) view.findViewById(R.id.right_tv);
        right_icon = (ImageView) view.findViewById(R.id.right_icon);
    }

    /**
     * Applies the title fields to the views found earlier. The title text and left views are
     * null-checked, but the right-side views are not. A layout without them therefore reaches the
     * catch, which prints the exception and skips whatever setup remains.
     */
    private void setTitle() {
        try {
            if (title_tv != null) {
                title_tv.setText(titleName);
            }
            if (titleTvColor != 0) {
                title_tv.setTextColor(titleTvColor);
            }



            if (left_btn != null) {
                switch (leftBtnState) {
                    case 0:
                        left_btn.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        left_btn.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        left_btn.setVisibility(View.GONE);
                        break;
                }
            }
            if (left_tv != null) {
                if (leftBtnName != "") {
                    left_tv.setText(leftBtnName);
                } else {
                    left_tv.setText("");
                }
                if (leftBtnNameColor != 0) {
                    left_tv.setTextColor(leftBtnNameColor);
                }
            }
            if(left_icon !=null){
                if(leftBtnIcon ==0){
                    left_icon.setBackgroundResource(R.mipmap.back);
                }else{
                    left_icon.setBackgroundResource(leftBtnIcon);
                }
            }
            if (left_btn != null) {
                left_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As in BaseActivity, 0 keeps the default back icon and closes the host
                        // activity, while other values route the click to onLeftBtnClick.
                        if (leftBtnIcon ==0) {
                            // Finishes the activity hosting this fragment.
                            getActivity().finish();
                        }else{
                            onLeftBtnClick(v);
                        }
                    }
                });
            }

            right_tv.setText(rightBtnName);
            if (rightBtnIcon != 0) {
                right_icon.setBackgroundResource(rightBtnIcon);
            }
            right_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightBtnClick(v);
                }
            });

            if (systemBarState == 0) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected abstract int setLayoutContent();

    /**
     * These overloads replace the host activity's whole content, not this fragment's view. They
     * need an attached fragment, because getActivity() returns null otherwise.
     */
    public void setContentView(int layoutResID) {
        getActivity().setContentView(layoutResID);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getActivity().setContentView(view, params);
    }

    public void setContentView(View view) {
        getActivity().setContentView(view);
    }

    protected void initView(View view) {

    }

    protected void initEvent() {

    }

    protected void initData() {

    }

    protected void onLeftBtnClick(View view) {

    }

    protected void onRightBtnClick(View view) {

    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * The intent is built from getActivity() but started on mContext, the host of the most
     * recently created fragment view.
     */
    protected void startActivity(Class<?> pClass, android.os.Bundle pBundle) {
        Intent intent = new Intent(getActivity(), pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Same null-tolerant visibility helpers as in BaseActivity.
     */
    protected void gone(View... views) {
        if (views != null && views.length > 0)
            for (View view : views) {
                if (view != null)
                    view.setVisibility(View.GONE);
            }
    }

    protected void visible(View... views) {
        if (views != null && views.length > 0)
            for (View view : views) {
                if (view != null)
                    view.setVisibility(View.VISIBLE);
            }
    }

    /**
     * This timestamp is separate from BaseActivity's and is shared by all fragment subclasses.
     */
    private static long lastClickTime = 0;
    private static final int MIN_DELAY_TIME = 2000;
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) <= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }


}
