/*
 * Lets a teacher pick a class and then a student through TeaScoreClassActivity, and then opens one
 * of two score screens for that student. Both pickers use request code 100; result code 200
 * returns a class and 201 returns a student. The placeholder "选择" on a label means nothing is
 * chosen yet, and it gates the student picker and the commit button. The incoming title picks the
 * target screen: "个人成绩分析" opens ScoreAnalysisActivity, and any other title opens MyScoreActivity.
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
import com.velvolor.score.stu.MyScoreActivity;
import com.velvolor.score.stu.ScoreAnalysisActivity;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.ToastUtil;

/**
 * Describe: 老师选择学生
 */

public class TeaCheckStudentActivity extends BaseActivity {

    @BindView(R.id.btn_commit)
    TextView btn_commit;

    @BindView(R.id.re_class)
    RelativeLayout re_class;
    @BindView(R.id.tv_class)
    TextView tv_class;

    @BindView(R.id.re_stu)
    RelativeLayout re_stu;
    @BindView(R.id.tv_stu)
    TextView tv_stu;
    private String title;
    CustomProgressDialog dialog;

    /**
     * classId holds the class bean's getPjClassUnionId(), not its getId(). stuId holds the student
     * bean's getId().
     */
    private String classId, stuId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teachekstudent;
    }

    @Override
    protected void initView() {
        mContext = this;
        titleName = "选择学生";
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // This needs both an extras bundle and a "title" extra. The title is compared when the
        // user commits, and a null title would throw there.
        title = getIntent().getExtras().getString("title");

        re_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TeaScoreClassActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "班级选择");
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }
        });
        re_stu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the class label still shows the placeholder, no class has been picked, so the
                // student picker is not opened.
                if (tv_class.getText().toString().equals("选择")) {
                    ToastUtil.showShort(mContext, "请先选择班级");
                } else {
                    Intent intent = new Intent(mContext, TeaScoreClassActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("title", "学生选择");
                    bundle.putString("classId", classId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                }

            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_stu.getText().toString().equals("选择")) {
                    ToastUtil.showShort(mContext, "请选择要查询的学生");
                } else {
                    Bundle bundle = new Bundle();
                    // The student's display name becomes the title of the next screen, and stuId
                    // is the key passed with it.
                    bundle.putString("title", tv_stu.getText().toString());
                    bundle.putString("stuId", stuId);
                    // This is an exact string match. A title that differs even by whitespace goes
                    // to MyScoreActivity instead.
                    if (title.equals("个人成绩分析")) {
                        startActivity(ScoreAnalysisActivity.class, bundle);
                    } else {
                        startActivity(MyScoreActivity.class, bundle);
                    }

                }


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 200 and 201 are handled. Any other code, such as one from a cancelled
        // picker, leaves the ids and labels as they were.
        if (resultCode == 200) {
            ClassNamePunishBean classBean = (ClassNamePunishBean) data.getExtras()
                    .getSerializable("list");
            classId = classBean.getPjClassUnionId();
            tv_class.setText(classBean.getName());
        } else if (resultCode == 201) {
            ClassNamePunishBean classBean = (ClassNamePunishBean) data.getExtras()
                    .getSerializable("list");
            stuId = classBean.getId();
            tv_stu.setText(classBean.getName());
        }
    }

}
