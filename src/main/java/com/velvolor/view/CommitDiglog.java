/*
 * Shows a dialog with a title, a comment box and send and cancel buttons, and passes both button
 * taps to a ClicOk callback supplied from outside. The layout is inflated and the views are looked
 * up in onCreate, so the view fields stay null until the dialog is first shown. The title is
 * copied into its view only once, at that point.
 */
package com.velvolor.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.qfschooltraffic.R;

public class CommitDiglog extends Dialog {
    EditText etComment;
    TextView tvTitle;
    TextView tvSend;
    LinearLayout layEtText;
    TextView tvCancel;

    private String title;
    String reqCommitData;
    Context mContext;

    /**
     * Receives both button taps. setClickOkListener must be called before the user can tap either
     * button, because the click handlers call it without a null check.
     */
    private ClicOk clicOk;

    public CommitDiglog(Context context, String reqCommitData) {
        super(context);
        this.mContext = context;
        this.reqCommitData = reqCommitData;
    }

    public CommitDiglog(Context context, String reqCommitData, String title) {
        super(context);
        this.mContext = context;
        this.reqCommitData = reqCommitData;
        this.title = title;
    }

    public void setClickOkListener(ClicOk clickOkListener) {
        this.clicOk = clickOkListener;
    }

    protected CommitDiglog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CommitDiglog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diglog_commit);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etComment = (EditText) findViewById(R.id.et_comment);
        tvSend = (TextView) findViewById(R.id.tv_send);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);

        // Only the three-argument constructor sets title; the other constructors leave it null.
        tvTitle.setText(title);

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EditText itself is passed, not its text, so the callback can read the
                // comment and can also change or clear the field.
                clicOk.sendCommit(etComment);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicOk.cancel();
            }
        });
    }


    /**
     * Callback for the dialog's two buttons. The click handlers neither read the comment nor
     * dismiss the dialog, so the implementation of each method decides both.
     */
    public interface ClicOk {
        void sendCommit(EditText etText);

        void cancel();

    }

}
