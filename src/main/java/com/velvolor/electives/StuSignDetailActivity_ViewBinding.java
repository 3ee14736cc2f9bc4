/*
 * Connects each @BindView field of StuSignDetailActivity to its view in the layout and clears
 * those fields again. The one-argument constructor uses the activity's window decor view as the
 * root. The two-argument constructor looks up every id under the given root and casts the view to
 * the field's declared type, and unbind sets all nineteen fields to null. A binding can be unbound
 * only once; a second call throws.
 */
package com.velvolor.electives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuSignDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  private StuSignDetailActivity target;

  @UiThread
  public StuSignDetailActivity_ViewBinding(StuSignDetailActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSignDetailActivity_ViewBinding(StuSignDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with an error naming the field given in
    // the description string.
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_max_num = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tv_max_num'", TextView.class);
    target.tv_now_num = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tv_now_num'", TextView.class);
    target.tv_now_num_tea = Utils.findRequiredViewAsType(source, R.id.tv_now_num_tea, "field 'tv_now_num_tea'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_lunci = Utils.findRequiredViewAsType(source, R.id.tv_lunci, "field 'tv_lunci'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_zxs = Utils.findRequiredViewAsType(source, R.id.tv_zxs, "field 'tv_zxs'", TextView.class);
    target.tv_iscancel = Utils.findRequiredViewAsType(source, R.id.tv_iscancel, "field 'tv_iscancel'", TextView.class);
    target.tv_exam_way = Utils.findRequiredViewAsType(source, R.id.tv_exam_way, "field 'tv_exam_way'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    target.btn_tuike = Utils.findRequiredViewAsType(source, R.id.btn_tuike, "field 'btn_tuike'", TextView.class);
    // The two count-row containers are bound as RelativeLayout rather than TextView.
    target.re_tea_now = Utils.findRequiredViewAsType(source, R.id.re_tea_now, "field 're_tea_now'", RelativeLayout.class);
    target.re_stu_now = Utils.findRequiredViewAsType(source, R.id.re_stu_now, "field 're_stu_now'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSignDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above and
    // throws instead of nulling twice.
    this.target = null;

    target.tv_course = null;
    target.tv_teacher = null;
    target.tv_max_num = null;
    target.tv_now_num = null;
    target.tv_now_num_tea = null;
    target.tv_year = null;
    target.tv_lunci = null;
    target.tv_grade = null;
    target.tv_zxs = null;
    target.tv_iscancel = null;
    target.tv_exam_way = null;
    target.tv_place = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_remark = null;
    target.btn_commit = null;
    target.btn_tuike = null;
    target.re_tea_now = null;
    target.re_stu_now = null;
  }
}
