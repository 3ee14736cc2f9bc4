/*
 * Binds answer records into rows of a follow-up thread. Each row shows a name, a time, and one
 * content line built as type text, user name, ": " and answer text, with part of that prefix
 * coloured. The divider is hidden on the last row, and exceptions are printed and swallowed.
 */
package com.velvolor.welcome.student.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.welcome.student.bean.AnswerDetailBean;

import java.util.List;

public class OlineAnswerInquiriesDetailAdaper extends BaseQuickAdapter<AnswerDetailBean, BaseViewHolder> {

    public OlineAnswerInquiriesDetailAdaper(List<AnswerDetailBean> data) {
        super(R.layout.item_question_inquiries_detail, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AnswerDetailBean item) {
        try {
            helper.setText(R.id.tv_question_detail_name,item.getAnswerUserName());
            helper.setText(R.id.tv_question_detail_time,item.getUpdateTime());
            SpannableString spannableString=new SpannableString(item.getAnswerTypeText()+item.getAskOrAnsUserName()+":"+" "+item.getAnswerTxt());
            String strLen=item.getAnswerTypeText()+item.getAskOrAnsUserName();
            // The span runs from index 2 to prefix length + 1, exclusive, so it skips the first
            // two characters and ends on the colon. For example, type text "回复" with name "Li"
            // gives a prefix of length 4, and indices 2 to 5 colour "Li:". An empty prefix makes
            // the end 1, which is less than the start, so setSpan throws into the catch.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.title_color)), 2, strLen.length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_queation_inquiries_content,spannableString);
            View view=helper.getView(R.id.view_online_line);
           // With n items, only position n - 1 hides the divider.
           if(helper.getAdapterPosition()==getData().size()-1){
               view.setVisibility(View.GONE);
           }else{
               view.setVisibility(View.VISIBLE);
           }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
