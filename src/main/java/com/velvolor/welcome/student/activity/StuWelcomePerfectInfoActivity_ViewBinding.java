/*
 * Looks up every view the student info activity needs under a root view, casts each one to its
 * declared widget type and stores it in the activity's fields. It then wires five row layouts so
 * their clicks reach the activity's single onClick(View). Construction does all the binding at
 * once. unbind later reverses it by nulling each activity field and detaching the five click
 * listeners, and it may run only once per instance. The binder keeps its own references to the
 * clickable rows because unbind clears the activity's fields before it removes the listeners, so
 * those fields can't be used to find the rows.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.ClearEditText;

/**
 * Implements Unbinder so the owner can hold one handle and release every binding through unbind.
 * An instance is tied to one activity and one view tree for its whole life.
 */
public class StuWelcomePerfectInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. It is non-null from construction until unbind, which sets it to
   * null and uses that null to reject a second call.
   */
  private StuWelcomePerfectInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the rl_stuer_erweima_tag row. Each of the
   * four fields below does the same for one other clickable row.
   */
  private View rlStuerErweimaTagView;

  private View reStuRideModeTagView;

  private View reStuArriveStationTimeTagView;

  private View reStuArriveStationAddressTagView;

  private View rlStuerClassErweimaTagView;

  /**
   * Convenience entry point for binding an activity directly.
   */
  @UiThread
  public StuWelcomePerfectInfoActivity_ViewBinding(StuWelcomePerfectInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window hierarchy. It has to be called after the content view is set, or the
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. As the annotation states, it runs on the main thread, where views
   * may be touched. Each lookup throws at the first id that is missing under source or whose view
   * is not of the requested class, and the quoted description appears in that error. Fields
   * assigned before the failing id stay assigned.
   */
  @UiThread
  public StuWelcomePerfectInfoActivity_ViewBinding(StuWelcomePerfectInfoActivity target,
      View source) {
    // Stored before any lookup so the listeners and unbind share the same activity.
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", TextView.class);
    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    // searchET is cast to the project's ClearEditText, so the layout must use that widget or a
    // subclass at this id, not a plain EditText.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", ClearEditText.class);
    // titleBline is bound as a plain View with no cast, so any widget type at this id is accepted.
    target.titleBline = Utils.findRequiredView(source, R.id.title_bline, "field 'titleBline'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.ivStuInfo = Utils.findRequiredViewAsType(source, R.id.iv_stu_info, "field 'ivStuInfo'", ImageView.class);
    target.tvStuerErweimaTag = Utils.findRequiredViewAsType(source, R.id.tv_stuer_erweima_tag, "field 'tvStuerErweimaTag'", TextView.class);
    // For clickable rows the view is first found untyped and cast separately, because the same
    // reference serves both as the typed activity field and as the plain View that receives the
    // listener. The description names both the field and the method, so an error for a missing id
    // reports both.
    View view = Utils.findRequiredView(source, R.id.rl_stuer_erweima_tag, "field 'rlStuerErweimaTag' and method 'onClick'");
    target.rlStuerErweimaTag = Utils.castView(view, R.id.rl_stuer_erweima_tag, "field 'rlStuerErweimaTag'", RelativeLayout.class);
    // Saved on the binder rather than read back from the activity, because unbind nulls the
    // activity field before it detaches listeners.
    rlStuerErweimaTagView = view;
    // The debouncing wrapper ignores a click that arrives while an earlier one has not yet been
    // re-enabled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same onClick, so the activity must tell them apart by the clicked
        // view's id. This listener captures the constructor's target parameter rather than the
        // field, so it keeps the activity reachable until unbind removes it.
        target.onClick(p0);
      }
    });
    target.tvStuNameTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_name_tag, "field 'tvStuNameTag'", TextView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stu_name, "field 'tvStuName'", TextView.class);
    target.tvStuSexTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_sex_tag, "field 'tvStuSexTag'", TextView.class);
    target.tvStuSex = Utils.findRequiredViewAsType(source, R.id.tv_stu_sex, "field 'tvStuSex'", TextView.class);
    target.reStuSexTag = Utils.findRequiredViewAsType(source, R.id.re_stu_sex_tag, "field 'reStuSexTag'", RelativeLayout.class);
    target.tvStuCodeTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_code_tag, "field 'tvStuCodeTag'", TextView.class);
    target.tvStuCode = Utils.findRequiredViewAsType(source, R.id.tv_stu_code, "field 'tvStuCode'", TextView.class);
    target.reStuCodeTag = Utils.findRequiredViewAsType(source, R.id.re_stu_code_tag, "field 'reStuCodeTag'", RelativeLayout.class);
    target.tvStuAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_address_tag, "field 'tvStuAddressTag'", TextView.class);
    target.tvStuAddress = Utils.findRequiredViewAsType(source, R.id.tv_stu_address, "field 'tvStuAddress'", TextView.class);
    target.reAddressTag = Utils.findRequiredViewAsType(source, R.id.re_address_tag, "field 'reAddressTag'", RelativeLayout.class);
    target.tvStuPhoneTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_phone_tag, "field 'tvStuPhoneTag'", TextView.class);
    target.tvStuPhone = Utils.findRequiredViewAsType(source, R.id.tv_stu_phone, "field 'tvStuPhone'", TextView.class);
    target.reStuPhoneTag = Utils.findRequiredViewAsType(source, R.id.re_stu_phone_tag, "field 'reStuPhoneTag'", RelativeLayout.class);
    target.tvStuComeNumTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_come_num_tag, "field 'tvStuComeNumTag'", TextView.class);
    // Although named like a label, tvStuComeNum is cast to EditText. The activity field must be
    // EditText or a supertype, and the layout must place an editable field at this id.
    target.tvStuComeNum = Utils.findRequiredViewAsType(source, R.id.tv_stu_come_num, "field 'tvStuComeNum'", EditText.class);
    target.tvStuRideModeTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_ride_mode_tag, "field 'tvStuRideModeTag'", TextView.class);
    target.tvStuRideMode = Utils.findRequiredViewAsType(source, R.id.tv_stu_ride_mode, "field 'tvStuRideMode'", TextView.class);
    // The local view is reused for each clickable row. The previous row is already stored in its
    // own binder field, so overwriting it loses nothing. The steps match the first row: typed
    // field, saved reference, debounced listener.
    view = Utils.findRequiredView(source, R.id.re_stu_ride_mode_tag, "field 'reStuRideModeTag' and method 'onClick'");
    target.reStuRideModeTag = Utils.castView(view, R.id.re_stu_ride_mode_tag, "field 'reStuRideModeTag'", RelativeLayout.class);
    reStuRideModeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStuArriveStationTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_arrive_station_time_tag, "field 'tvStuArriveStationTimeTag'", TextView.class);
    target.tvStuArriveStationTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_arrive_station_time, "field 'tvStuArriveStationTime'", TextView.class);
    // Third clickable row, bound the same way and forwarding to the shared onClick.
    view = Utils.findRequiredView(source, R.id.re_stu_arrive_station_time_tag, "field 'reStuArriveStationTimeTag' and method 'onClick'");
    target.reStuArriveStationTimeTag = Utils.castView(view, R.id.re_stu_arrive_station_time_tag, "field 'reStuArriveStationTimeTag'", RelativeLayout.class);
    reStuArriveStationTimeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStuArriveStationAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_arrive_station_address_tag, "field 'tvStuArriveStationAddressTag'", TextView.class);
    target.tvStuArriveStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_stu_arrive_station_address, "field 'tvStuArriveStationAddress'", TextView.class);
    // Fourth clickable row. Its saved reference is what unbind later uses to clear its listener.
    view = Utils.findRequiredView(source, R.id.re_stu_arrive_station_address_tag, "field 'reStuArriveStationAddressTag' and method 'onClick'");
    target.reStuArriveStationAddressTag = Utils.castView(view, R.id.re_stu_arrive_station_address_tag, "field 'reStuArriveStationAddressTag'", RelativeLayout.class);
    reStuArriveStationAddressTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sw1 must be a Switch. Any other compound button at this id fails the cast.
    target.sw1 = Utils.findRequiredViewAsType(source, R.id.sw_1, "field 'sw1'", Switch.class);
    target.linIsDaikuan = Utils.findRequiredViewAsType(source, R.id.lin_is_daikuan, "field 'linIsDaikuan'", LinearLayout.class);
    target.etDaikuan = Utils.findRequiredViewAsType(source, R.id.et_daikuan, "field 'etDaikuan'", EditText.class);
    target.ivFamilyInfo = Utils.findRequiredViewAsType(source, R.id.iv_family_info, "field 'ivFamilyInfo'", ImageView.class);
    target.tvJjUsername = Utils.findRequiredViewAsType(source, R.id.tv_jj_username, "field 'tvJjUsername'", TextView.class);
    target.etJjUsername = Utils.findRequiredViewAsType(source, R.id.et_jj_username, "field 'etJjUsername'", EditText.class);
    target.tvJjType = Utils.findRequiredViewAsType(source, R.id.tv_jj_type, "field 'tvJjType'", TextView.class);
    target.tvJjType2 = Utils.findRequiredViewAsType(source, R.id.tv_jj_type2, "field 'tvJjType2'", TextView.class);
    target.tvJjMobile = Utils.findRequiredViewAsType(source, R.id.tv_jj_mobile, "field 'tvJjMobile'", TextView.class);
    target.etJjMobile = Utils.findRequiredViewAsType(source, R.id.et_jj_mobile, "field 'etJjMobile'", EditText.class);
    target.linFamilyData = Utils.findRequiredViewAsType(source, R.id.lin_family_data, "field 'linFamilyData'", LinearLayout.class);
    target.ivJfInfo = Utils.findRequiredViewAsType(source, R.id.iv_jf_info, "field 'ivJfInfo'", ImageView.class);
    target.tvJfNoData = Utils.findRequiredViewAsType(source, R.id.tv_jf_no_data, "field 'tvJfNoData'", TextView.class);
    // rvData is the support-library RecyclerView. The layout must use that same class at this id,
    // or the cast fails.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // linJfData is cast to FrameLayout even though its name matches the LinearLayout containers
    // nearby. Changing that layout element to a LinearLayout would make this line throw.
    target.linJfData = Utils.findRequiredViewAsType(source, R.id.lin_jf_data, "field 'linJfData'", FrameLayout.class);
    target.ivClassInfo = Utils.findRequiredViewAsType(source, R.id.iv_class_info, "field 'ivClassInfo'", ImageView.class);
    target.tvClassNoData = Utils.findRequiredViewAsType(source, R.id.tv_class_no_data, "field 'tvClassNoData'", TextView.class);
    target.tvClassNameTag = Utils.findRequiredViewAsType(source, R.id.tv_class_name_tag, "field 'tvClassNameTag'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvStuerClassErweimaTag = Utils.findRequiredViewAsType(source, R.id.tv_stuer_class_erweima_tag, "field 'tvStuerClassErweimaTag'", TextView.class);
    // Fifth and last clickable row. Like the others, it is saved for unbind and forwards to
    // onClick.
    view = Utils.findRequiredView(source, R.id.rl_stuer_class_erweima_tag, "field 'rlStuerClassErweimaTag' and method 'onClick'");
    target.rlStuerClassErweimaTag = Utils.castView(view, R.id.rl_stuer_class_erweima_tag, "field 'rlStuerClassErweimaTag'", RelativeLayout.class);
    rlStuerClassErweimaTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClassHeaderNameTag = Utils.findRequiredViewAsType(source, R.id.tv_class_header_name_tag, "field 'tvClassHeaderNameTag'", TextView.class);
    target.tvClassHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_class_header_name, "field 'tvClassHeaderName'", TextView.class);
    target.reClassHeaderNameTag = Utils.findRequiredViewAsType(source, R.id.re_class_header_name_tag, "field 'reClassHeaderNameTag'", RelativeLayout.class);
    target.tvStuMajorTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_major_tag, "field 'tvStuMajorTag'", TextView.class);
    target.tvStuMajor = Utils.findRequiredViewAsType(source, R.id.tv_stu_major, "field 'tvStuMajor'", TextView.class);
    target.reStuMajorTag = Utils.findRequiredViewAsType(source, R.id.re_stu_major_tag, "field 'reStuMajorTag'", RelativeLayout.class);
    target.tvStuDepartmentTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_department_tag, "field 'tvStuDepartmentTag'", TextView.class);
    target.tvStuDepartment = Utils.findRequiredViewAsType(source, R.id.tv_stu_department, "field 'tvStuDepartment'", TextView.class);
    target.reDepartmentTag = Utils.findRequiredViewAsType(source, R.id.re_department_tag, "field 'reDepartmentTag'", RelativeLayout.class);
    target.linClassData = Utils.findRequiredViewAsType(source, R.id.lin_class_data, "field 'linClassData'", LinearLayout.class);
    target.ivRoomInfo = Utils.findRequiredViewAsType(source, R.id.iv_room_info, "field 'ivRoomInfo'", ImageView.class);
    target.tvSuseNoData = Utils.findRequiredViewAsType(source, R.id.tv_suse_no_data, "field 'tvSuseNoData'", TextView.class);
    target.tvBuildingNameTag = Utils.findRequiredViewAsType(source, R.id.tv_building_name_tag, "field 'tvBuildingNameTag'", TextView.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
    target.tvRoomNameTag = Utils.findRequiredViewAsType(source, R.id.tv_room_name_tag, "field 'tvRoomNameTag'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvStuBedTag = Utils.findRequiredViewAsType(source, R.id.tv_stu_bed_tag, "field 'tvStuBedTag'", TextView.class);
    target.tvStuBed = Utils.findRequiredViewAsType(source, R.id.tv_stu_bed, "field 'tvStuBed'", TextView.class);
    target.reStuBedTag = Utils.findRequiredViewAsType(source, R.id.re_stu_bed_tag, "field 'reStuBedTag'", RelativeLayout.class);
    // Once this last lookup succeeds, every activity field assigned above is non-null, and the
    // activity can rely on that state from here on.
    target.linSuseData = Utils.findRequiredViewAsType(source, R.id.lin_suse_data, "field 'linSuseData'", LinearLayout.class);
  }

  /**
   * As the annotation states, a subclass that overrides unbind must call this one so the fields
   * are cleared and the listeners removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local first, so the null check and the clearing below act on the same
    // reference.
    StuWelcomePerfectInfoActivity target = this.target;
    // A second unbind finds the field already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so if a later step throws, a retry is rejected rather than
    // repeating half the work.
    this.target = null;

    // Nulling each view field lets the view tree be released while the activity object lives on.
    // Activity code that reads these fields after unbind gets null.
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
    target.ivStuInfo = null;
    target.tvStuerErweimaTag = null;
    target.rlStuerErweimaTag = null;
    target.tvStuNameTag = null;
    target.tvStuName = null;
    target.tvStuSexTag = null;
    target.tvStuSex = null;
    target.reStuSexTag = null;
    target.tvStuCodeTag = null;
    target.tvStuCode = null;
    target.reStuCodeTag = null;
    target.tvStuAddressTag = null;
    target.tvStuAddress = null;
    target.reAddressTag = null;
    target.tvStuPhoneTag = null;
    target.tvStuPhone = null;
    target.reStuPhoneTag = null;
    target.tvStuComeNumTag = null;
    target.tvStuComeNum = null;
    target.tvStuRideModeTag = null;
    target.tvStuRideMode = null;
    target.reStuRideModeTag = null;
    target.tvStuArriveStationTimeTag = null;
    target.tvStuArriveStationTime = null;
    target.reStuArriveStationTimeTag = null;
    target.tvStuArriveStationAddressTag = null;
    target.tvStuArriveStationAddress = null;
    target.reStuArriveStationAddressTag = null;
    target.sw1 = null;
    target.linIsDaikuan = null;
    target.etDaikuan = null;
    target.ivFamilyInfo = null;
    target.tvJjUsername = null;
    target.etJjUsername = null;
    target.tvJjType = null;
    target.tvJjType2 = null;
    target.tvJjMobile = null;
    target.etJjMobile = null;
    target.linFamilyData = null;
    target.ivJfInfo = null;
    target.tvJfNoData = null;
    target.rvData = null;
    target.linJfData = null;
    target.ivClassInfo = null;
    target.tvClassNoData = null;
    target.tvClassNameTag = null;
    target.tvClassName = null;
    target.tvStuerClassErweimaTag = null;
    target.rlStuerClassErweimaTag = null;
    target.tvClassHeaderNameTag = null;
    target.tvClassHeaderName = null;
    target.reClassHeaderNameTag = null;
    target.tvStuMajorTag = null;
    target.tvStuMajor = null;
    target.reStuMajorTag = null;
    target.tvStuDepartmentTag = null;
    target.tvStuDepartment = null;
    target.reDepartmentTag = null;
    target.linClassData = null;
    target.ivRoomInfo = null;
    target.tvSuseNoData = null;
    target.tvBuildingNameTag = null;
    target.tvBuildingName = null;
    target.tvRoomNameTag = null;
    target.tvRoomName = null;
    target.tvStuBedTag = null;
    target.tvStuBed = null;
    target.reStuBedTag = null;
    target.linSuseData = null;

    // Detaching the listeners drops the anonymous listener objects, each of which holds the
    // activity. Afterwards, clicks on these rows no longer reach onClick. The binder's own
    // references are nulled too, so the binder keeps no views.
    rlStuerErweimaTagView.setOnClickListener(null);
    rlStuerErweimaTagView = null;
    reStuRideModeTagView.setOnClickListener(null);
    reStuRideModeTagView = null;
    reStuArriveStationTimeTagView.setOnClickListener(null);
    reStuArriveStationTimeTagView = null;
    reStuArriveStationAddressTagView.setOnClickListener(null);
    reStuArriveStationAddressTagView = null;
    rlStuerClassErweimaTagView.setOnClickListener(null);
    rlStuerClassErweimaTagView = null;
  }
}
