/*
 * ButterKnife binding for TeaLeaveApprovedDetailActivity. The constructor looks up each annotated
 * view by id and assigns it to the activity's field. It also wires the pass button, the reject
 * button and the audit row to the activity's onClick through debounced listeners. unbind reverses
 * this by nulling the fields and detaching those three listeners, and it may run only once.
 */
package com.velvolor.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class TeaLeaveApprovedDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which uses null here as its already-unbound marker.
     */
    private TeaLeaveApprovedDetailActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View viewBtnOk;
    private View viewBtnReject;
    private View viewRlAudit;

    @UiThread
    public TeaLeaveApprovedDetailActivity_ViewBinding(TeaLeaveApprovedDetailActivity target) {
        // Binding against the window's decor view searches the whole activity layout, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaLeaveApprovedDetailActivity_ViewBinding(final TeaLeaveApprovedDetailActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type.
        target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_starttime, "field 'rlStartTime'", RelativeLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_starttime, "field 'tvStartTime'", TextView.class);
        target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_endtime, "field 'rlEndTime'", RelativeLayout.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_endtime, "field 'tvEndTime'", TextView.class);
        target.etTime = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_number, "field 'etTime'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_content, "field 'etContent'", TextView.class);

        View view;
        // Clickable views are first found as plain View and then cast, so one lookup serves both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_leave_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_leave_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        // All three listeners forward to the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_leave_reject, "field 'btnReject' and method 'onClick'");
        target.btnReject = Utils.castView(view, R.id.btn_leave_reject, "field 'btnReject'", Button.class);
        viewBtnReject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_stu_leave_status, "field 'rlStatus'", RelativeLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_status, "field 'tvStatus'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_class, "field 'tvClass'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_stu_leave_audit, "field 'rlAudit' and method 'onClick'");
        target.rlAudit = Utils.castView(view, R.id.rl_stu_leave_audit, "field 'rlAudit'", RelativeLayout.class);
        viewRlAudit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etAudit = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_audit_content, "field 'etAudit'", EditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_stu_leave_type, "field 'tvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeaLeaveApprovedDetailActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of touching views that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlStartTime = null;
        target.tvStartTime = null;
        target.rlEndTime = null;
        target.tvEndTime = null;
        target.etTime = null;
        target.etContent = null;
        target.btnOk = null;
        target.btnReject = null;
        target.rlStatus = null;
        target.tvStatus = null;
        target.tvClass = null;
        target.rlAudit = null;
        target.etAudit = null;
        target.tvType = null;

        // Clearing the listeners drops the views' references to the anonymous listeners that hold
        // the activity.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewBtnReject.setOnClickListener(null);
        viewBtnReject = null;
        viewRlAudit.setOnClickListener(null);
        viewRlAudit = null;
    }
}
