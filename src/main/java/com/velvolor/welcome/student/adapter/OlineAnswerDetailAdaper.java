/*
 * Binds each answer record into one row of a question-detail list: answerer name, time, answer
 * text, a button area, a divider, and the question author's avatar. The stored user type and the
 * record's flag string decide the button's label and visibility. The divider is hidden on the last
 * row, and the avatar is loaded through Glide. Any exception while binding is logged and
 * swallowed, so a row can be left partly filled.
 */
package com.velvolor.welcome.student.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.welcome.student.bean.AnswerDetailBean;

import java.util.List;

public class OlineAnswerDetailAdaper extends BaseQuickAdapter<AnswerDetailBean, BaseViewHolder> {

    /**
     * Rows are inflated from item_question_detail, and the given list becomes the adapter's data.
     */
    public OlineAnswerDetailAdaper(List<AnswerDetailBean> data) {
        super(R.layout.item_question_detail, data);
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void convert(BaseViewHolder helper, final AnswerDetailBean item) {
        try {
            helper.setText(R.id.tv_question_detail_name,item.getAnswerUserName());
            helper.setText(R.id.tv_question_detail_time,item.getUpdateTime());
            helper.setText(R.id.tv_question_detail_content,item.getAnswerTxt());

            RelativeLayout rlBtn= (RelativeLayout) helper.getView(R.id.rl_btn);
            final TextView tvAnswer= (TextView) helper.getView(R.id.tv_question_item_answer);
            // Registers rl_btn as a child click target, so taps reach the child click listener the
            // host sets on the adapter rather than a listener here.
            helper.addOnClickListener(R.id.rl_btn);
            View view=helper.getView(R.id.view_online_line);
            // For user type "6" only the label changes to 追问 and rlBtn visibility is not set. For
            // other types the record's flag decides, and a null user type throws into the catch.
            if(SPUserInfo.getInstance(mContext).getUserType().equals("6")){
                tvAnswer.setText("追问");
            }else{
                // Only the exact string "true" shows the button labelled 回答; any other value hides
                // it, and a null flag throws into the catch.
                if(item.getFlagg().equals("true")){
                    rlBtn.setVisibility(View.VISIBLE);
                    Log.e("========","true");
                    tvAnswer.setText("回答");
                }else{
                    Log.e("========","false");
                    rlBtn.setVisibility(View.GONE);
                }
            }
           // With 5 items, position 4 hides the divider and positions 0 to 3 show it.
           if(helper.getAdapterPosition()==getData().size()-1){
               view.setVisibility(View.GONE);
           }else{
               view.setVisibility(View.VISIBLE);
           }
            // Backslashes in the stored avatar path become forward slashes before joining with the
            // download host; a missing question or user throws into the catch, and a user with no
            // avatar loads the bare host address instead of keeping the recycled row's picture.
            String avatar = item.getForumQuestion().getQuestionUser().getAvatar();
            String url = Comm.REAL_HOST_FTP_DOWN+(avatar == null ? "" : avatar.replaceAll("\\\\","/"));
            // If the download fails, the zwtphoto placeholder is shown in the avatar view.
            Glide.with(mContext).load(url).error(R.mipmap.zwtphoto).into((ImageView) helper.getView(R.id.iv_question_detail_photo));

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("OlineAnswerDetailAdaper异常",e.toString());
        }

    }
}
