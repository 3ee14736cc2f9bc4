/*
 * Builds the teacher attendance screen. Two buttons open a shared confirmation popup to start
 * sign-in or sign-out, and seven count rows each open NumListActivity with a title for their
 * category. The button listeners set in initData fill and show the popup, title and text views
 * that ininpopuwindowmore creates from initView, so those must exist before a button is pressed.
 * While the popup is up, the activity window is dimmed to 0.6 alpha, and the popup's dismiss
 * listener brings it back to 1.
 */
package com.velvolor.teaKQ;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.CustomProgressDialog;

public class FragmentKQ extends BaseFragment {
    @BindView(R.id.btn_into)
    TextView btn_into;
    @BindView(R.id.btn_out)
    TextView btn_out;
    @BindView(R.id.tv_coursename)
    TextView tv_coursename;
    @BindView(R.id.tv_classroom)
    TextView tv_classroom;
    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.re_stunum)
    RelativeLayout re_stunum;
    @BindView(R.id.tv_stunum)
    TextView tv_stunum;
    @BindView(R.id.re_leavenum)
    RelativeLayout re_leavenum;
    @BindView(R.id.tv_leavenum)
    TextView tv_leavenum;
    @BindView(R.id.re_intonum)
    RelativeLayout re_intonum;
    @BindView(R.id.tv_intonum)
    TextView tv_intonum;
    @BindView(R.id.re_unintonum)
    RelativeLayout re_unintonum;
    @BindView(R.id.tv_unintonum)
    TextView tv_unintonum;
    @BindView(R.id.tv_latenum)
    TextView tv_latenum;
    @BindView(R.id.re_latenum)
    RelativeLayout re_latenum;
    @BindView(R.id.re_outnum)
    RelativeLayout re_outnum;
    @BindView(R.id.tv_outnum)
    TextView tv_outnum;
    @BindView(R.id.tv_unoutnum)
    TextView tv_unoutnum;
    @BindView(R.id.re_unoutnum)
    RelativeLayout re_unoutnum;
    /**
     * One popup instance is reused for both sign-in and sign-out; only its title and message
     * change between them.
     */
    private PopupWindow popupWindowmore;
    private View view_pop;
    private TextView tv_title;
    private TextView text;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_teakq;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The progress dialog is created with an empty message and the frame drawable, and nothing
        // in this class shows it.
        dialog = new CustomProgressDialog(getActivity(), "",R.drawable.frame);
        leftBtnState = 2;
        ininpopuwindowmore();
    }

    @Override
    protected void initData() {
        super.initData();
        btn_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The window is dimmed before the popup shows. The message asks students to open
                // the app and scan the code to sign in, and the title reads sign-in.
                backgroundAlpha(0.6f);
                text.setText("您将发起本次课程的签到环节，请让学生打开app点击上课签到应用进行扫码签到!");
                tv_title.setText("签到");
                popupWindowmore.showAtLocation(view_pop, Gravity.CENTER, 0, 0);
            }
        });
        btn_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as sign-in, with the sign-out title and a message announcing the
                // sign-out step.
                backgroundAlpha(0.6f);
                text.setText("您将发起本次课程的签退环节，请让学生打开app点击上课签到应用进行扫码签到!");
                tv_title.setText("签退");
                popupWindowmore.showAtLocation(view_pop, Gravity.CENTER, 0, 0);
            }
        });
    }
    protected void ininpopuwindowmore(){
        // The layout is inflated with a null parent, so the popup takes its size from the
        // WRAP_CONTENT values passed to the PopupWindow.
        view_pop = getActivity().getLayoutInflater().inflate(R.layout.pop_teakq, null);
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        popupWindowmore = new PopupWindow(view_pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindowmore.setOutsideTouchable(false);
        popupWindowmore.setTouchable(true);
        // 设置允许在外点击消失
        popupWindowmore.setFocusable(true);
        // Every dismissal goes through this listener, including the cancel button, so the window
        // opacity is always restored.
        popupWindowmore.setOnDismissListener(new popmoreonDismissListener());
        TextView btn_cancel = (TextView)view_pop.findViewById(R.id.btn_cancel);
        TextView btn_commit = (TextView)view_pop.findViewById(R.id.btn_commit);
        // title and text are kept as fields so that each button's listener can rewrite them before
        // every show.
        tv_title=(TextView)view_pop.findViewById(R.id.title);
        text=(TextView)view_pop.findViewById(R.id.text);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowmore.dismiss();
            }
        });
        // Commit opens TeaEWMctivity and restores opacity itself. Its dismiss call then fires the
        // listener, which sets alpha to 1 a second time.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TeaEWMctivity.class);
                backgroundAlpha(1.0f);
                popupWindowmore.dismiss();
            }
        });
    }
    /**
     * Sets the activity window's alpha attribute and adds FLAG_DIM_BEHIND. A value of 0.6 dims the
     * screen behind the popup, and 1.0 returns it to full opacity.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
    /**
     * An inner class, so it can reach the enclosing fragment's backgroundAlpha.
     */
    public class popmoreonDismissListener implements PopupWindow.OnDismissListener
    {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Each of the seven rows opens the list with its own title: class size, on leave, signed in,
     * not signed in, late, signed out and not signed out.
     */
    @OnClick({R.id.re_stunum, R.id.re_leavenum, R.id.re_intonum, R.id.re_unintonum, R.id.re_latenum, R.id.re_outnum, R.id.re_unoutnum})
    void click(View view) {
        switch (view.getId()) {
            case R.id.re_stunum: {
                activityJump("上课人数");
            }
            break;
            case R.id.re_leavenum: {
                activityJump("请假人数");
            }
            break;
            case R.id.re_intonum: {
                activityJump("已签到人数");
            }
            break;
            case R.id.re_unintonum: {
                activityJump("未签到人数");
            }
            break;
            case R.id.re_latenum: {
                activityJump("迟到人数");
            }
            break;
            case R.id.re_outnum: {
                activityJump("已签退人数");
            }
            break;
            case R.id.re_unoutnum: {
                activityJump("未签退人数");
            }
            break;
        }
    }
    /**
     * Wraps the category title in a Bundle under the key title and starts NumListActivity with it.
     */
    private void activityJump(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", type);
        startActivity(NumListActivity.class, bundle);
    }
}
