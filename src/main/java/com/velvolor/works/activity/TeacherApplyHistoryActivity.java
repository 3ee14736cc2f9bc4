/*
 * Sets up a review-history list screen on top of BaseActivity. It gives the base class its layout
 * id, sets the inherited title text and left-button state in initView, and prepares a vertical
 * RecyclerView in initData. Its annotated fields are filled by the matching generated _ViewBinding
 * class.
 */
package com.velvolor.works.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;

/**
 * 名    称:审核历史
 */
public class TeacherApplyHistoryActivity extends BaseActivity{
    /**
     * These ids and field types must match what TeacherApplyHistoryActivity_ViewBinding assigns,
     * or the lookup there throws.
     */
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.rv_apply_history)
    RecyclerView rvApplyHistory;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_apply_history;
    }

    @Override
    protected void initView() {
        // titleName and leftBtnState are inherited fields that are set here. This screen and the
        // other BaseActivity screens in this package each use 0 for leftBtnState.
        titleName="审核历史";
        leftBtnState=0;

    }

    @Override
    protected void initData() {
        // false tells the RecyclerView that its size may change with its content. The default
        // LinearLayoutManager lays items out vertically.
        rvApplyHistory.setHasFixedSize(false);
        rvApplyHistory.setLayoutManager(new LinearLayoutManager(TeacherApplyHistoryActivity.this));
    }
}
