/*
 * Hosts a two-tab screen whose tabs share the lin_content container: tab 1 holds
 * FragmentClassSignIn1 and tab 2 holds FragmentClassSignIn2. Switching is done in refreshBottom.
 * It resets both tab label colors and hides whichever fragments exist. It then shows or adds the
 * chosen one, highlights its label, sets titleName and commits. Each fragment is created on first
 * use and then reused, and the tags "tab1" and "tab2" let instances the FragmentManager already
 * holds be found again. The screen opens on tab 1, and tapping either tab switches to it.
 */
package com.velvolor.punch_card.student.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.punch_card.student.fragment.FragmentClassSignIn1;
import com.velvolor.punch_card.student.fragment.FragmentClassSignIn2;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;

//        上课签到页面
public class ClassSignInActivity extends BaseDataActivity {

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_class_sign_in;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    //名称标识
    @Override
    protected String getTAG() {
        return "ClassSignInActivity";
    }

    @Override
    protected void initBaseView() {
        // The first call finds no fragments, so tab 1's fragment is created and added here.
        refreshBottom(1);
    }


    @Override
    protected void initBaseEvent() {
        // Tapping the tab that is already open runs a full switch again. This just re-hides it and
        // shows it once more.
        linTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBottom(1);
            }
        });
        linTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBottom(2);
            }
        });
    }

    @BindView(R.id.lin_content)
    LinearLayout linContent;

    private void refreshBottom(int flag) {
        tvTab1.setTextColor(getResources().getColor(R.color.home_title_color_text));
        tvTab2.setTextColor(getResources().getColor(R.color.home_title_color_text));

        fm = getSupportFragmentManager();
        // The tag lookups recover fragments the manager still holds while these fields are null,
        // such as after the activity is recreated. Without them the same tab would be added a
        // second time.
        if (fragmentClassSignIn1 == null)
            fragmentClassSignIn1 = (FragmentClassSignIn1) fm.findFragmentByTag("tab1");
        if (fragmentClassSignIn2 == null)
            fragmentClassSignIn2 = (FragmentClassSignIn2) fm.findFragmentByTag("tab2");
        // Each switch uses a fresh transaction. Hiding, adding and showing all take effect
        // together when it is committed.
        transaction = fm.beginTransaction();
//        隐藏所有页面
        hideFragment(transaction);
        // A flag other than 1 or 2 matches no case, so both fragments stay hidden and both labels
        // stay unhighlighted.
        switch (flag) {
            case 1:
                titleName = "上课签到";
                if (fragmentClassSignIn1 == null) {
                    fragmentClassSignIn1 = FragmentClassSignIn1.newInstance(1);
                    // The tag given here is what the lookup above finds on later calls.
                    transaction.add(R.id.lin_content, fragmentClassSignIn1, "tab1");
                } else {
                    transaction.show(fragmentClassSignIn1);
                }
                tvTab1.setTextColor(getResources().getColor(R.color.bg_blue));
                break;
            case 2:
                titleName = "统计";
                if (fragmentClassSignIn2 == null) {
                    fragmentClassSignIn2 = FragmentClassSignIn2.newInstance(2);
                    transaction.add(R.id.lin_content, fragmentClassSignIn2, "tab2");
                } else {
                    transaction.show(fragmentClassSignIn2);
                }
                tvTab2.setTextColor(getResources().getColor(R.color.bg_blue));
                break;
        }
        // commit() schedules the transaction rather than applying it at once.
        transaction.commit();
    }

    //    隐藏内容
    private void hideFragment(FragmentTransaction transaction) {
        // Only fragments that exist are hidden. A tab never opened still has a null field.
        if (fragmentClassSignIn1 != null)
            transaction.hide(fragmentClassSignIn1);
        if (fragmentClassSignIn2 != null)
            transaction.hide(fragmentClassSignIn2);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }

    @BindView(R.id.img_tab1)
    ImageView imgTab1;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.img_tab2)
    ImageView imgTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;

    /**
     * These hold the manager and the transaction from the latest switch. The two fragment fields
     * cache each tab once it has been created.
     */
    FragmentManager fm;
    FragmentTransaction transaction;
    FragmentClassSignIn1 fragmentClassSignIn1;
    FragmentClassSignIn2 fragmentClassSignIn2;
}
