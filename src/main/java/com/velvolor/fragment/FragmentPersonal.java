/*
 * Shows the signed-in user's profile, read entirely from shared preferences. initView finds every
 * view and opens the preferences; initData must run after it because it reads sp. A userType of
 * "1" fills the rows directly, and any other userType hides three rows and gives the remaining tag
 * rows other captions and icons. The age row is worked out from the stored cSRQ timestamp in both
 * cases.
 */
package com.velvolor.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.SharePreferenceUtil;

import java.text.ParseException;

public class FragmentPersonal extends BaseFragment{

    private TextView tv_name;
    private TextView tv_age;
    private TextView tv_stnumber;
    private TextView tv_xi;
    private TextView tv_zhuanye;
    private TextView tv_class;
    private TextView tv_sushe;
    private TextView tv_place;
    private TextView tv_stnumber_tag;
    private TextView tv_class_tag;
    private TextView tv_sushe_tag;
    private TextView tv_zhuanye_tag;
    private RelativeLayout rl_place;
    private RelativeLayout rl_xi;
    private RelativeLayout rl_zhuanye;
    private ImageView iv_zhuanye,iv_class,iv_sushe;
    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_personal;
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        leftBtnState = 2;
        // sp is set only here, and initData dereferences it, so initView has to run before
        // initData.
        sp = new SharePreferenceUtil(getActivity()).getSP();
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_age = (TextView) view.findViewById(R.id.tv_age);
        tv_stnumber = (TextView) view.findViewById(R.id.tv_stnumber);
        tv_stnumber_tag = (TextView) view.findViewById(R.id.tv_stnumber_tag);
        tv_xi = (TextView) view.findViewById(R.id.tv_xi);
        tv_zhuanye = (TextView) view.findViewById(R.id.tv_zhuanye);
        tv_zhuanye_tag = (TextView) view.findViewById(R.id.tv_zhuanye_tag);
        tv_class = (TextView) view.findViewById(R.id.tv_class);
        tv_class_tag = (TextView) view.findViewById(R.id.tv_class_tag);
        tv_sushe = (TextView) view.findViewById(R.id.tv_sushe);
        tv_sushe_tag = (TextView) view.findViewById(R.id.tv_sushe_tag);
        tv_place = (TextView) view.findViewById(R.id.tv_place);
        rl_place = (RelativeLayout) view.findViewById(R.id.rl_shegnyuandi);
        rl_xi = (RelativeLayout) view.findViewById(R.id.rl_xi);
        rl_zhuanye = (RelativeLayout) view.findViewById(R.id.rl_zhuanye);
        iv_zhuanye = (ImageView) view.findViewById(R.id.img_zhuanye);
        iv_class = (ImageView) view.findViewById(R.id.img_class);
        iv_sushe = (ImageView) view.findViewById(R.id.img_sushe);
    }
    SharedPreferences sp;
    @Override
    protected void initData() {
        super.initData();

        // Only the exact string "1" takes this branch; a missing userType defaults to "" and falls
        // through to the else branch.
        if (sp.getString("userType","").equals("1")){
            tv_name.setText(sp.getString("userName",""));
            tv_stnumber.setText(sp.getString("rYH",""));
            tv_xi.setText(sp.getString("departmentName",""));
            tv_zhuanye.setText(sp.getString("professionalName",""));
            tv_class.setText(sp.getString("className",""));
            // This branch leaves the tv_sushe row empty rather than reading a preference for it.
            tv_sushe.setText("");
            // Unlike the other rows, a missing cSDMTEXT shows a fixed placeholder text instead of
            // an empty string.
            tv_place.setText(sp.getString("cSDMTEXT","暂无"));
        }else {
            // For other user types the place, xi and zhuanye rows are hidden, and the class and
            // sushe rows are reused: tv_class shows departmentName and tv_sushe shows idcardNo.
            rl_place.setVisibility(View.GONE);
            rl_xi.setVisibility(View.GONE);
            rl_zhuanye.setVisibility(View.GONE);
         tv_stnumber_tag.setText("工号");
         tv_class_tag.setText("部门");
         tv_sushe_tag.setText("身份证号");
         iv_sushe.setImageResource(R.mipmap.sfz);
         iv_class.setImageResource(R.mipmap.bumen);
            tv_name.setText(sp.getString("userName",""));
            tv_stnumber.setText(sp.getString("rYH",""));
            tv_class.setText(sp.getString("departmentName",""));
            tv_sushe.setText(sp.getString("idcardNo",""));
        }
        try {
            long now = System.currentTimeMillis();
            // cSRQ is parsed with the pattern "yyyy-MM-dd HH:mm" into epoch milliseconds; a
            // ParseException from the conversion is caught below.
            long born = Date2String.stringToLong(sp.getString("cSRQ", ""), "yyyy-MM-dd HH:mm");
            // Milliseconds become whole days, then whole years by dividing by 365, both
            // truncating. For example, a difference of 7,300 days gives 7300 / 365 = 20, while
            // 7,299 days gives 19.
            int days = (int) (((now - born)
                    / 1000 / 60 / 60 / 24) / 365);
            tv_age.setText(days + "");
        } catch (ParseException e) {
            tv_age.setText("");
            e.printStackTrace();
        }
    }
}
