/*
 * Binds each BaseParBean to a configurable form row: a title, two optional edit fields, toggle
 * images, divider lines, a nested list and a checkbox pair. What the user types is kept in
 * saveList, one BaseParEditBean per row at the row's layout position. et_content feeds the entry's
 * first field and et_data11 its second. convert removes the TextWatchers that a recycled row keeps
 * in its EditTexts' tags, refills the text from saveList while saveList and data are the same
 * size, attaches new watchers, then calls initUI to set visibility from the bean's flags. The
 * OnNoDataChanger overloads swap in new data, and optionally a new saveList, and redraw.
 */
package com.velvolor.tools;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseParShowAdapter extends BaseQuickAdapter<BaseParBean, BaseViewHolder> {
    /**
     * The list the adapter was built or last reset with; its size is compared with saveList's
     * before any text is restored.
     */
    List<BaseParBean> data;

    ArrayList<BaseParEditBean> saveList;

    /**
     * Fills saveList with one pair of empty strings per row, so 3 rows give 3 entries and the
     * indexes line up.
     */
    public BaseParShowAdapter(@Nullable List<BaseParBean> data) {
        super(R.layout.item_base_par, data);
        this.data = data;
        saveList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            saveList.add(new BaseParEditBean("", ""));
        }
    }

    /**
     * Takes the caller's saveList as is; if its size differs from data's, convert skips restoring
     * text.
     */
    public BaseParShowAdapter(@Nullable List<BaseParBean> data, ArrayList<BaseParEditBean> saveList) {
        // 调用父类的构造函数
        // 第1个参数为布局；第2个数为数据
        super(R.layout.item_base_par, data);
        this.data = data;
        this.saveList = saveList;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BaseParBean item) {
        ((EditText) helper.getView(R.id.et_data11)).clearFocus();
        ((EditText) helper.getView(R.id.et_content)).clearFocus();
        // The old watcher is removed before setText, so restoring the text does not fire it and
        // watchers do not pile up on a recycled view.
        try {
            if (((EditText) helper.getView(R.id.et_data11)).getTag() instanceof TextWatcher)

                ((EditText) helper.getView(R.id.et_data11)).removeTextChangedListener
                        ((TextWatcher) ((EditText) helper.getView(R.id.et_data11)).getTag());

            if (saveList.size() == data.size()) {
                ((EditText) helper.getView(R.id.et_data11))
                        .setText("" + saveList.get(helper.getLayoutPosition()).getEdti_data2().toString());
            }
        } catch (Exception e) {
            // An exception here, such as a position past the end of saveList, is only printed, and
            // the row is still set up below.
            e.printStackTrace();
        }
        // Each edit replaces the whole entry at the row's current layout position and keeps the
        // other field: typing "12" on a row stored as ("a","") makes it ("a","12").
        TextWatcher addEditWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable.toString())) {
                        // Empty input is stored as "" and the first field is kept as it was.
                        saveList.set(helper.getLayoutPosition(),
                                new BaseParEditBean(saveList.get(helper.getLayoutPosition()).getEdti_data1(), ""));
                    } else {
                        saveList.set(helper.getLayoutPosition(),
                                new BaseParEditBean(saveList.get(helper.getLayoutPosition()).getEdti_data1(),
                                        editable.toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };

        ((EditText) helper.getView(R.id.et_data11)).addTextChangedListener(addEditWatcher);
        ((EditText) helper.getView(R.id.et_data11)).setTag(addEditWatcher);



        // The same remove, restore and reattach sequence, applied to et_content.
        if (((EditText) helper.getView(R.id.et_content)).getTag() instanceof TextWatcher)

            ((EditText) helper.getView(R.id.et_content)).removeTextChangedListener
                    ((TextWatcher) ((EditText) helper.getView(R.id.et_content)).getTag());

        if (saveList.size()==data.size())
        {
            ((EditText) helper.getView(R.id.et_content))
                        .setText(saveList.get(helper.getLayoutPosition()).getEdti_data1());
        }
        // Mirrors addEditWatcher but writes the first field and keeps the second.
        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable.toString())) {
                        saveList.set(helper.getLayoutPosition(),
                                new BaseParEditBean("", saveList.get(helper.getLayoutPosition()).getEdti_data2()));
                    } else {
                        saveList.set(helper.getLayoutPosition(),
                                new BaseParEditBean(editable.toString(),
                                        saveList.get(helper.getLayoutPosition()).getEdti_data2()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };

        ((EditText) helper.getView(R.id.et_content)).addTextChangedListener(contentWatcher);
        ((EditText) helper.getView(R.id.et_content)).setTag(contentWatcher);

        // Runs after the watchers are attached, so a setText in initUI, such as the block-edit
        // content, is also written into saveList.
        initUI(helper, item);
    }

    /**
     * Static, so it holds the holder last passed to initUI by any instance of this adapter, not a
     * particular row.
     */
    private static BaseViewHolder mHolder;

    public static BaseViewHolder getHolder() {
        return mHolder;
    }

    /**
     * setGone(id, true) shows a view and false removes it from layout. The nested list, et_data11
     * and et_line are shown first, and the branches below hide them as needed.
     */
    private void initUI(BaseViewHolder helper, BaseParBean item) {
        mHolder = helper;
        boolean showRvData = item.isShowRvData();
        String title = item.getTitle();
        String content[] = {item.getContent()};

        String hintText = item.getHintText();
        int isAddEdit = item.getIsAddEdit();


        int isShowR = item.getIsShowR();
        int isShowJ = item.getIsShowJ();
        int isBlockEdit = item.getIsBlockEdit();
        int isHaveTop = item.getIsHaveTop();
        int isInContent = item.getIsInContent();

        boolean showEdit = item.isShowEdit();
        String hintInString = item.getHintInString();
        String showType = item.getShowType();

        int editInputType = item.getEditInputType();

        helper.setText(R.id.tv_title, title);

        helper.setGone(R.id.rv_data_par, true);
        helper.setGone(R.id.et_data11, true);
        helper.setGone(R.id.et_line, true);

        // A flag of 1 shows the image; any other value hides it.
        if (isShowR == 1) {
            helper.setGone(R.id.img_r, true);
        } else {
            helper.setGone(R.id.img_r, false);
        }


        if (isShowJ == 1) {
            helper.setGone(R.id.img_j, true);
        } else {
            helper.setGone(R.id.img_j, false);
        }

        // 1 or 3 show line_top and 0 hides it; any other value leaves the visibility that the
        // recycled view already had.
        if (isHaveTop == 1) {
            helper.setGone(R.id.line_top, true);
        } else if (isHaveTop == 0) {
            helper.setGone(R.id.line_top, false);
        } else if (isHaveTop == 3) {
            helper.setGone(R.id.line_top, true);
        }

        // A value of 1 selects the inline et_data11 layout; otherwise tv_content shows the content
        // and et_data11 is hidden.
        if (isAddEdit == 1) {
            helper.setGone(R.id.et_data11, true);
            helper.setGone(R.id.et_line, true);
            ((EditText) helper.getView(R.id.et_data11)).setHint(hintText);


            helper.setGone(R.id.line_bottom1, false);

            helper.setGone(R.id.line_bottom2, false);
            // Only blocked rows are filled from the bean; other rows keep the text restored from
            // saveList.
            if (isBlockEdit == 1) {
                EditTextTools.block(((EditText) helper.getView(R.id.et_data11)));
                ((EditText) helper.getView(R.id.et_data11)).setText(content[0]);
            }


        } else {
            helper.setGone(R.id.et_data11, false);
            helper.setGone(R.id.et_line, false);
            helper.setText(R.id.tv_content, content[0]);
            // -1 keeps the current color, which on a recycled row is whatever it last had.
            if (item.getContentColor() != -1)
                helper.setTextColor(R.id.tv_content, item.getContentColor());


            //删除按钮高亮
            if (((TextView) helper.getView(R.id.tv_content)).getText().equals("删除")) {
                ((TextView) helper.getView(R.id.tv_title)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                ((TextView) helper.getView(R.id.tv_title)).getPaint().setAntiAlias(true);
                // Only rows whose content reads "删除" register a click on tv_content and get an
                // underlined blue title; other rows take all three back, as a recycled view may
                // still carry them.
                helper.addOnClickListener(R.id.tv_content);
                helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.blue));
            } else {
                ((TextView) helper.getView(R.id.tv_title)).getPaint().setUnderlineText(false);
                helper.getView(R.id.tv_content).setOnClickListener(null);
                helper.getView(R.id.tv_content).setClickable(false);
                helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_main));
            }


            // An editable row swaps lin_1 for et_content; an input type of -2000 leaves the
            // current input type unchanged.
            if (showEdit) {
                helper.setGone(R.id.et_content, true);
                helper.setGone(R.id.lin_1, false);
                if (editInputType != -2000) {
                    ((EditText) helper.getView(R.id.et_content)).setInputType(editInputType);
                }
                ((EditText) helper.getView(R.id.et_content)).setHint(hintInString);
                helper.setGone(R.id.line_bottom1, false);

            } else {
                helper.setGone(R.id.et_content, false);
                helper.setGone(R.id.lin_1, true);

                helper.setGone(R.id.line_bottom1, true);
            }

            // 1 shows only line_bottom2 and 0 shows only line_bottom1; other values keep what the
            // showEdit branch set.
            if (isInContent == 1) {
                //状态切换
                helper.setGone(R.id.line_bottom1, false);
                helper.setGone(R.id.line_bottom2, true);
            } else if (isInContent == 0) {
                //状态切换
                helper.setGone(R.id.line_bottom1, true);
                helper.setGone(R.id.line_bottom2, false);
            }

        }

        // Overrides the earlier choices: et_data11 is hidden even when isAddEdit made it visible.
        if (showRvData) {
            helper.setGone(R.id.rv_data_par, true);
            helper.setGone(R.id.et_data11, false);
            helper.setGone(R.id.line_bottom1, false);
        } else {
            helper.setGone(R.id.rv_data_par, false);
        }

        // A non-empty showType replaces lin_1 and et_content with the checkbox pair. Content "1"
        // checks cb1 and "0" checks cb2; any other content leaves both as the recycled view had
        // them.
        if (!StringUtil.isEmpty(showType)) {
            helper.setGone(R.id.lin_1, false);
            helper.setGone(R.id.et_content, false);
            helper.setGone(R.id.lin_0, true);
            CheckBox cb1 = helper.getView(R.id.cb1);
            CheckBox cb2 = helper.getView(R.id.cb2);
            String[] selectType = new String[1];
            selectType[0] = "";
            if ("1".equals(content[0])) {
                cb1.setChecked(true);
                cb2.setChecked(false);
            } else if ("0".equals(content[0])) {
                cb1.setChecked(false);
                cb2.setChecked(true);
            }
        } else {
            helper.setGone(R.id.lin_0, false);
        }
    }

    /**
     * saveList is kept, so if the new list's size differs, convert stops restoring text.
     */
    public void OnNoDataChanger(ArrayList<BaseParBean> list) {
        this.data = list;
        setNewData(list);
        notifyDataSetChanged();
    }

    /**
     * Redraws with the current data and saveList unchanged.
     */
    public void OnNoDataChanger() {
        notifyDataSetChanged();
    }


    /**
     * Replacing both lists together lets their sizes match again, so text is restored.
     */
    public void OnNoDataChanger(ArrayList<BaseParBean> list,
                                ArrayList<BaseParEditBean> saveList) {
        this.data = list;
        this.saveList = saveList;
        setNewData(list);
        notifyDataSetChanged();
    }

}
