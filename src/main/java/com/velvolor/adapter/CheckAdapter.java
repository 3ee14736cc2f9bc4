/*
 * Binds each CheckBean to a row's checkbox and writes every user toggle straight back into that
 * bean, so the adapter's list always holds the current selections.
 */
package com.velvolor.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.CheckBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class CheckAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {
  public CheckAdapter(List<CheckBean> data) {
    super(R.layout.item_check, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, final CheckBean item) {
    CheckBox checkBox = helper.getView(R.id.id_check_box);
    // Detach the old listener first: on a recycled row it still points to the previous item, and
    // setChecked would fire it and overwrite that item's flag.
    checkBox.setOnCheckedChangeListener(null);
    checkBox.setChecked(item.isSelcet());
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.setSelcet(isChecked);
      }
    });
  }
}
