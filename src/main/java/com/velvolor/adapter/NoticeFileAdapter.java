/*
 * Lists attached files by name, drawn as underlined blue text.
 */
package com.velvolor.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.FileData;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class NoticeFileAdapter extends BaseQuickAdapter<FileData,BaseViewHolder> {

  public NoticeFileAdapter(@Nullable List<FileData> data) {
    super(R.layout.item_list_dispatch1, data);
  }

  @Override protected void convert(BaseViewHolder helper, FileData item) {
    helper.setText(R.id.name, item.getFileName());
    ((TextView) helper.getView(R.id.name)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    ((TextView) helper.getView(R.id.name)).getPaint().setAntiAlias(true);
    // The color comes from the app's resources on every bind, so reused rows get the same blue.
    helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.blue));
  }
}
