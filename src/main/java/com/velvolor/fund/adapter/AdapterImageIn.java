/*
 * Binds form rows, each with a title, a picture slot with plus and minus buttons, and a text
 * field. Taps on the three buttons are passed to BaseQuickAdapter's child-click handling. Edits to
 * the text are reported through OnEditTextListener with the row's current position. Because rows
 * are recycled, each binding stores its TextWatcher in the EditText's tag and removes the previous
 * one before adding its own.
 */
package com.velvolor.fund.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.fund.bean.FileImageContentBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.EditTextTools;
import com.velvolor.utils.StringUtil;

import java.util.List;

public class AdapterImageIn extends BaseQuickAdapter<FileImageContentBean, BaseViewHolder> {

    public AdapterImageIn(@Nullable List<FileImageContentBean> data) {
        super(R.layout.item_xszz_image, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FileImageContentBean item) {
        try {
            helper.setText(R.id.tv_item_title, item.getTitle());
            // Registers the plus, minus and picture views for the adapter's item-child-click
            // callback, which is where taps are handled.
            helper.addOnClickListener(R.id.iv_jiahao);
            helper.addOnClickListener(R.id.iv_jianhao);
            helper.addOnClickListener(R.id.iv_pic_grid);
//        加号
            if (item.getIsVisJiajao() == 1) {
                // setGone(id, false) hides the view, so flag 1 (a row whose plus was already
                // tapped, or a read-only row) hides the plus button and flag 0 shows it.
                helper.setGone(R.id.iv_jiahao, false);
            } else {
                helper.setGone(R.id.iv_jiahao, true);
            }
//            减号
            if (item.getIsVisJianjao() == 1) {
                // Same rule as the plus button: a flag of 1 hides the minus button.
                helper.setGone(R.id.iv_jianhao, false);
            } else {
                helper.setGone(R.id.iv_jianhao, true);
            }
            //展示在线照片 本地照片
            if (TextUtils.isEmpty(item.getFilePath())) {
                // With no file path, the row's drawable is loaded instead, and a load failure on
                // either path shows the camera icon.
                Glide.with(mContext).load(item.getImageDrawable()).error(R.mipmap.xiangji).into((ImageView) helper.getView(R.id.iv_pic_grid));
            } else {
                Glide.with(mContext).load(item.getFilePath()).error(R.mipmap.xiangji).into((ImageView) helper.getView(R.id.iv_pic_grid));
            }
//            禁止编辑
            //BlockEdit 为 1 时不可编辑
            if (item.getBlockEdit() == 1) {
                ((EditText) helper.getView(R.id.et_data11)).setBackground(null);
                // A BlockEdit value of 1 removes the field's background and passes the field to
                // EditTextTools.block.
                EditTextTools.block(((EditText) helper.getView(R.id.et_data11)));
            }
            //设置监听默认数据
            if (!StringUtil.isEmpty(item.getContent())) {
                ((EditText) helper.getView(R.id.et_data11)).setText(item.getContent().toString());
            } else {
                ((EditText) helper.getView(R.id.et_data11)).setText("");
            }
            // Without removing the watcher stored by the previous binding, watchers would pile up
            // on a recycled field and report edits more than once.
            if (((EditText) helper.getView(R.id.et_data11)).getTag() instanceof TextWatcher) {
                ((EditText) helper.getView(R.id.et_data11)).removeTextChangedListener((TextWatcher) ((EditText) helper.getView(R.id.et_data11)).getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {//每次输入文字逻辑处理

                    // With no listener set, edits are not reported anywhere.
                    if (onEditTextListener != null) {
                        // The position is read when the text changes, not when the row is bound,
                        // so it follows the row after it moves.
                        onEditTextListener.onEditTextListener(helper.getLayoutPosition(), s.toString());
                    }
                }
            };
            ((EditText) helper.getView(R.id.et_data11)).addTextChangedListener(watcher);
            ((EditText) helper.getView(R.id.et_data11)).setTag(watcher);
        } catch (Exception e) {
            // Any exception stops the rest of this row's binding and is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Public, so it can be assigned directly as well as through setOnEditTextListener.
     */
    public OnEditTextListener onEditTextListener;

    /**
     * Receives the adapter position of the edited row and the full current text after each change.
     */
    public interface OnEditTextListener {
        void onEditTextListener(int position, String s);
    }

    public void setOnEditTextListener(OnEditTextListener onEditTextListener) {
        this.onEditTextListener = onEditTextListener;
    }
}
