/*
 * Builds lists of BaseParBean rows describing form screens, one list per layout constant passed to
 * initFundUpUI. Each private builder appends rows to the list it is given and returns that same
 * list. Every layout opens with the same nine labelled rows in the same order. Those nine come in
 * two argument variants: UpDataFundUpPar, UpDataFundUpPar2 and FundUpPar2 share one, and
 * FundUpPar1 and FundUpPar3 share the other. The layouts differ in which rows follow the nine.
 */
package com.velvolor.fund.fund_up.ui;

import android.text.InputType;

import com.velvolor.bean.BaseParBean;

import java.util.ArrayList;

public class FundUpUI {
    /**
     * UPDATA_CONTRACT2 is 0 and UPDATA_CONTRACT is 1, and FUCPar selects FundUpPar3, so the
     * constant names do not match the builder names.
     */
    public static final int UPDATA_CONTRACT2 = 0;
    public static final int UPDATA_CONTRACT = 1;
    public static final int FundUpPar1 = 2;
    public static final int FundUpPar2 = 3;
    public static final int FUCPar = 4;

    /**
     * Each call starts from a new list, so callers never share a result. A type outside 0 to 4
     * gives an empty list, not null.
     */
    public static ArrayList<BaseParBean> initFundUpUI(int type) {
        ArrayList<BaseParBean> list = new ArrayList<>();
        if (type == UPDATA_CONTRACT) {
            list = UpDataFundUpPar(list);
        } else if (type == UPDATA_CONTRACT2) {
            list = UpDataFundUpPar2(list);
        } else if (type == FundUpPar1) {
            list = FundUpPar1(list);
        } else if (type == FundUpPar2) {
            list = FundUpPar2(list);
        } else if (type == FUCPar) {
            list = FundUpPar3(list);
        }

        return list;
    }

    /**
     * Ten rows: the nine shared rows in the variant with 1 flags and "请选择" choice text, then a
     * 推荐理由 row.
     */
    private static ArrayList<BaseParBean> UpDataFundUpPar(ArrayList<BaseParBean> mUIList) {
        mUIList.add(new BaseParBean("姓名", "", "", 0, 0, 0, 0, 1, 1));

        mUIList.add(new BaseParBean("综合测评成绩", "", "", 1, 1, 0, 0, 0, 1, true, "请输入综合测评成绩"));
        // The trailing TYPE_CLASS_NUMBER appears only on the rank and failed-course-count rows.
        // Keep it when copying these rows.
        mUIList.add(new BaseParBean("综合测评班级排名", "", "", 1, 1, 0, 0, 0, 0, true, "请输入综合测评班级排名", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否为三星级以上宿舍", "请选择", "", 1, 1, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("是否有不及格课程", "请选择", "", 1, 1, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("如有不及格课程几门", "", "", 0, 0, 0, 0, 0, 1, true, "请输入不及格课程门数", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否有违法违纪情况", "请选择", "", 1, 1, 0, 0, 1, 1));
        mUIList.add(new BaseParBean("体育成绩是否及格", "请选择", "", 1, 1, 0, 0, 0, 0));
        mUIList.add(new BaseParBean("推荐等级", "请选择", "", 1, 1, 0, 0, 1, 0));
        // Unlike the rows above, this row puts its hint in the third argument and leaves the
        // second empty.
        mUIList.add(new BaseParBean("推荐理由", "", "请输入推荐理由", 1, 0, 1, 0, 1, 0));

        return mUIList;
    }

    /**
     * Same ten rows as UpDataFundUpPar, argument for argument, plus a final 退回记录 row, eleven in
     * all. A change to a shared row must be made in both builders.
     */
    private static ArrayList<BaseParBean> UpDataFundUpPar2(ArrayList<BaseParBean> mUIList) {
        mUIList.add(new BaseParBean("姓名", "", "", 0, 0, 0, 0, 1, 1));

        mUIList.add(new BaseParBean("综合测评成绩", "", "", 1, 1, 0, 0, 0, 1, true, "请输入综合测评成绩"));
        mUIList.add(new BaseParBean("综合测评班级排名", "", "", 1, 1, 0, 0, 0, 0, true, "请输入综合测评班级排名", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否为三星级以上宿舍", "请选择", "", 1, 1, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("是否有不及格课程", "请选择", "", 1, 1, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("如有不及格课程几门", "", "", 0, 0, 0, 0, 0, 1, true, "请输入不及格课程门数", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否有违法违纪情况", "请选择", "", 1, 1, 0, 0, 1, 1));
        mUIList.add(new BaseParBean("体育成绩是否及格", "请选择", "", 1, 1, 0, 0, 0, 0));
        mUIList.add(new BaseParBean("推荐等级", "请选择", "", 1, 1, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("推荐理由", "", "请输入推荐理由", 1, 0, 1, 0, 1, 0));
        mUIList.add(new BaseParBean("退回记录", "", "", 0, 0, 0, 0, 1, 0));


        return mUIList;
    }

    /**
     * Fourteen rows: the nine shared rows with the first four flags at 0, no "请选择" text and false
     * instead of true on the input rows. After them come 推荐理由, 审核历史 and three opinion rows.
     */
    private static ArrayList<BaseParBean> FundUpPar1(ArrayList<BaseParBean> mUIList) {
        mUIList.add(new BaseParBean("姓名", "", "", 0, 0, 0, 0, 1, 1));

        mUIList.add(new BaseParBean("综合测评成绩", "", "", 0, 0, 0, 0, 0, 1, false, "请输入综合测评成绩"));
        mUIList.add(new BaseParBean("综合测评班级排名", "", "", 0, 0, 0, 0, 0, 0, false, "请输入综合测评班级排名", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否为三星级以上宿舍", "", "", 0, 0, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("是否有不及格课程", "", "", 0, 0, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("如有不及格课程几门", "", "", 0, 0, 0, 0, 0, 1, false, "请输入不及格课程门数", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否有违法违纪情况", "", "", 0, 0, 0, 0, 1, 1));
        mUIList.add(new BaseParBean("体育成绩是否及格", "", "", 0, 0, 0, 0, 0, 0));
        mUIList.add(new BaseParBean("推荐等级", "", "", 0, 0, 0, 0, 1, 0));
        // The placeholder here is empty, whereas the editable layouts give 推荐理由 a hint.
        mUIList.add(new BaseParBean("推荐理由", "", "", 0, 0, 1, 1, 1, 0));
        mUIList.add(new BaseParBean("审核历史", "", "", 0, 0, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("班主任推荐理由", "", "请输入班主任推荐理由", 0, 0, 1, 1, 0, 0));
        mUIList.add(new BaseParBean("系部意见", "", "请输入系部意见", 0, 0, 1, 1, 1, 0));
        mUIList.add(new BaseParBean("学校意见", "", "请输入学校意见", 0, 0, 1, 1, 1, 0));


        return mUIList;
    }


    /**
     * Same fourteen labels as FundUpPar1, but the first ten rows match UpDataFundUpPar exactly.
     * The three opinion rows use 1, 0, 1, 0 where FundUpPar1 uses 0, 0, 1, 1.
     */
    private static ArrayList<BaseParBean> FundUpPar2(ArrayList<BaseParBean> mUIList) {
        mUIList.add(new BaseParBean("姓名", "", "", 0, 0, 0, 0, 1, 1));

        mUIList.add(new BaseParBean("综合测评成绩", "", "", 1, 1, 0, 0, 0, 1, true, "请输入综合测评成绩"));
        mUIList.add(new BaseParBean("综合测评班级排名", "", "", 1, 1, 0, 0, 0, 0, true, "请输入综合测评班级排名", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否为三星级以上宿舍", "请选择", "", 1, 1, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("是否有不及格课程", "请选择", "", 1, 1, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("如有不及格课程几门", "", "", 0, 0, 0, 0, 0, 1, true, "请输入不及格课程门数", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否有违法违纪情况", "请选择", "", 1, 1, 0, 0, 1, 1));
        mUIList.add(new BaseParBean("体育成绩是否及格", "请选择", "", 1, 1, 0, 0, 0, 0));
        mUIList.add(new BaseParBean("推荐等级", "请选择", "", 1, 1, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("推荐理由", "", "请输入推荐理由", 1, 0, 1, 0, 1, 0));
        mUIList.add(new BaseParBean("审核历史", "", "", 0, 0, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("班主任推荐理由", "", "请输入班主任推荐理由", 1, 0, 1, 0, 0, 0));
        mUIList.add(new BaseParBean("系部意见", "", "请输入系部意见", 1, 0, 1, 0, 1, 0));
        mUIList.add(new BaseParBean("学校意见", "", "请输入学校意见", 1, 0, 1, 0, 1, 0));


        return mUIList;
    }

    /**
     * Nine rows, identical to the first nine of FundUpPar1, with 推荐理由 and all later rows left out.
     * FUCPar selects this list.
     */
    private static ArrayList<BaseParBean> FundUpPar3(ArrayList<BaseParBean> mUIList) {
        mUIList.add(new BaseParBean("姓名", "", "", 0, 0, 0, 0, 1, 1));

        mUIList.add(new BaseParBean("综合测评成绩", "", "", 0, 0, 0, 0, 0, 1, false, "请输入综合测评成绩"));
        mUIList.add(new BaseParBean("综合测评班级排名", "", "", 0, 0, 0, 0, 0, 0, false, "请输入综合测评班级排名", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否为三星级以上宿舍", "", "", 0, 0, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("是否有不及格课程", "", "", 0, 0, 0, 0, 1, 0));
        mUIList.add(new BaseParBean("如有不及格课程几门", "", "", 0, 0, 0, 0, 0, 1, false, "请输入不及格课程门数", InputType.TYPE_CLASS_NUMBER));
        mUIList.add(new BaseParBean("是否有违法违纪情况", "", "", 0, 0, 0, 0, 1, 1));
        mUIList.add(new BaseParBean("体育成绩是否及格", "", "", 0, 0, 0, 0, 0, 0));
        mUIList.add(new BaseParBean("推荐等级", "", "", 0, 0, 0, 0, 1, 0));

        return mUIList;
    }
}
