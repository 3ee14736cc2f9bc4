/*
 * Builds ordered lists of BaseParBean row descriptors for a detail screen, chosen by an int type
 * in initFUCParUI. Each private builder appends rows to the list it is given, using a label from
 * one of the string arrays and a fixed set of numeric arguments. A type that matches no constant
 * returns an empty list.
 */
package com.velvolor.fund.fund_up_check.ui;

import com.velvolor.bean.BaseParBean;

import java.util.ArrayList;

public class FUCParUI {
    /**
     * The constant values do not follow the name suffixes (CHECKPar1 is 2, CHECKPar3 is 4, and 1
     * is RIGHT_ITEM), so callers must pass the value itself; for example, type 2 selects
     * checkPar1.
     */
    public static final int CHECKPar0 = 0;
    public static final int CHECKPar1 = 2;
    public static final int CHECKPar2 = 3;
    public static final int CHECKPar3 = 4;
    public static final int RIGHT_ITEM = 1;


    public static final String[] STR_RIGHT_ITEM_NAME = new String[]{"审核详情","学生情况"};

    /**
     * The first three label arrays hold the same eight labels; STR_CHECKPar3 omits the last one,
     * so checkPar3 builds seven rows.
     */
    public static final String[] STR_CHECKPar0 = new String[]{"姓名","档次","系别","班级","推荐理由","系部意见","学校意见","退回记录"};
    public static final String[] STR_CHECKPar = new String[]{"姓名","档次","系别","班级","推荐理由","系部意见","学校意见","退回记录"};
    public static final String[] STR_CHECKPar2 = new String[]{"姓名","档次","系别","班级","推荐理由","系部意见","学校意见","退回记录"};
    public static final String[] STR_CHECKPar3 = new String[]{"姓名","档次","系别","班级","推荐理由","系部意见","学校意见"};

    public static ArrayList<BaseParBean> initFUCParUI(int type) {
        ArrayList<BaseParBean> list = new ArrayList<>();
        if(RIGHT_ITEM==type){
            list = right_item(list);
        }else if(CHECKPar0 == type){
            list = checkPar0(list);
        }else if(CHECKPar1 == type){
            list = checkPar1(list);
        }else if(CHECKPar2 == type){
            list = checkPar2(list);
        }else if(CHECKPar3 == type){
            list = checkPar3(list);
        }

        return list;
    }

    /**
     * The two rows differ only in their fifth numeric argument, which is 1 for the first row.
     */
    private static ArrayList<BaseParBean> right_item(ArrayList<BaseParBean> mUIList){
        mUIList.add(new BaseParBean(STR_RIGHT_ITEM_NAME[0],"","",0,0,0,0,1,0));
        mUIList.add(new BaseParBean(STR_RIGHT_ITEM_NAME[1],"","",0,0,0,0,0,0));
        return mUIList;
    }

    private static ArrayList<BaseParBean> checkPar0(ArrayList<BaseParBean> mUIList){
        mUIList.add(new BaseParBean(STR_CHECKPar0[0],"","",0,0,0,0,1,1));
        mUIList.add(new BaseParBean(STR_CHECKPar0[1],"","",0,1,0,0,0,0));
        mUIList.add(new BaseParBean(STR_CHECKPar0[2],"","",0,0,0,0,1,1));
        mUIList.add(new BaseParBean(STR_CHECKPar0[3],"","",0,0,0,0,0,0));
        // Only one row per builder carries the "请输入意见" hint, and that row also has its fourth
        // numeric argument set to 0 where the other opinion rows have 1. Here it is the fifth row;
        // checkPar1 moves it to the sixth, checkPar2 to the seventh, and checkPar3 has none.
        mUIList.add(new BaseParBean(STR_CHECKPar0[4],"","请输入意见",0,0,1,0,1,0));
        mUIList.add(new BaseParBean(STR_CHECKPar0[5],"","",0,0,1,1,1,0));
        mUIList.add(new BaseParBean(STR_CHECKPar0[6],"","",0,0,1,1,0,0));
        mUIList.add(new BaseParBean(STR_CHECKPar0[7],"","",0,0,0,0,1,0));
        return mUIList;
    }

    private static ArrayList<BaseParBean> checkPar1(ArrayList<BaseParBean> mUIList){
        mUIList.add(new BaseParBean(STR_CHECKPar[0],"","",0,0,0,0,1,1));
        mUIList.add(new BaseParBean(STR_CHECKPar[1],"","",0,1,0,0,0,0));
        mUIList.add(new BaseParBean(STR_CHECKPar[2],"","",0,0,0,0,1,1));
        mUIList.add(new BaseParBean(STR_CHECKPar[3],"","",0,0,0,0,0,0));
        mUIList.add(new BaseParBean(STR_CHECKPar[4],"","",0,0,1,1,1,0));
        mUIList.add(new BaseParBean(STR_CHECKPar[5],"","请输入意见",0,0,1,0,1,0));
        mUIList.add(new BaseParBean(STR_CHECKPar[6],"","",0,0,1,1,0,0));
        mUIList.add(new BaseParBean(STR_CHECKPar[7],"","",0,0,0,0,1,0));
        return mUIList;
    }

    private static ArrayList<BaseParBean> checkPar2(ArrayList<BaseParBean> mUIList){
        mUIList.add(new BaseParBean(STR_CHECKPar2[0],"","",0,0,0,0,1,1));
        mUIList.add(new BaseParBean(STR_CHECKPar2[1],"","",0,1,0,0,0,0));
        // These two labels come from STR_CHECKPar rather than STR_CHECKPar2; the text is the same
        // today, but editing only STR_CHECKPar2 would not change these rows.
        mUIList.add(new BaseParBean(STR_CHECKPar[2],"","",0,0,0,0,1,1));
        mUIList.add(new BaseParBean(STR_CHECKPar[3],"","",0,0,0,0,0,0));
        mUIList.add(new BaseParBean(STR_CHECKPar2[4],"","",0,0,1,1,1,0));
        mUIList.add(new BaseParBean(STR_CHECKPar2[5],"","",0,0,1,1,1,0));
        mUIList.add(new BaseParBean(STR_CHECKPar2[6],"","请输入意见",0,0,1,0,1,0));
        mUIList.add(new BaseParBean(STR_CHECKPar2[7],"","",0,0,0,0,1,0));
        return mUIList;
    }

    private static ArrayList<BaseParBean> checkPar3(ArrayList<BaseParBean> mUIList){
        mUIList.add(new BaseParBean(STR_CHECKPar3[0],"","",0,0,0,0,1,1));
        // Unlike the other builders, the second row here has its second numeric argument set to 0
        // instead of 1.
        mUIList.add(new BaseParBean(STR_CHECKPar3[1],"","",0,0,0,0,0,0));
        mUIList.add(new BaseParBean(STR_CHECKPar[2],"","",0,0,0,0,1,1));
        mUIList.add(new BaseParBean(STR_CHECKPar[3],"","",0,0,0,0,0,0));
        mUIList.add(new BaseParBean(STR_CHECKPar3[4],"","",0,0,1,1,1,0));
        mUIList.add(new BaseParBean(STR_CHECKPar3[5],"","",0,0,1,1,1,0));
        mUIList.add(new BaseParBean(STR_CHECKPar3[6],"","",0,0,1,1,1,0));
        return mUIList;
    }

}
