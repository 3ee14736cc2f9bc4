/*
 * Binds StuPutQuestionToActivity's question EditText from its layout by id and clears it on
 * unbind. The single-argument constructor searches the window's decor view, and calling unbind a
 * second time throws IllegalStateException.
 */
package com.velvolor.welcome.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvolor.qfschooltraffic.R;

public class StuPutQuestionToActivity_ViewBinding implements Unbinder {
  private StuPutQuestionToActivity target;

  @UiThread
  public StuPutQuestionToActivity_ViewBinding(StuPutQuestionToActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuPutQuestionToActivity_ViewBinding(StuPutQuestionToActivity target, View source) {
    this.target = target;

    // A missing et_put_question view, or one that is not an EditText, makes this lookup throw.
    target.etPutQuestion = Utils.findRequiredViewAsType(source, R.id.et_put_question, "field 'etPutQuestion'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuPutQuestionToActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPutQuestion = null;
  }
}
