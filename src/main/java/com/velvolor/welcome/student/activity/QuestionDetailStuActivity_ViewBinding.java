/*
 * Binds nine view fields of QuestionDetailStuActivity to views found by id under a root view, and
 * clears them again on unbind. Each lookup finds the view by id and casts it to the field's
 * declared type, including the custom CircleImageView and ContainsEmojiEditText. unbind drops the
 * activity reference before nulling every bound field, so each binding can be cleared only once.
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

public class QuestionDetailStuActivity_ViewBinding implements Unbinder {
  private QuestionDetailStuActivity target;

  @UiThread
  public QuestionDetailStuActivity_ViewBinding(QuestionDetailStuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailStuActivity_ViewBinding(QuestionDetailStuActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted field name is
    // used in the error message.
    target.ivQuestionDetailPhoto = Utils.findRequiredViewAsType(source, R.id.iv_question_detail_photo, "field 'ivQuestionDetailPhoto'", CircleImageView.class);
    target.tvQuestionDetailName = Utils.findRequiredViewAsType(source, R.id.tv_question_detail_name, "field 'tvQuestionDetailName'", TextView.class);
    target.tvQuestionDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_detail_title, "field 'tvQuestionDetailTitle'", TextView.class);
    target.tvQuestionDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_question_detail_time, "field 'tvQuestionDetailTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerviewSelector = Utils.findRequiredViewAsType(source, R.id.recyclerview_selector, "field 'recyclerviewSelector'", RecyclerView.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    target.btnAnswer = Utils.findRequiredViewAsType(source, R.id.btn_answer, "field 'btnAnswer'", Button.class);
    target.etAnswerTxt = Utils.findRequiredViewAsType(source, R.id.et_answer_txt, "field 'etAnswerTxt'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailStuActivity target = this.target;
    // Reached on a second unbind because the first call set target to null; subclasses that
    // override unbind must still call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuestionDetailPhoto = null;
    target.tvQuestionDetailName = null;
    target.tvQuestionDetailTitle = null;
    target.tvQuestionDetailTime = null;
    target.tvNumber = null;
    target.recyclerviewSelector = null;
    target.rlAnswer = null;
    target.btnAnswer = null;
    target.etAnswerTxt = null;
  }
}
