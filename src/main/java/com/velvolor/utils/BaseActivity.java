/*
 * Base activity for the app's screens. onCreate requests a title-less window, tints the status
 * bar, registers with BaseApplication, sets the layout returned by setLayoutContent and binds
 * ButterKnife. It then runs both initView hooks, initEvent and initData, and only after them
 * initTitleView builds the title bar from the titleName, leftBtn* and rightBtn* fields, so
 * subclasses assign those fields inside their hooks. Other members handle back-key exit modes,
 * hiding the keyboard on taps outside an EditText, start helpers and a shared fast-click check.
 */
package com.velvolor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velvolor.bean.PubBean;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.statusbar.BarManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Static, so it holds the most recently created BaseActivity across all subclasses. It is
     * overwritten on each onCreate and is not cleared in onDestroy.
     */
    protected static Activity mContext;
    protected Intent mIntent;
    protected TextView title_tv;
    protected RelativeLayout left_btn;
    protected TextView left_icon;
    protected TextView left_tv;
    protected TextView right_tv;
    protected RelativeLayout right_btn;
    protected ImageView right_icon;
    protected String titleName = "";
    protected String leftBtnName = "";
    protected String rightBtnName = "";
    /**
     * Left button visibility: 0 is VISIBLE, 1 is INVISIBLE (the button keeps its space) and 2 is
     * GONE. Any other value leaves the layout's own setting.
     */
    protected int leftBtnState = 0;
    /**
     * 0 gives the default back arrow, whose click finishes the activity. Any other value is used
     * as a drawable id, and clicks then go to onLeftBtnClick.
     */
    protected int leftBtnIcon = 0;
    protected int rightBtnIcon = 0;
    protected int systemBarState = 0;
    protected String state = "";
    protected String id = "";
    protected String mType = "";
    protected String mUrl = "";
    /**
     * Back-key mode read by onKeyDown. 0 asks for a second press within 2000 ms to quit the app, 1
     * returns to MainActivity, and any other value (the default 2) just finishes this screen.
     */
    public int exit = 2;
    /**
     * Time of the last hinted back press in mode 0. Because it starts at 0, the first press always
     * shows the hint.
     */
    private long exitTime = 0;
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
    protected RelativeLayout rl_left_icon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, which is why this call
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        BarManager.setBarColor(this);
        // Keeps this activity in BaseApplication's registry until onDestroy removes it.
        BaseApplication.addActivity(this);
        setContentView(setLayoutContent(savedInstanceState));
        // Must follow setContentView so that the annotated views already exist when they are
        // bound.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initView(savedInstanceState);
        initEvent();
        initData();
        initTitleView();
    }

    /**
     * Looks up the title bar views in the current layout and applies the title fields to them.
     * Layouts without a title bar return null from these lookups, so the title, left button and
     * left text are checked before use. The whole body is inside a try, so any exception is
     * printed and the rest of the setup is skipped.
     */
    protected void initTitleView() {
        try {
        title_tv = (TextView) findViewById(R.id.title_tv);
        left_btn = (RelativeLayout) findViewById(R.id.left_btn);
        rl_left_icon = findViewById(R.id.rl_left_icon);
        left_icon = (TextView) findViewById(R.id.left_icon);
        left_tv = (TextView) findViewById(R.id.left_tv);
        right_tv = (TextView) findViewById(R.id.right_tv);
        right_icon = (ImageView) findViewById(R.id.right_icon);
        right_btn = (RelativeLayout) findViewById(R.id.right_btn);


        if (title_tv != null) {
            title_tv.setText(titleName);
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
                    // leftBtnIcon is read at click time, so changing it later switches the button
                    // between finishing the activity and calling the onLeftBtnClick hook.
                    if (leftBtnIcon ==0) {
                        finish();
                    }else{
                        onLeftBtnClick(v);
                    }
                }
            });
        }

        // Only right_tv is null-checked; right_icon and right_btn are used whenever right_tv
        // exists. The icon background is replaced only when rightBtnIcon is non-zero.
        if (right_tv != null) {
            right_tv.setText(rightBtnName);
            if (rightBtnIcon != 0) {
                right_icon.setBackgroundResource(rightBtnIcon);
            }
            right_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightBtnClick();
                }
            });
        }
        if (systemBarState == 0) {
        }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    protected abstract void initView();

    protected void initView(Bundle savedInstanceState) {

    }

    protected void initEvent() {
    }

    protected abstract void initData();

    protected abstract int setLayoutContent(Bundle savedInstanceState);

    protected void onLeftBtnClick(View view) {

    }

    protected void onRightBtnClick() {

    }

    protected String getTitleName() {
        return "";
    }


    protected String getRightBtnName() {
        return "";
    }

    protected int getRightBtnIcon() {
        return 0;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * The bundle's extras are added to the intent only when a bundle is given. Passing null starts
     * the class with no extras.
     */
    protected void startActivity(Class<?> pClass, android.os.Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> pClass, android.os.Bundle pBundle, int resquestCode) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivityForResult(intent, resquestCode);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of cls in the task and finishes the
     * activities above it. This activity then finishes too, so pressing back does not return here.
     */
    public void goTopAcitvity(Class cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled here. Other keys return false without calling
        // the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (exit == 0) {
                // Example: a press at 10000 ms after an earlier hinted press at 9000 ms is 1000 ms
                // apart, so every registered activity is finished and the process is killed. A
                // press 3000 ms later only shows the hint again and restarts the timing.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    BaseApplication.finishAllActivities();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    finish();
                }
            } else if (exit == 1) {
                goTopAcitvity(MainActivity.class);
                return false;
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            try {
                RelativeLayout ll_view = findViewById(R.id.ll_title);
                ViewGroup.LayoutParams params = ll_view.getLayoutParams();
                params.height = DisplayUtil.dip2px(mContext, 48) + StatusBarUtil.getStatusBarHeight(this);
                Log.e("", "title 的高度== " + ll_view.getHeight() + "状态栏的高度==" + StatusBarUtil.getStatusBarHeight(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //app移除Activity
        BaseApplication.removeActivity(this);
    }

    /**
     * On ACTION_DOWN, the soft keyboard is hidden when the touch lands outside the focused
     * EditText, and the event is then dispatched normally. Other actions go straight to the window
     * and fall back to onTouchEvent when no view consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v
                            .getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused view's bounds in window coordinates, using strict
     * inequalities, so a touch exactly on an edge counts as outside. Example: an EditText at (100,
     * 200) sized 300 by 50 spans x 100–400 and y 200–250. A touch at (150, 220) keeps the
     * keyboard, while one at (150, 260) hides it. Null and non-EditText views return false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A null array and null entries are skipped, so optional views can be passed straight in.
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
     * Static, so the check is shared by every activity subclass: a click on one screen counts
     * against a quick click on another.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 2000;  // 两次点击间隔不能少于2000ms
    /**
     * Returns true when less than 2000 ms have passed since the previous call. Every call stores
     * its own time, even one that returns true, so taps every 1500 ms keep returning true.
     * Example: calls at 5000 and 6500 ms give true on the second call, while calls at 5000 and
     * 7000 ms give false. The first call returns false because lastClickTime starts at 0.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }



}
