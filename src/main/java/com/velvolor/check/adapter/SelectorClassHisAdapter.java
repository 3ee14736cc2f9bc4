/*
 * Shows a history list of NoticeBean rows grouped by date, where each row shows its title and only
 * the first row of each date shows that date as a group heading. The adapter keeps its own
 * reference to the data list so that the heading check in convert scans the same entries it
 * displays. The list is expected to be ordered so that equal dates sit next to each other.
 */
package com.velvolor.check.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class SelectorClassHisAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    SelectorClassHisAdapter adapter;
    private List<NoticeBean> list;

    public SelectorClassHisAdapter(List<NoticeBean> list) {
        super(R.layout.item_selector_his_class, list);
        // Kept so getPositionForSection searches the same list the rows are drawn from.
        this.list=list;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticeBean item) {
        helper.setText(R.id.tv_item_class_name, item.getTitle());
        TextView tvPro=(TextView)helper.getView(R.id.tv_item_pro_class_name);
        //如果当前位置等于该日期第一次出现的位置，则显示日期分组标题
        if(helper.getPosition() == getPositionForSection(item.getDate())){
            tvPro.setText(item.getDate());
            tvPro.setVisibility(View.VISIBLE);
        }else{
            // The view is hidden with GONE rather than left as it was, so a recycled row that once
            // showed a heading does not keep it.
            tvPro.setVisibility(View.GONE);
        }
    }

    /**
     * Scans from the top and returns the index of the first entry whose date matches, ignoring
     * case, or -1 if none does; for dates X, X, Y this gives 0 for X and 2 for Y, so only rows 0
     * and 2 show a heading.
     */
    public int getPositionForSection(String catalog) {
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getDate();
            if (catalog.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }
}
