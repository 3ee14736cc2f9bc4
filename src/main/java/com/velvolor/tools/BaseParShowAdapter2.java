/*
 * Binds each BaseParBean to an R.layout.item_base_par row. Depending on the bean's flags, the row
 * shows labels, icons, an editable value or a yes/no checkbox pair. Text typed into the row's two
 * EditTexts is mirrored into saveList, a parallel list of BaseParEditBean indexed by layout
 * position. convert first detaches old TextWatchers, restores saved text and attaches fresh
 * watchers, then calls initUI, so any text initUI writes is captured too. Row clicks, long clicks
 * and yes/no choices go to optional listeners with the row title, and the OnNoDataChanger
 * overloads swap in new data, optionally with a new saveList, and refresh.
 */
package com.velvolor.tools;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseQuickAdapter2.BaseQuickAdapter2;
import com.velvolor.tools.BaseQuickAdapter2.BaseViewHolder2;
import com.velvolor.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseParShowAdapter2 extends BaseQuickAdapter2<BaseParBean, BaseViewHolder2> {
    /**
     * Assigned in initUI on every bind and returned by getHolder, so it refers to whichever row
     * was bound most recently.
     */
    private static BaseViewHolder2 mHolder;
    List<BaseParBean> data;
    /**
     * One entry per row: getEdti_data1 holds the et_content text and getEdti_data2 holds the
     * et_data11 text, addressed by the holder's layout position.
     */
    ArrayList<BaseParEditBean> saveList;

    /**
     * Pre-fills saveList with one ("", "") entry per row, so the size check in convert passes and
     * the watchers' set() calls have a slot; three rows give three empty entries.
     */
    public BaseParShowAdapter2(@Nullable List<BaseParBean> data) {
        super(R.layout.item_base_par, data);
        this.data = data;
        saveList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            saveList.add(new BaseParEditBean("", ""));
        }

    }

    /**
     * Takes an existing saveList so earlier input can be shown again; convert restores it only
     * while its size equals data's size.
     */
    public BaseParShowAdapter2(@Nullable List<BaseParBean> data, ArrayList<BaseParEditBean> saveList) {
        super(R.layout.item_base_par, data);
        this.data = data;
        this.saveList = saveList;
    }

    public static BaseViewHolder2 getHolder() {
        return mHolder;
    }


    @Override
    protected void convert(final BaseViewHolder2 helper, BaseParBean item) {
        // Marking the holder non-recyclable keeps it tied to one position, so the watchers created
        // below, which capture helper, keep writing to that row's slot.
        helper.setIsRecyclable(false);
        ((EditText)helper.getView(R.id.et_data11)).clearFocus();
        ((EditText)helper.getView(R.id.et_content)).clearFocus();
        // The previous watcher is kept in the view tag; removing it before setText stops the
        // restore from firing it and stops watchers piling up on the view over repeated binds.
        try {
            if (((EditText) helper.getView(R.id.et_data11)).getTag() instanceof TextWatcher) {
                ((EditText) helper.getView(R.id.et_data11)).removeTextChangedListener((TextWatcher) ((EditText) helper.getView(R.id.et_data11)).getTag());
            }
            //如果d1 是已经有数据了得，然后设置进去
            {
                // Restores only when saveList and data have equal sizes, so get(position) reads
                // this row's own entry.
                if (saveList.size() == data.size())
                    ((EditText) helper.getView(R.id.et_data11)).setText("" + saveList.get(helper.getLayoutPosition()).getEdti_data2().toString());
            }
        } catch (Exception e) {
            // Any failure while restoring, such as a position outside saveList, is printed and
            // binding goes on.
            e.printStackTrace();
        }
        // Rebuilds the row's entry, keeping data1 and replacing data2 with the new et_data11 text;
        // with the slot ("a", "5"), typing "6" stores ("a", "56").
        TextWatcher addEditWatcher =new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable.toString())) {//当editText发生变化的时候，就存入到saveList中对应位置
                        saveList.set(helper.getLayoutPosition(), new BaseParEditBean(saveList.get(helper.getLayoutPosition()).getEdti_data1(), ""));
                    } else {
                        saveList.set(helper.getLayoutPosition(), new BaseParEditBean(saveList.get(helper.getLayoutPosition()).getEdti_data1(), editable.toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ((EditText) helper.getView(R.id.et_data11)).addTextChangedListener(addEditWatcher);
        ((EditText) helper.getView(R.id.et_data11)).setTag(addEditWatcher);


        // Same detach-restore-attach sequence as for et_data11, but restoring data1 into
        // et_content.
        if (((EditText) helper.getView(R.id.et_content)).getTag() instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.et_content)).removeTextChangedListener((TextWatcher) ((EditText) helper.getView(R.id.et_content)).getTag());
        }
        //如果d1 是已经有数据了得，然后设置进去
        {
            if (saveList.size() == data.size())
                ((EditText) helper.getView(R.id.et_content)).setText(saveList.get(helper.getLayoutPosition()).getEdti_data1());
        }
        // Mirror of addEditWatcher: replaces data1 with the et_content text and keeps data2;
        // clearing the field on ("a", "5") stores ("", "5").
        TextWatcher contentWatcher =new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable.toString())) {//当editText发生变化的时候，就存入到saveList中对应位置
                        saveList.set(helper.getLayoutPosition(), new BaseParEditBean("", saveList.get(helper.getLayoutPosition()).getEdti_data2()));
                    } else {
                        saveList.set(helper.getLayoutPosition(), new BaseParEditBean(editable.toString(), saveList.get(helper.getLayoutPosition()).getEdti_data2()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ((EditText) helper.getView(R.id.et_content)).addTextChangedListener(contentWatcher);
        ((EditText) helper.getView(R.id.et_content)).setTag(contentWatcher);
        // Visibility is set after the watchers are attached. When isBlockEdit sets content into
        // et_data11 there, that text also passes through addEditWatcher and is stored in saveList.
        initUI(helper,item);
    }

    /**
     * Sets visibility and text for one row from the item's flags. setGone(id, true) shows the view
     * and false hides it. Later blocks override earlier ones: showRvData hides et_data11 again,
     * showType hides et_content, and getVertical()==0 hides the whole row last.
     */
    private void initUI(final BaseViewHolder2 helper, final BaseParBean item){
        // The static holder is updated before the flags are applied.
        mHolder = helper;
        boolean showRvData = item.isShowRvData();
        String title = item.getTitle();
        final String[] content = {item.getContent()};
        String hintText = item.getHintText();
        int isAddEdit = item.getIsAddEdit();
        int isShowR = item.getIsShowR();
        int isShowJ = item.getIsShowJ();
        int isBlockEdit = item.getIsBlockEdit();
        int isHaveTop = item.getIsHaveTop();
        int isInContent = item.getIsInContent();
        boolean showEdit = item.isShowEdit();
        String hintInString = item.getHintInString();
        String topTitle = item.getTopTitle();
        int img = item.getImge();
        String showType = item.getShowType();
        int isVisible = item.getVertical();
        String centerStr =item.getCenter_str();//获取居中的字符

        helper.setText(R.id.tv_center_str,centerStr);//设置居中的字符
        int editInputType =item.getEditInputType();
        helper.setText(R.id.tv_title, title);
        // Defaults before the flags are read; the isAddEdit and showRvData blocks below hide these
        // views again as needed.
        helper.setGone(R.id.rv_data_par, true);
        helper.setGone(R.id.et_data11, true);
        helper.setGone(R.id.et_line, true);
        // isShowR and isShowJ show their icon only for 1; any other value hides it.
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
        // isHaveTop 1 shows line_top and both lin_top rows but hides the top title; 0 hides all
        // four; 3 shows line_top and the title only. Any other value leaves these views as they
        // were.
        if (isHaveTop == 1) {
            helper.setGone(R.id.line_top, true);
            helper.setGone(R.id.tv_bast_par_top_title, false);
            helper.setGone(R.id.lin_top1, true);
            helper.setGone(R.id.lin_top2, true);
        } else if (isHaveTop == 0) {
            helper.setGone(R.id.line_top, false);
            helper.setGone(R.id.lin_top1, false);
            helper.setGone(R.id.lin_top2, false);
            helper.setGone(R.id.tv_bast_par_top_title, false);

        } else if (isHaveTop == 3) {
            helper.setGone(R.id.lin_top1, false);
            helper.setGone(R.id.lin_top2, false);
            helper.setGone(R.id.line_top, true);
            helper.setGone(R.id.tv_bast_par_top_title, true);
        }

        // An empty topTitle leaves the view's existing text in place rather than clearing it.
        if (!StringUtil.isEmpty(topTitle)) {
            helper.setText(R.id.tv_bast_par_top_title, topTitle);
        }

        // isAddEdit 1 makes et_data11 the value field; any other value shows content read-only in
        // tv_content instead.
        if (isAddEdit == 1) {
            helper.setGone(R.id.et_data11, true);
            helper.setGone(R.id.et_line, true);
            ((EditText) helper.getView(R.id.et_data11)).setHint(hintText);
            helper.setGone(R.id.line_bottom1, false);
            helper.setGone(R.id.line_bottom2, false);
            // isBlockEdit 1 blocks input through EditTextTools.block and fills the field with
            // content. Because the watcher is already attached, that content is also saved as this
            // row's data2.
            if (isBlockEdit == 1) {
                EditTextTools.block(((EditText) helper.getView(R.id.et_data11)));
                ((EditText) helper.getView(R.id.et_data11)).setText(content[0]);
            }


            // The input type is applied unless it equals -2000, in which case the field keeps its
            // current type.
            if (editInputType!=-2000){//这是输入类型
                ((EditText) helper.getView(R.id.et_data11)).setInputType(editInputType);
            }

        } else {
            // Read-only path: hides the et_data11 field and its line, then shows content as plain
            // text.
            helper.setGone(R.id.et_data11, false);
            helper.setGone(R.id.et_line, false);
            helper.setText(R.id.tv_content, content[0]);

            // A content colour of -1 keeps tv_content's current colour.
            if (item.getContentColor()!=-1){
                helper.setTextColor(R.id.tv_content, item.getContentColor());
            }

            // When the shown content is the label "删除", the title is underlined and blue, and
            // clicks on tv_content are registered. setFlags replaces all paint flags with the
            // underline flag, so anti-aliasing is switched back on right after.
            if (((TextView)helper.getView(R.id.tv_content)).getText().equals("删除")){
                ((TextView)helper.getView(R.id.tv_title)).getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG ); //下划线
                ((TextView)helper.getView(R.id.tv_title)).getPaint().setAntiAlias(true);
                helper.addOnClickListener(R.id.tv_content);
                helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.blue));
            }

            /**
             * 这个是单行文本框，可以输入，也可以不输入
             *
             */
            if (showEdit) {
                // showEdit shows the single-line et_content field and hides lin_1; otherwise the
                // field is hidden and lin_1 and line_bottom1 are shown.
                helper.setGone(R.id.et_content, true);
                helper.setGone(R.id.lin_1, false);
                if (editInputType!=-2000){//这是输入类型

                    ((EditText) helper.getView(R.id.et_content)).setInputType(editInputType);
                }
                ((EditText) helper.getView(R.id.et_content)).setHint(hintInString);
                helper.setGone(R.id.line_bottom1, false);
            } else {
                helper.setGone(R.id.et_content, false);
                helper.setGone(R.id.lin_1, true);
                helper.setGone(R.id.line_bottom1, true);
            }

            // Picks which bottom line shows. This overrides the line_bottom1 choice made in the
            // showEdit block.
            if (isInContent == 1) {
                // isInContent 1 or 0 picks line_bottom2 or line_bottom1; any other value keeps the
                // choice made by the showEdit block.
                helper.setGone(R.id.line_bottom1, false);
                helper.setGone(R.id.line_bottom2, true);
            } else if (isInContent == 0) {
                helper.setGone(R.id.line_bottom1, true);
                helper.setGone(R.id.line_bottom2, false);
            }
        }

        // showRvData shows the list and hides et_data11 and line_bottom1 whatever isAddEdit chose;
        // et_line is not changed here.
        if (showRvData) {
            helper.setGone(R.id.rv_data_par, true);
            helper.setGone(R.id.et_data11, false);
            helper.setGone(R.id.line_bottom1, false);
        } else {
            helper.setGone(R.id.rv_data_par, false);
        }


        //展示如果有图标那么就设置为图标
        if (img != 0) {
            ((ImageView) (helper.getView(R.id.img_j))).setImageResource(img);
        }else {
            ((ImageView) (helper.getView(R.id.img_j))).setImageResource(R.mipmap.xyjiantou);
        }



        // A non-empty showType replaces the input field with the yes/no pair in lin_0. Content "1"
        // checks cb1 and "0" checks cb2; any other value leaves both boxes as they were.
        if (!StringUtil.isEmpty(showType)) { //说明需要做是否操作
            helper.setGone(R.id.lin_1, false);//设置一下输入
            helper.setGone(R.id.et_content, false);//设置一下输入
            helper.setGone(R.id.lin_0, true);//设置下点击
            final CheckBox cb1 = (CheckBox) helper.getView(R.id.cb1);
            final CheckBox cb2 = (CheckBox) helper.getView(R.id.cb2);
            // Kept as one-element arrays so the anonymous click listeners can change the values.
            final String[] selectTypeCode = {""};
            if ("1".equals(content[0])) {//说明是去的选择到的类别
                cb1.setChecked(true);
                cb2.setChecked(false);
            } else if ("0".equals(content[0])) {
                cb1.setChecked(false);
                cb2.setChecked(true);
            }
            helper.addOnClickListener(R.id.cb1);
            helper.addOnClickListener(R.id.cb2);
//            cb1类型的监听
            cb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the code and content to "1" before checking the box state. If cb1 is
                    // now checked, cb2 is cleared and the listener receives (title, "1"); clicking
                    // an already checked cb1 unchecks it without notifying.
                    selectTypeCode[0] = "1";
                    content[0] = "1";
                    if (cb1.isChecked()){
                       cb2.setChecked(false);
                        if (getOnUIItemYNClickListener() != null) {

                            mOnUIItemYNClickListener.onUIItemYNClick(item.getTitle(),selectTypeCode[0]);
                        }
                    }else {
                        cb1.setChecked(false);
                    }
                }
            });


//            cb2类型的监听
            cb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike cb1, content and the code change to "0" only when cb2 ends up
                    // checked; the listener then receives (title, "0").
                    if (cb2.isChecked()){
                        cb1.setChecked(false);
                        content[0] = "0";
                        selectTypeCode[0] = "0";
                        if (getOnUIItemYNClickListener() != null) {
                            mOnUIItemYNClickListener.onUIItemYNClick(item.getTitle(),selectTypeCode[0]);
                        }
                    }else {
                        cb2.setChecked(false);
                    }
                }
            });

            // isYNClick true disables both boxes; false enables them.
            if (!item.isYNClick()){//这个地方可以动态设置成为不能通胀
                cb1.setEnabled(true);
                cb2.setEnabled(true);
            }else {
                //不能启动
                cb1.setEnabled(false);
                cb2.setEnabled(false);
            }
        }else {
            //说明不需要这个显示是否
            helper.setGone(R.id.lin_0, false);//设置下点击

        }



        //设置是否可见
        if (isVisible==0){
            // getVertical 0 hides the whole row; any other value shows it, and because this runs
            // last it overrides nothing inside the row.
            helper.setGone(R.id.lin_item_base_par, false);
        }else {
            helper.setGone(R.id.lin_item_base_par, true);//设置显示正常UI
        }



    }

    /**
     * Replaces the rows but keeps the current saveList; if the sizes no longer match, convert
     * skips restoring saved text.
     */
    public void OnNoDataChanger(ArrayList<BaseParBean> arrayList) {
        this.data = arrayList;
        setNewData(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every visible row with unchanged data and saveList.
     */
    public void OnNoDataChanger() {
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists together so convert can restore the new saveList entries.
     */
    public void OnNoDataChanger(ArrayList<BaseParBean> arrayList, ArrayList<BaseParEditBean> saveList) {
        this.data = arrayList;
        this.saveList = saveList;
        setNewData(arrayList);
        notifyDataSetChanged();
    }


    //****************************************监听区域*****************************************************************
    private OnUIItemYNClickListener mOnUIItemYNClickListener;
    /**
     * Row click and long-click callbacks, attached in bindViewClickListener.
     */
    private OnUIItemClickListener mOnUIItemClickListener;
    private OnUIItemLongClickListener mOnUIItemLongClickListener;

    /**
     * ***********************************监听器区***************************************************
     **/
    public interface OnUIItemYNClickListener {
        /**
         * @param parTitle 标题
         * @param p        内容是否的区别
         */
        void onUIItemYNClick(String parTitle, String p);
    }

    /**
     * Receives the data index, already adjusted for header rows, together with that row's title.
     */
    public interface OnUIItemClickListener {
        /**
         * @param parTitle 标题
         */
        void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String parTitle);
    }

    /**
     * Its return value is passed back from onLongClick, so returning true consumes the long press.
     */
    public interface OnUIItemLongClickListener {
        boolean onUIItemLongClick(BaseQuickAdapter2 adapter, View view, int position, String parTitle);
    }


    /**
     * **************************************设置监听区***********************************************
     */
    public void setOnUIItemYNClickListener(@Nullable OnUIItemYNClickListener listener) {
        this.mOnUIItemYNClickListener = listener;
    }

    public void setOnUIItemClickListener(@Nullable OnUIItemClickListener listener) {
        this.mOnUIItemClickListener = listener;
    }

    public void setOnUIItemLongClickListener(@Nullable OnUIItemLongClickListener listener) {
        this.mOnUIItemLongClickListener = listener;
    }

    /**
     * **************************************获取监听区***********************************************
     */
    public final OnUIItemClickListener getOnUIItemClickListener() {
        return this.mOnUIItemClickListener;
    }

    public final OnUIItemYNClickListener getOnUIItemYNClickListener() {
        return this.mOnUIItemYNClickListener;
    }

    public final OnUIItemLongClickListener getOnUIItemLongClickListener() {
        return this.mOnUIItemLongClickListener;
    }

    /**
     * Attaches listeners to the row only when the matching listener is already set when this runs;
     * a listener set later doesn't reach holders bound earlier.
     */
    @Override
    public void bindViewClickListener(final BaseViewHolder2 baseViewHolder) {
        if (baseViewHolder != null) {
            View view = baseViewHolder.itemView;
            if (view != null) {
                if (getOnUIItemClickListener() != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Subtracts the header count to get the data index: with one header,
                            // layout position 3 maps to getData() index 2, whose title is passed
                            // on.
                            mOnUIItemClickListener.onUIItemClick(BaseParShowAdapter2.this, v, baseViewHolder.getLayoutPosition() - getHeaderLayoutCount(), getData().get(baseViewHolder.getLayoutPosition() - getHeaderLayoutCount()).getTitle());
                        }

                    });
                }

                if (getOnUIItemLongClickListener() != null) {
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        public boolean onLongClick(View v) {
                            // Uses the same header-adjusted index as the click handler.
                            return mOnUIItemLongClickListener.onUIItemLongClick(BaseParShowAdapter2.this, v, baseViewHolder.getLayoutPosition() - getHeaderLayoutCount(), getData().get(baseViewHolder.getLayoutPosition() - getHeaderLayoutCount()).getTitle());
                        }
                    });
                }

            }
        }
    }
}
