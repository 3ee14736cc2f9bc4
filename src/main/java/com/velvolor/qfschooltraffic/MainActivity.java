/*
 * Hosts the app's four-tab home screen: a bottom bar of four tabs switches among four fragments
 * held in one array, hiding the shown fragment and adding the chosen one the first time it is
 * picked. On start it asks the server for the version list. When an entry's version number exceeds
 * the installed versionCode, it stores that entry's update text, force flag and a VersionUpdate,
 * then posts a delayed message that shows a centered popup. Confirming the popup requests storage
 * permissions through PermissionsUtil, whose granted callback starts the update. Cancelling, or
 * denying the permissions, finishes the activity when the force flag is "1".
 */
package com.velvolor.qfschooltraffic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.QueryTeaCheckBean;
import com.velvolor.fragment.AppMainFragment;
import com.velvolor.fragment.HomeMainFragmentNew;
import com.velvolor.fragment.MyCenterMainFragment;
import com.velvolor.fragment.NewsMainFragment;
import com.velvolor.punch_card.activity.PunchCardActivity;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LocationTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.SHA1_Tool;
import com.velvolor.updatevesion.VersionUpdate;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DeviceUuidFactorys;
import com.velvolor.utils.PermissionsUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PermissionsUtil's callback so the storage request started from the update popup comes
 * back to onPermissionsGranted or onPermissionsDenied.
 */
public class MainActivity extends BaseDataActivity implements PermissionsUtil.IPermissionsCallback {
    @BindView(R.id.main_tab_1)
    LinearLayout main_tab_1;
    @BindView(R.id.main_tab_2)
    LinearLayout main_tab_2;
    @BindView(R.id.main_tab_3)
    LinearLayout main_tab_3;
    @BindView(R.id.main_tab_4)
    LinearLayout main_tab_4;
    @BindView(R.id.main_tab_img1)
    CheckedTextView main_tab_img1;
    @BindView(R.id.main_tab_img2)
    CheckedTextView main_tab_img2;
    @BindView(R.id.main_tab_img3)
    CheckedTextView main_tab_img3;
    @BindView(R.id.main_tab_img4)
    CheckedTextView main_tab_img4;
    private TextView tv_home, tv_app, tv_news, tv_user;
    /**
     * Tab containers and icons in bar order; positions 0..3 match the fragments array and the
     * index values set in click.
     */
    private List<LinearLayout> mTabs = new ArrayList<LinearLayout>();
    private List<CheckedTextView> mTabImgs = new ArrayList<CheckedTextView>();
    private long mExitTime;
    public static FragmentManager fm;
    HomeMainFragmentNew fragment1;

    AppMainFragment fragment2;
    NewsMainFragment fragment3;
    MyCenterMainFragment fragment4;
    /**
     * Four fragments indexed 0..3 by tab; initPager adds only fragment1, and click adds the others
     * the first time each is chosen.
     */
    private Fragment[] fragments;
    /**
     * index is the tab just chosen and currentTabIndex the one on screen; both start at 0, which
     * matches fragment1 being shown by initPager.
     */
    private int index;
    private int currentTabIndex;
    private PopupWindow popupWindowmore;
    private View view_pop;
    private TextView textView;
    /**
     * content, isUpdate and veUpdate are set by the version callback from a server entry newer
     * than the installed build: the HTML update text, the force flag and the downloader for its
     * url. They stay null until such an entry arrives.
     */
    private String content;
    private String isUpdate;
    private VersionUpdate veUpdate;
    /**
     * Request code handed to PermissionsUtil for the storage read/write request made from the
     * popup.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    QueryTeaCheckBean queryTeaCheckBean;
    PermissionsUtil permissionsUtil;
    @BindView(R.id.iv_main_red)
    ImageView ivRed;
    @BindView(R.id.main_tab)
    LinearLayout mainTab;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_main;
    }

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return 0;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "MainActivity";
    }
    /**
     * Builds the JSON body {"reading":0} and sends it as a PUT through the base class's OKHttpPut,
     * tagged with the interface name "RemindNumber".
     */
    private void getMyNoticeCount() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("reading", 0);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this , TAG ,"RemindNumber", Comm.RemindNumber,  mapJson);
    }

    @Override
    protected void initView() {
        exit =0;
        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_app = (TextView) findViewById(R.id.tv_app);
        tv_news = (TextView) findViewById(R.id.tv_news);
        tv_user = (TextView) findViewById(R.id.tv_user);
        // initPager fills the tab lists and adds the home fragment, so the home icon and text are
        // highlighted only after it.
        initPager();
        main_tab_img1.setBackgroundResource(R.mipmap.home_01_blue);
        tv_home.setTextColor(Color.parseColor("#008aec"));
        // Logs the signing certificate's SHA1 fingerprint.
        LogUtil.i("SHA1值",SHA1_Tool.getCertificateSHA1Fingerprint(this));
        // The chain of null checks lets an intent without extras skip this branch. Only an int
        // extra "type" equal to 1 reselects the home tab and starts location with
        // PunchCardActivity as the target class and mode 1.
        if (getIntent()!=null && getIntent().getExtras() != null && getIntent().getExtras().get("type") != null && getIntent().getExtras().getInt("type") == 1) {
            index = 0;
            resetView();
            main_tab_img1.setBackgroundResource(R.mipmap.home_01_blue);
            tv_home.setTextColor(Color.parseColor("#008aec"));
            LocationTools.getInstance().initLocation(this, PunchCardActivity.class,1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The popup is built before the version request, because the handler needs popupWindowmore and
     * textView when an update is found.
     */
    @Override
    protected void initData() {
        ininpopuwindowmore();
        getUpdateVersion();
    }

    @Override
    protected void initBaseView() {

    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }

    /**
     * With no saved state, a recreated activity builds fresh fragments in initPager instead of
     * restoring the old ones next to them.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super is not called, so no instance state is saved
    }

    /**
     * Fills the tab lists in bar order and creates all four fragments, but adds and shows only the
     * home fragment in the container.
     */
    private void initPager() {
        mTabs.add(main_tab_1);
        mTabs.add(main_tab_2);
        mTabs.add(main_tab_3);
        mTabs.add(main_tab_4);
        mTabImgs.add(main_tab_img1);
        mTabImgs.add(main_tab_img2);
        mTabImgs.add(main_tab_img3);
        mTabImgs.add(main_tab_img4);

        fragment1 = new HomeMainFragmentNew();
        fragment2 = new AppMainFragment();
        fragment3 = new NewsMainFragment();
        fragment4 = new MyCenterMainFragment();
        fragments = new Fragment[]{fragment1, fragment2, fragment3, fragment4};

        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment1).show(fragment1).commit();
        // The device UUID is read only to be logged.
        DeviceUuidFactorys deviceUuidFactory = new DeviceUuidFactorys(this);
        UUID uuid = deviceUuidFactory.getDeviceUuid();
        Log.e("uuid",""+uuid);
    }


    /**
     * Sets index and highlights the tapped tab, then swaps fragments only if the tab changed. For
     * example, tapping the third tab while on the first hides fragments[0], adds fragments[2] if
     * it is not yet added, shows it, and leaves currentTabIndex at 2. The isAdded check stops a
     * fragment from being added twice. The rotate animation plays on the tapped icon even when
     * that tab was already selected.
     */
    @OnClick({R.id.main_tab_1, R.id.main_tab_2, R.id.main_tab_3, R.id.main_tab_4})
    void click(View view) {
        switch (view.getId()) {
            case R.id.main_tab_1:
                index = 0;
                // resetView greys all four tabs first, so only the tapped one ends up blue.
                resetView();
                main_tab_img1.setBackgroundResource(R.mipmap.home_01_blue);
                tv_home.setTextColor(Color.parseColor("#008aec"));
                break;
            case R.id.main_tab_2:
                index = 1;
                resetView();
                main_tab_img2.setBackgroundResource(R.mipmap.home_02_blue);
                tv_app.setTextColor(Color.parseColor("#008aec"));
                break;
            case R.id.main_tab_3:
                    index = 2;
                    resetView();
                    main_tab_img3.setBackgroundResource(R.mipmap.home_03_blue);
                    tv_news.setTextColor(Color.parseColor("#008aec"));
                break;
            case R.id.main_tab_4:
                index = 3;
                resetView();
                main_tab_img4.setBackgroundResource(R.mipmap.home_04_blue);
                tv_user.setTextColor(Color.parseColor("#008aec"));
                break;
        }
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        currentTabIndex = index;
        Animation myAnimation = AnimationUtils.loadAnimation(mContext, R.anim.main_bottom_rotate_right_45);
        mTabImgs.get(index).startAnimation(myAnimation);
    }

    /**
     * Runs only with a network connection. It PUTs the stored __vt_param__ header and an optional
     * schoolId to the version list endpoint, and the callback compares each returned entry with
     * the installed versionCode.
     */
    private void getUpdateVersion() {
        if(Wang.isNetworkConnected(this)){
            Map<String, Object> map = new HashMap<>();
            // schoolId is sent only when a parent school id is stored; otherwise the body is {}.
            if(!StringUtil.isEmpty(SPUserInfo.getInstance(this).getParentSchoolId())){
                map.put("schoolId",SPUserInfo.getInstance(this).getParentSchoolId());
            }
            LogUtil.i("获取版本更新传参",JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__",SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryVersionList)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            LogUtil.e(Comm.QueryVersionList + "版本更新==", s);
                            try {
                                // An empty body is ignored, and text that is not valid JSON ends
                                // in the JSONException catch.
                                if(!TextUtils.isEmpty(s)){
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode is compared as a string: "200" is processed, "401"
                                    // is passed over silently, and any other value shows a failure
                                    // toast.
                                    if("200".equals(httpCode)){
                                        try{
                                            PackageManager packageManager = getPackageManager();
                                            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                                            int localVersion = packageInfo.versionCode;
                                            Log.e("localVersion",""+localVersion);
                                            // If "data" is missing, array is null and the loop
                                            // throws right away; the inner catch swallows it and
                                            // no popup is queued.
                                            JSONArray array = jsonObject.optJSONArray("data");
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject json = array.optJSONObject(i);
                                                // bbh is parsed as a double and truncated, so "12.0"
                                                // and "12.9" both compare as 12. A non-numeric value
                                                // throws and ends the loop.
                                                int serviceVersion = (int) Double.parseDouble(json.optString("bbh"));
                                                // Each newer entry overwrites content, isUpdate and
                                                // veUpdate and queues another show message, so when
                                                // two entries are newer, the later one's values are
                                                // the ones shown.
                                                if (localVersion < serviceVersion) {
                                                    Log.e("serviceVersion",""+serviceVersion);
                                                    content = json.optString("gxnr");
                                                    // The message is delayed by one second, and the
                                                    // handler rechecks the window token before showing
                                                    // the popup.
                                                    popupHandler.sendEmptyMessageDelayed(0, 1000);
                                                    isUpdate = json.optString("force");
                                                    veUpdate = new VersionUpdate(MainActivity.this,json.optString("url"));
                                                }
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }else if("401".equals(httpCode)){
                                        // 401: no toast

                                    }else{
                                        ToastUtil.showShort(MainActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }else{
                ToastUtil.showShort(this, "网络已断开，请重新连接");
            }
    }


    /**
     * Restores every tab to its default drawable and grey text.
     */
    private void resetView() {
        main_tab_img1.setBackgroundResource(R.drawable.main_tab_bootom1);
        main_tab_img2.setBackgroundResource(R.drawable.main_tab_bootom2);
        main_tab_img3.setBackgroundResource(R.drawable.main_tab_bootom3);
        main_tab_img4.setBackgroundResource(R.drawable.main_tab_bootom4);
        tv_home.setTextColor(Color.parseColor("#666666"));
        tv_app.setTextColor(Color.parseColor("#666666"));
        tv_news.setTextColor(Color.parseColor("#666666"));
        tv_user.setTextColor(Color.parseColor("#666666"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending popup messages so the handler does not try to show the popup after the
        // activity is destroyed.
        popupHandler.removeCallbacksAndMessages(null);
        fragments = null;
    }


    /**
     * Sizes the popup to three quarters of the display width and half its height; for example, a
     * 1080x1920 display gives 810x960.
     */
    protected void ininpopuwindowmore() {
        view_pop = getLayoutInflater().inflate(R.layout.pop_item, null);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth() * 3 / 4;
        int hight = wm.getDefaultDisplay().getHeight() / 2;
        popupWindowmore = new PopupWindow(view_pop, width,
                hight);
        popupWindowmore.setBackgroundDrawable(new BitmapDrawable());
        popupWindowmore.setOutsideTouchable(false);
        textView = (TextView) view_pop.findViewById(R.id.text);
        // Dismissing restores full window alpha, undoing the 0.6 dimming applied when the popup is
        // shown.
        popupWindowmore.setOnDismissListener(new MainActivity.popmoreonDismissListener());

        TextView btn_cancel = (TextView) view_pop.findViewById(R.id.btn_cancel);
        TextView btn_commit = (TextView) view_pop.findViewById(R.id.btn_commit);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowmore.dismiss();
                // isUpdate "1" marks a forced update, so cancelling closes the activity.
                if(isUpdate.equals("1")){
                    MainActivity.this.finish();
                }
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowmore.dismiss();
                // Confirming does not download directly; the update starts in onPermissionsGranted
                // once storage read and write are granted.
                permissionsUtil = PermissionsUtil.with(MainActivity.this)
                                .requestCode(REQUEST_EXTERNAL_STORAGE)
                                .isDebug(true)
                                .permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request();


            }
        });
    }

    public class popmoreonDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Message 0 shows the update popup with content rendered as HTML and dims the background to
     * 0.6.
     */
    private Handler popupHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Without a window token the activity window is not attached, so showing the
                    // popup would fail and the message is dropped.
                    if (getWindow().getDecorView().getWindowToken() == null) {
                        break;
                    }
                    textView.setText(Html.fromHtml(content));
                    backgroundAlpha(0.6f);
                    popupWindowmore.showAtLocation(view_pop, Gravity.CENTER, 0, 0);
                    break;
            }
        }
    };

    /**
     * Sets the alpha of the whole activity window and adds the dim-behind flag; it is called with
     * 0.6 when the popup opens and 1 when it is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The popup's own request is answered through its permissionsUtil; super hands the
        // fragments' requests (e.g. the apps tab) their results.
        if (permissionsUtil != null) {
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to PermissionsUtil first so it can complete its request flow; super
        // still passes it on.
        if (permissionsUtil != null) {
            permissionsUtil.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 权限获取成功的回调
     *
     * @param requestCode 请求码
     * @param permission  请求的权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        // Uses the update text and veUpdate stored by the version callback.
        veUpdate.checkUpdateInfo(content,true);
    }

    /**
     * 权限被拒绝的回调
     *
     * @param requestCode 请求码
     * @param permission  请求的权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {
        ToastUtil.showShort(this, "权限获取失败,请重新设置");
        // For a forced update, denial closes the activity just as cancelling does.
        if(isUpdate.equals("1")){
            MainActivity.this.finish();
        }
    }

    public void isVisibilityRed() {
        // Makes the red dot view visible through the base class helper.
        visible(ivRed);
    }
}
