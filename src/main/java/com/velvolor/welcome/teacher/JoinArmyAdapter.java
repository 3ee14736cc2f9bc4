/*
 * Binds WelcomBean records to item_join_army rows. The first row shows a top connector view and
 * the last row swaps its divider for a bottom view. A constructor flag decides whether the
 * right-hand reason text is hidden or filled.
 */
package com.velvolor.welcome.teacher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * 老师报名列表记录
 *
 */

public class JoinArmyAdapter extends BaseQuickAdapter<WelcomBean, BaseViewHolder> {
    /**
     * 是否隐藏右边文字
     */
    private Boolean flag ;
    /**
     * flag is unboxed in convert, so passing null would fail at bind time. Passing true hides
     * tv_right on every row.
     */
    public JoinArmyAdapter(List<WelcomBean> data, Boolean flag) {
        super(R.layout.item_join_army, data);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, WelcomBean item) {
        // With three items, position 0 shows view_top and position 2 hides view and shows
        // view_bottom. A single item is both first and last, so it gets both changes.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
            helper.setVisible(R.id.view_bottom, true);
        }
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.view_top, true);
        }
        if (flag){
            helper.setVisible(R.id.tv_right,false);
        }else {
            helper.setText(R.id.tv_right, item.getReasonText());
        }
        if( null != item.getLinkName())
            helper.setText(R.id.tv_name,item.getLinkName() );
        // This runs after the linkName check, so when both names are non-null, userName is the one
        // tv_name shows.
        if( null != item.getUserName())
            helper.setText(R.id.tv_name,item.getUserName() );

    }
}
