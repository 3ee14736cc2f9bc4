/*
 * Fills ReportCommitActivity's view fields from a layout and clears them again. Each field is
 * found by its id and cast to its declared type. unbind nulls every field and can run only once
 * per binding.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;

public class ReportCommitActivity_ViewBinding implements Unbinder {
    private ReportCommitActivity target;

    @UiThread
    public ReportCommitActivity_ViewBinding(ReportCommitActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportCommitActivity_ViewBinding(ReportCommitActivity target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvMoblie = Utils.findRequiredViewAsType(source, R.id.tv_moblie, "field 'tvMoblie'", TextView.class);
        target.tvMyPay = Utils.findRequiredViewAsType(source, R.id.tv_my_pay, "field 'tvMyPay'", TextView.class);
        target.tvMyClass = Utils.findRequiredViewAsType(source, R.id.tv_my_class, "field 'tvMyClass'", TextView.class);
        target.tvMyDormitory = Utils.findRequiredViewAsType(source, R.id.tv_my_dormitory, "field 'tvMyDormitory'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.tvReportAddress = Utils.findRequiredViewAsType(source, R.id.tv_report_address, "field 'tvReportAddress'", TextView.class);
        target.linMyPay = Utils.findRequiredViewAsType(source, R.id.lin_my_pay, "field 'linMyPay'", LinearLayout.class);
        target.linMyClass = Utils.findRequiredViewAsType(source, R.id.lin_my_class, "field 'linMyClass'", LinearLayout.class);
        target.linMyDormitory = Utils.findRequiredViewAsType(source, R.id.lin_my_dormitory, "field 'linMyDormitory'", LinearLayout.class);
        target.lin_qz_type = Utils.findRequiredViewAsType(source, R.id.lin_qz_type, "field 'lin_qz_type'", LinearLayout.class);
        target.lin_qz = Utils.findRequiredViewAsType(source, R.id.lin_qz, "field 'lin_qz'", LinearLayout.class);
        target.img_qzyl = Utils.findRequiredViewAsType(source, R.id.img_qzyl, "field 'img_qzyl'", ImageView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'tvRemark'", TextView.class);
        // Looked up with the luban library's R id, matching the annotation on the activity's
        // field.
        target.scrollView = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields are nulled, so a second unbind call throws instead
        // of clearing twice.
        ReportCommitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img = null;
        target.imgUser = null;
        target.tvName = null;
        target.tvType = null;
        target.tvMoblie = null;
        target.tvMyPay = null;
        target.tvMyClass = null;
        target.tvMyDormitory = null;
        target.tvCommit = null;
        target.tvReportAddress = null;
        target.linMyPay = null;
        target.linMyClass = null;
        target.linMyDormitory = null;
        target.lin_qz_type = null;
        target.lin_qz = null;
        target.img_qzyl = null;
        target.tvRemark = null;
        target.scrollView = null;
    }
}
