/*
 * Lets a teacher pick a grade and then an exam, each through TeaScoreClassActivity, and then opens
 * TeaScoreClassPKActivity with the chosen ids. Both pickers are started with request code 100, so
 * on return they are told apart by result code: 202 carries a grade and 203 an exam. The label
 * text "选择" means nothing has been chosen yet. It gates the exam picker and the commit button, and
 * picking a new grade puts the exam label back to it.
 */
package com.velvolor.score.tea;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.bean.ClassNamePunishBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.ToastUtil;

/**
 * Describe: 老师选择班级
 */

public class TeaCheckClassActivity extends BaseActivity {

    @BindView(R.id.btn_commit)
    TextView btn_commit;

    @BindView(R.id.re_year)
    RelativeLayout re_year;
    @BindView(R.id.tv_year)
    TextView tv_year;

    @BindView(R.id.re_exam)
    RelativeLayout re_exam;
    @BindView(R.id.tv_exam)
    TextView tv_exam;
    private String title;
    CustomProgressDialog dialog;

    /**
     * Both are set only in onActivityResult, from the picked bean's getId(). examId goes back to
     * null whenever a new grade is picked.
     */
    private String gradeId, examId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teachek_class;
    }

    @Override
    protected void initView() {
        mContext = this;
        titleName = "选择考试名称";
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // The launching intent must carry an extras bundle, because getExtras() returns null
        // otherwise and this call would throw.
        title = getIntent().getExtras().getString("title");

        re_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TeaScoreClassActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "年级选择");
                intent.putExtras(bundle);
                // Both pickers use the same request code, so onActivityResult can tell them apart
                // only by result code.
                startActivityForResult(intent, 100);
            }
        });
        re_exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the year label still shows the placeholder, no grade has been picked, so
                // the exam picker is not opened.
                if (tv_year.getText().toString().equals("选择")) {
                    ToastUtil.showShort(mContext, "请先选择年级");
                } else {
                    Intent intent = new Intent(mContext, TeaScoreClassActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "考试选择");
                    bundle.putString("gradeId", gradeId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                }

            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A grade change resets the exam label, so this check also blocks a commit that
                // would use an exam from an earlier grade.
                if (tv_exam.getText().toString().equals("选择")) {
                    ToastUtil.showShort(mContext, "请选择要查询的考试");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", tv_exam.getText().toString());
                    bundle.putString("examId", examId);
                    bundle.putString("gradeId", gradeId);
                    startActivity(TeaScoreClassPKActivity.class, bundle);
                }


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 202) {
            // The picked item comes back as one serialized ClassNamePunishBean under the key
            // "list". data must not be null here.
            ClassNamePunishBean classBean = (ClassNamePunishBean) data.getExtras()
                    .getSerializable("list");
            // Picking a grade clears examId and tv_exam, so an exam must be picked again for it.
            gradeId = classBean.getId();
            tv_year.setText(classBean.getName());
            examId = null;
            tv_exam.setText("选择");
        } else if (resultCode == 203) {
            ClassNamePunishBean classBean = (ClassNamePunishBean) data.getExtras()
                    .getSerializable("list");
            // The grade is kept as it is; only the exam id and the exam label change.
            examId = classBean.getId();
            tv_exam.setText(classBean.getName());
        }
    }

}
