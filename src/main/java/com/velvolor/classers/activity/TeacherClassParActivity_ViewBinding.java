/*
 * Binds the views of a TeacherClassParActivity layout into the activity's fields, and clears them
 * again, under ButterKnife's Unbinder contract. The two-argument constructor looks up 39 views by
 * resource id under a source view and casts each to its field's type. unbind nulls the same fields
 * and drops the target. The target reference also serves as the "still bound" flag, so a binding
 * can be unbound only once.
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

public class TeacherClassParActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity that the constructor filled. Only unbind reads or clears this reference.
     */
    private TeacherClassParActivity target;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the
     * activity's whole content. The content view must already be set, or the required lookups
     * below find nothing.
     */
    @UiThread
    public TeacherClassParActivity_ViewBinding(TeacherClassParActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call finds the id under source and casts the result. A missing
     * view, or one of the wrong class, throws, and the quoted "field '...'" text names the field
     * in that error. The assignments run in order, so a failure leaves earlier fields set and
     * later ones untouched.
     */
    @UiThread
    public TeacherClassParActivity_ViewBinding(TeacherClassParActivity target, View source) {
        this.target = target;

        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
        target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // This id comes from the R class of the top.zibin.luban package rather than the app's own
        // R. The lookup therefore depends on that id being present in the inflated layout.
        target.rightIcon = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
        target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
        // titleBline is taken as a plain View with no cast, so any view class at this id is
        // accepted. ivZs further down is bound the same way.
        target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        target.tvForYuanxi = Utils.findRequiredViewAsType(source, R.id.tv_for_yuanxi, "field 'tvForYuanxi'", TextView.class);
        target.linYuanxi = Utils.findRequiredViewAsType(source, R.id.lin_yuanxi, "field 'linYuanxi'", LinearLayout.class);
        target.tvForZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_for_zhuanye, "field 'tvForZhuanye'", TextView.class);
        target.linZhuanye = Utils.findRequiredViewAsType(source, R.id.lin_zhuanye, "field 'linZhuanye'", LinearLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.linItemUser = Utils.findRequiredViewAsType(source, R.id.lin_item_user, "field 'linItemUser'", LinearLayout.class);
        target.inItem2 = Utils.findRequiredViewAsType(source, R.id.in_item_2, "field 'inItem2'", LinearLayout.class);
        target.rvClassGanbu = Utils.findRequiredViewAsType(source, R.id.rv_class_ganbu, "field 'rvClassGanbu'", RecyclerView.class);
        target.tvClassStudent = Utils.findRequiredViewAsType(source, R.id.tv_class_student, "field 'tvClassStudent'", TextView.class);
        target.linClassStudent = Utils.findRequiredViewAsType(source, R.id.lin_class_student, "field 'linClassStudent'", LinearLayout.class);
        target.tvRongyubang = Utils.findRequiredViewAsType(source, R.id.tv_rongyubang, "field 'tvRongyubang'", TextView.class);
        target.linRongyubang = Utils.findRequiredViewAsType(source, R.id.lin_rongyubang, "field 'linRongyubang'", LinearLayout.class);
        target.tvWeiji = Utils.findRequiredViewAsType(source, R.id.tv_weiji, "field 'tvWeiji'", TextView.class);
        target.linWeiji = Utils.findRequiredViewAsType(source, R.id.lin_weiji, "field 'linWeiji'", LinearLayout.class);
        target.tvKunnan = Utils.findRequiredViewAsType(source, R.id.tv_kunnan, "field 'tvKunnan'", TextView.class);
        target.linKunnan = Utils.findRequiredViewAsType(source, R.id.lin_kunnan, "field 'linKunnan'", LinearLayout.class);
        // This is a plain View lookup with no type check, so only the presence of the id is
        // enforced.
        target.ivZs = Utils.findRequiredView(source, R.id.iv_zs, "field 'ivZs'");
        target.rlAppNoticeMore = Utils.findRequiredViewAsType(source, R.id.rl_app_notice_more, "field 'rlAppNoticeMore'", RelativeLayout.class);
        target.rvBanjiCheck = Utils.findRequiredViewAsType(source, R.id.rv_banji_check, "field 'rvBanjiCheck'", RecyclerView.class);
        target.linCheck = Utils.findRequiredViewAsType(source, R.id.lin_check, "field 'linCheck'", LinearLayout.class);
        target.linWxEr = Utils.findRequiredViewAsType(source, R.id.lin_wx_er, "field 'linWxEr'", LinearLayout.class);
        target.rightSearchIcon = Utils.findRequiredViewAsType(source, R.id.right_search_icon, "field 'rightSearchIcon'", ImageView.class);
        target.rightSearchBtn = Utils.findRequiredViewAsType(source, R.id.right_search_btn, "field 'rightSearchBtn'", RelativeLayout.class);
        target.linBgb = Utils.findRequiredViewAsType(source, R.id.lin_bgb, "field 'linBgb'", LinearLayout.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", ImageView.class);
        target.line2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'line2'", ImageView.class);
        target.line3 = Utils.findRequiredViewAsType(source, R.id.line_3, "field 'line3'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherClassParActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's own reference first marks it as unbound before the fields are
        // nulled. The local copy keeps the activity usable for the rest of the method.
        this.target = null;

        // Nulls each field set in the constructor, in the same order. The two lists must be kept
        // in step whenever a bound field is added or removed.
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
        target.tvForYuanxi = null;
        target.linYuanxi = null;
        target.tvForZhuanye = null;
        target.linZhuanye = null;
        target.imgIcon = null;
        target.tvName = null;
        target.linItemUser = null;
        target.inItem2 = null;
        target.rvClassGanbu = null;
        target.tvClassStudent = null;
        target.linClassStudent = null;
        target.tvRongyubang = null;
        target.linRongyubang = null;
        target.tvWeiji = null;
        target.linWeiji = null;
        target.tvKunnan = null;
        target.linKunnan = null;
        target.ivZs = null;
        target.rlAppNoticeMore = null;
        target.rvBanjiCheck = null;
        target.linCheck = null;
        target.linWxEr = null;
        target.rightSearchIcon = null;
        target.rightSearchBtn = null;
        target.linBgb = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
    }
}
