/*
 * Looks up each bound view of the activity by layout id, casts it to its field's type and assigns
 * it to that field. unbind later sets all eight fields to null and allows only one call.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.ContainsEmojiEditText;

public class QuestionInquiriesDetailStuActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private QuestionInquiriesDetailStuActivity target;

    @UiThread
    public QuestionInquiriesDetailStuActivity_ViewBinding(QuestionInquiriesDetailStuActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole content of the
        // activity.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionInquiriesDetailStuActivity_ViewBinding(QuestionInquiriesDetailStuActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type. The quoted field name is used in that error message.
        target.ivQuestionDetailPhoto = Utils.findRequiredViewAsType(source,R.id.iv_question_detail_photo,"field 'ivQuestionDetailPhoto'", CircleImageView.class);
        target.tvQuestionDetailName = Utils.findRequiredViewAsType(source,R.id.tv_question_detail_name,"field 'tvQuestionDetailName'",TextView.class);
        target.tvQuestionDetailTitle = Utils.findRequiredViewAsType(source,R.id.tv_question_detail_title,"field 'tvQuestionDetailTitle'",TextView.class);
        target.tvQuestionDetailTime = Utils.findRequiredViewAsType(source,R.id.tv_question_detail_time,"field 'tvQuestionDetailTime'", TextView.class);
        target.recyclerviewSelector = Utils.findRequiredViewAsType(source,R.id.recyclerview_selector,"field 'recyclerviewSelector'", RecyclerView.class);
        target.rlAnswer = Utils.findRequiredViewAsType(source,R.id.rl_answer,"field 'rlAnswer'", RelativeLayout.class);
        target.btnAnswer = Utils.findRequiredViewAsType(source,R.id.btn_answer,"field 'btnAnswer'", Button.class);
        target.etAnswerTxt = Utils.findRequiredViewAsType(source,R.id.et_answer_txt,"field 'etAnswerTxt'", ContainsEmojiEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable for clearing after the field itself has been
        // set to null.
        QuestionInquiriesDetailStuActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of silently clearing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field drops the activity's references to the views once the binding is
        // released.
        target.ivQuestionDetailPhoto = null;
        target.tvQuestionDetailName = null;
        target.tvQuestionDetailTitle = null;
        target.tvQuestionDetailTime = null;
        target.recyclerviewSelector = null;
        target.rlAnswer = null;
        target.btnAnswer = null;
        target.etAnswerTxt = null;
    }
}
