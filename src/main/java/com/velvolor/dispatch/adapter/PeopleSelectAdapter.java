/*
 * Binds PersonBean entries into rows for choosing people to circulate to. A person with a real job
 * name gets a visible check box whose state mirrors the bean's check flag, and anyone else is
 * shown without one. Toggling a box writes the new state back to the bean and, if a listener was
 * set through setOnAddClickListener, reports the adapter position and new state to it. Each bind
 * detaches the old check-change listener before restoring the saved state, so recycling a row
 * never fires a stale callback.
 */
package com.velvolor.dispatch.adapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.dispatch.bean.PersonBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * 选择传阅人
 */

public class PeopleSelectAdapter extends BaseQuickAdapter<PersonBean, BaseViewHolder> {

    public PeopleSelectAdapter(List<PersonBean> data) {
        super(R.layout.item_selector_chuanyue, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PersonBean item) {
        try {
            CheckBox checkBox = helper.getView(R.id.id_check_box);
            // With a null name the name view is not touched, so a recycled row may keep the
            // previous person's name.
            if(item.getName()!=null){
                helper.setText(R.id.tv_name,item.getName());
            }
            // The literal text "null" counts as a missing job name too, so such entries get no
            // check box.
            if(item.getJobName()!=null&&!item.getJobName().equals("null")){
                helper.setText(R.id.tv_jobname,item.getJobName());
                checkBox.setVisibility(View.VISIBLE);

                // The listener must be detached before setChecked. Otherwise restoring this bean's
                // state would fire the listener from the row's previous binding and write the
                // value into the wrong bean.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.isCheck());

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The checked state is kept on the bean, so it survives recycling and is
                        // restored when the row is bound again.
                        item.setCheck(b);
                        if (onItemAddClick!=null){
                            // The position is read when the box is toggled, not when the row was
                            // bound. It can be RecyclerView.NO_POSITION (-1) while the row is
                            // being removed.
                            onItemAddClick.onItemClick(helper.getAdapterPosition(), b);
                        }
                    }
                });

            }else{
                // Rows that cannot be selected clear the job text and the listener, so a row
                // recycled from a selectable person carries neither over.
                checkBox.setVisibility(View.GONE);
                helper.setText(R.id.tv_jobname,"");

                checkBox.setOnCheckedChangeListener(null);
            }

        }catch (Exception e){
            e.getStackTrace();
            Log.e("适配器",e.toString());
        }

        // Example: with 5 people, only position 4 hides the divider.
        if (getData().size() - 1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }

    /**
     * Optional listener. While it is null, toggles only update the bean.
     */
    OnPersonSecletClickListener onItemAddClick;

    public void setOnAddClickListener(OnPersonSecletClickListener onItemAddClick) {
        this.onItemAddClick = onItemAddClick;
    }

    public interface OnPersonSecletClickListener {
        void onItemClick(int position, boolean b);
    }

}
