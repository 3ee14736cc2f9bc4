/*
 * Binds question summaries into list rows, showing the question text, a shortened update time, and
 * a divider hidden on the last row; exceptions are printed and swallowed.
 */
package com.velvolor.welcome.student.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.welcome.student.bean.OnlineAnswerBean;

import java.util.List;

public class OlineAnswerListAdaper extends BaseQuickAdapter<OnlineAnswerBean, BaseViewHolder> {
    public OlineAnswerListAdaper(List<OnlineAnswerBean> data) {
        super(R.layout.item_online_answer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OnlineAnswerBean item) {
        try {
            helper.setText(R.id.tv_online_title, item.getQuestionTxt());
            // Values longer than ten characters keep characters 0 to 10, so a 19-character value
            // shows its first 11. Values of ten or fewer are shown whole, and a null time throws
            // into the catch before the divider is set.
            if (item.getUpdateTime().length() > 10) {
                helper.setText(R.id.tv_online_time, item.getUpdateTime().substring(0, 11));
            } else {
                helper.setText(R.id.tv_online_time, item.getUpdateTime());
            }
            View view=helper.getView(R.id.view_online_line);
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
