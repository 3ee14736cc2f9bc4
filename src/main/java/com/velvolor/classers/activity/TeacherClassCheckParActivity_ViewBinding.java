/*
 * Fills the twenty-four @BindView fields of TeacherClassCheckParActivity from its inflated layout.
 * These cover the shared title bar, the detail rows and tags, the class selector list and the
 * history container. The constructor looks each one up by id and checks its type. unbind later
 * sets every field back to null, so the activity no longer holds views after its layout is gone.
 */
package com.velvolor.classers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

public class TeacherClassCheckParActivity_ViewBinding implements Unbinder {
  private TeacherClassCheckParActivity target;

  @UiThread
  public TeacherClassCheckParActivity_ViewBinding(TeacherClassCheckParActivity target) {
    // Binds against the window's decor view, which only holds the activity's layout after
    // setContentView. This constructor must therefore be called after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherClassCheckParActivity_ViewBinding(TeacherClassCheckParActivity target, View source) {
    // The target is kept only so unbind can reach the same fields later; it is cleared there.
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is of
    // another class. So a layout change that drops or retypes any of these views stops binding at
    // that field.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The id comes from top.zibin.luban.R, the same class used in the activity's annotation.
    // Changing one without the other would look up a different view.
    target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // Uses the untyped lookup because titleBline is declared as a plain View, so no class check is
    // needed.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // The lookups run in a different order from the field declarations. Order does not matter,
    // because each lookup is independent of the others.
    target.recyclerviewSelectorClass = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector_class, "field 'recyclerviewSelectorClass'", RecyclerView.class);
    target.tvStuLeaveStarttimeTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime_tag, "field 'tvStuLeaveStarttimeTag'", TextView.class);
    target.tvTeaCheckClass = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_class, "field 'tvTeaCheckClass'", TextView.class);
    target.rlTeaCheckClass = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_class, "field 'rlTeaCheckClass'", RelativeLayout.class);
    target.tvStuLeaveNumberTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_number_tag, "field 'tvStuLeaveNumberTag'", TextView.class);
    target.tvTeaCheckType = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_type, "field 'tvTeaCheckType'", TextView.class);
    target.rlTeaCheckType = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_type, "field 'rlTeaCheckType'", RelativeLayout.class);
    target.tvTeaCheckDealMethodsTag = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_deal_methods_tag, "field 'tvTeaCheckDealMethodsTag'", TextView.class);
    target.tvTeaCheckDealMethods = Utils.findRequiredViewAsType(source, R.id.tv_tea_check_deal_methods, "field 'tvTeaCheckDealMethods'", TextView.class);
    target.rlTeaCheckDealMethods = Utils.findRequiredViewAsType(source, R.id.rl_tea_check_deal_methods, "field 'rlTeaCheckDealMethods'", RelativeLayout.class);
    target.tv123 = Utils.findRequiredViewAsType(source, R.id.tv_123, "field 'tv123'", TextView.class);
    // tvStuLeaveContent receives the remark text that initData writes with its tags stripped.
    target.tvStuLeaveContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'tvStuLeaveContent'", TextView.class);
    target.llListHis = Utils.findRequiredViewAsType(source, R.id.ll_list_his, "field 'llListHis'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassCheckParActivity target = this.target;
    // A second unbind call throws, since target was already nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a failure while nulling fields cannot lead to a
    // second unbind pass.
    this.target = null;

    // Each field bound in the constructor must be nulled here as well. A binding added above
    // without a matching line here would keep its view referenced after unbind.
    target.leftIcon = null;
    target.rlLeftIcon = null;
    target.leftTv = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.rightIcon = null;
    target.rightTv = null;
    target.rightBtn = null;
    target.searchET = null;
    target.titleBline = null;
    target.llTitle = null;
    // The fields are nulled in the same order they were bound, so the two lists can be checked
    // against each other line by line.
    target.recyclerviewSelectorClass = null;
    target.tvStuLeaveStarttimeTag = null;
    target.tvTeaCheckClass = null;
    target.rlTeaCheckClass = null;
    target.tvStuLeaveNumberTag = null;
    target.tvTeaCheckType = null;
    target.rlTeaCheckType = null;
    target.tvTeaCheckDealMethodsTag = null;
    target.tvTeaCheckDealMethods = null;
    target.rlTeaCheckDealMethods = null;
    target.tv123 = null;
    target.tvStuLeaveContent = null;
    target.llListHis = null;
  }
}
