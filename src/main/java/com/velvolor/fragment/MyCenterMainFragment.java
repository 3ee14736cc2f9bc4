/*
 * Builds the personal-center tab. It fills in name, avatar and a sex/age summary from saved user
 * data, then shows or hides menu rows based on the frameType string resource and the user type.
 * Views arrive in two ways: ButterKnife binds the annotated fields in onCreateView, while initView
 * assigns a separate set of private fields with findViewById. The lifecycle hooks initView,
 * initData and initEvent use both sets, so the bound fields have to be filled before those hooks
 * touch them. Tapping the avatar opens a photo editor for result, and onActivityResult reloads the
 * picture.
 */
package com.velvolor.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.velvolor.classers.activity.TeacherClassActivity;
import com.velvolor.classers.activity.TeacherClassParActivity;
import com.velvolor.maillist.PersonalInfoActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.TeaBankCardActivity;
import com.velvolor.updateinfo.MyDormActivity;
import com.velvolor.updateinfo.MyPersonalMeansActivity;
import com.velvolor.updateinfo.MyReferrerActivity;
import com.velvolor.updateinfo.MySettingActivity;
import com.velvolor.updateinfo.MyTeaWagesActivity;
import com.velvolor.updateinfo.UpdateUserPhoto;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.SharePreferenceUtil;

import java.text.ParseException;

public class MyCenterMainFragment extends BaseFragment {

    @BindView(R.id.iv_my_team_tag)
    ImageView ivMyTeamTag;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(top.zibin.luban.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.personcenter_img)
    CircleImageView personcenterImg;
    @BindView(R.id.personcenter_name)
    TextView personcenterName;
    @BindView(R.id.personcenter_class_age_account)
    TextView personcenterClassAgeAccount;
    @BindView(R.id.tv_my_class)
    TextView tvMyClass;
    @BindView(R.id.iv_my_class_tag)
    ImageView ivMyClassTag;
    @BindView(R.id.iv_my_personal_tag)
    ImageView ivMyPersonalTag;
    @BindView(R.id.tv_my_personal)
    TextView tvMyPersonal;
    @BindView(R.id.tv_my_team)
    TextView tvMyTeam;
    @BindView(R.id.iv_my_sushe_tag)
    ImageView ivMySusheTag;
    @BindView(R.id.tv_my_sushe)
    TextView tvMySushe;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_my_jf_tag)
    TextView tvMyJfTag;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.re_banner)
    RelativeLayout reBanner;
    @BindView(R.id.tv_my_jf)
    TextView tvMyJf;
    @BindView(R.id.iv_my_jf_tag)
    ImageView ivMyJfTag;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.tv_referrer)
    TextView tvReferrer;
    @BindView(R.id.tv_my_referrer)
    TextView tvMyReferrer;
    @BindView(R.id.img_referrer)
    ImageView imgReferrer;
    @BindView(R.id.rl_my_class)
    RelativeLayout rlMyClass;
    @BindView(R.id.rl_my_personal)
    RelativeLayout rlMyPersonal;
    @BindView(R.id.rl_my_team)
    RelativeLayout rlMyTeam;
    @BindView(R.id.rl_my_sushe)
    RelativeLayout rlMySushe;
    @BindView(R.id.rl_stu_leave_class)
    RelativeLayout rlStuLeaveClass;
    @BindView(R.id.rl_referrer)
    RelativeLayout rlReferrer;
    @BindView(R.id.view_bank_card)
    View viewBank;
    @BindView(R.id.rl_my_bank_card)
    RelativeLayout rlMyBank;
    @BindView(R.id.view_my_team)
    View viewTeam;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.tv_my_class_tag)
    TextView tvMyClassTag;
    @BindView(R.id.tv_my_sushe_tag)
    TextView tvMySusheTag;
    @BindView(R.id.tv_my_personal_tag)
    TextView tvMyPersonalTag;
    @BindView(R.id.tv_my_team_tag)
    TextView tvMyTeamTag;
    /**
     * Set in onCreateView and used in onDestroyView. It stays null if onCreateView never ran.
     */
    Unbinder unbinder;
    /**
     * These fields are filled by findViewById in initView. Several point at the same view ids as
     * the bound fields above.
     */
    private ImageView ivDorm;
    private RelativeLayout rlDorm;
    private RelativeLayout rlPersonal;

    private CircleImageView personcenter_img;
    private TextView personcenter_name;
    private TextView tv_Account;
    private TextView tvClass, tvDormTag;

    /**
     * The layout resource id returned to BaseFragment for this tab.
     */
    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_my_center_main;
    }

    @Override
    protected void initData() {
        super.initData();
        // The created instance is thrown away. Only the static getSP() result is used afterwards.
        new SharePreferenceUtil(getActivity());
        SharedPreferences sp = SharePreferenceUtil.getSP();
        personcenter_name.setText(SPUserInfo.getInstance(getActivity()).getUserName());
        // frameType "1" hides the class and team rows and their divider. For either frameType,
        // user type "2" keeps the dorm row but relabels it as wages, matching the activity that
        // rlDorm opens.
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")){
            view.setVisibility(View.GONE);
            rlMyClass.setVisibility(View.GONE);
            rlMyTeam.setVisibility(View.GONE);
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")){
                tvDormTag.setText("工资");
            }else {
                rlMySushe.setVisibility(View.GONE);
            }
        }else {
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")){
                tvDormTag.setText("工资");
            }else {
                rlMySushe.setVisibility(View.GONE);
                // Only the non-"1" frame shows the bank card row and its divider, and only for
                // users whose type is not "2".
                visible(rlMyBank,viewBank);
            }
        }
        // Runs after both branches, so the team row and its divider end up hidden in every case.
        gone(rlMyTeam,viewTeam);
        Glide.with(getActivity()).load(R.mipmap.mygz).into(ivDorm);

        // Age stays 0 when no "cSRQ" birth date is saved, and then the age part of the summary is
        // left out.
        int age = 0;
        long current = System.currentTimeMillis();//当前时间毫秒数
        long birth = 0;
        if (!TextUtils.isEmpty(sp.getString("cSRQ", ""))) {
            try {
                birth = Date2String.stringToLong(sp.getString("cSRQ", ""), "yyyy-MM-dd HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Whole years counted as 365 days, with integer division at each step. Example: 20
            // years is about 631,152,000,000 ms, which gives 7305 days and 7305 / 365 = 20.
            age = (int) ((current - birth) / 1000 / 60 / 60 / 24 / 365);
        }
        if (age != 0) {
            tv_Account.setText(SPUserInfo.getInstance(getActivity()).getUserSex() + " | " + age + "岁 | " + sp.getString("rYH", ""));
            // The sex segment is dropped when empty. Example: "男 | 20岁 | x" becomes "20岁 | x".
            if (TextUtils.isEmpty(SPUserInfo.getInstance(getActivity()).getUserSex())) {
                tv_Account.setText(age + "岁 | " + sp.getString("rYH", ""));
            } else {
                tv_Account.setText(SPUserInfo.getInstance(getActivity()).getUserSex() + " | " + age + "岁 | " + sp.getString("rYH", ""));
            }
        } else {
            if (TextUtils.isEmpty(SPUserInfo.getInstance(getActivity()).getUserSex())) {
                tv_Account.setText(sp.getString("rYH", ""));
            } else {
                tv_Account.setText(SPUserInfo.getInstance(getActivity()).getUserSex() + " | " + sp.getString("rYH", ""));
            }
        }

        // The avatar URL is the download host plus "/" plus the stored photo path. If the load
        // fails, the default person_touxiang image is shown.
        Glide.with(getActivity()).load(Comm.REAL_HOST_FTP_DOWN + "/" + SPUserInfo.getInstance(getActivity()).getPhoto()).error(R.mipmap.person_touxiang).into(personcenter_img);//设置头像

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any result with code 1 reloads the avatar, whatever the
        // request code.
        if (resultCode == 1) {
            Glide.with(getActivity()).load(Comm.REAL_HOST_FTP_DOWN + SPUserInfo.getInstance(getActivity()).getPhoto()).error(R.mipmap.person_touxiang).into(personcenter_img);//设置头像
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Inherited title-bar settings: left button state 2, an empty title, and the szmy icon on
        // the right.
        leftBtnState = 2;
        titleName = "";
        rightBtnIcon = R.mipmap.szmy;

        personcenter_img = view.findViewById(R.id.personcenter_img);
        personcenter_name = view.findViewById(R.id.personcenter_name);
        tv_Account = view.findViewById(R.id.personcenter_class_age_account);
        tvClass = view.findViewById(R.id.tv_my_class);
        tvDormTag = view.findViewById(R.id.tv_my_sushe_tag);
        ivDorm = view.findViewById(R.id.iv_my_sushe_tag);
        rlDorm = view.findViewById(R.id.rl_my_sushe);
        rlPersonal = view.findViewById(R.id.rl_my_personal);

        // User type "2" goes to the wages screen and all other types go to the dorm screen, in
        // line with the label chosen in initData.
        rlDorm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")) {
                    startActivity(MyTeaWagesActivity.class);
                } else {
                    startActivity(MyDormActivity.class);
                }
            }
        });
        rlPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // frameType "1" opens the shared personal info screen with the current user's id.
                // Other frames open their own profile editor.
                if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",SPUserInfo.getInstance(getActivity()).getUserId());
                    startActivity(PersonalInfoActivity.class,bundle);
                }else {
                    startActivity(MyPersonalMeansActivity.class);
                }
            }
        });
        personcenter_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 makes the result come back through onActivityResult above.
                startActivityForResult(new Intent(getActivity(), UpdateUserPhoto.class), 1);
            }
        });
        // rlReferrer and rlMyBank are ButterKnife-bound fields, not ones assigned by findViewById
        // above.
        rlReferrer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyReferrerActivity.class);
            }
        });
        rlMyBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // type "1" is passed to TeaBankCardActivity to select its mode.
                bundle.putString("type","1");
                startActivity(TeaBankCardActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        rlMyClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" opens the class list. Every other user opens a single class, with the
                // class id passed as a string extra.
                if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")){
                    startActivity(new Intent(getActivity(), TeacherClassActivity.class));
                }else {
                    Intent i=new Intent(getActivity(),TeacherClassParActivity.class);
                    i.putExtra("id",""+ SPUserInfo.getInstance(getActivity()).getStuClassId());
                    startActivity(i);
                }

            }
        });
    }

    @Override
    protected void onRightBtnClick(View v) {//进入设置
        super.onRightBtnClick(v);
        startActivity(MySettingActivity.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated rootView, because ButterKnife searches that view
        // tree.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone. It relies on onCreateView having set
        // unbinder.
        unbinder.unbind();
    }
}
