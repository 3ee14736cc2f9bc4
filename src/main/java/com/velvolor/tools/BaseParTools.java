/*
 * Keeps two parallel lists, list for BaseParBean rows and saveList for the matching
 * BaseParEditBean input buffers, with their indexes matched through every add, insert and remove.
 * Reads and single-row writes go through getPosition, so the first row with a title wins, while
 * remove and the show and hide helpers act on every row with that title. Until initBaseParTools
 * runs, refresh does nothing and changes only accumulate. A typical order is: fill rows, let the
 * user edit, call saveData, then call isHavaNotData.
 */
package com.velvolor.tools;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 表单列表的管理：每一行是一个 BaseParBean，按标题（title）查找行。输入框里的内容保存在
 * saveList 的同一位置：单行输入框（showEdit）存在 edti_data1，可编辑行（isAddEdit == 1）存在
 * edti_data2。getContent 对输入行读 saveList，其他行读 BaseParBean 的 content。
 * 增删行、是否选择、显示隐藏会立即刷新列表；setContent 只改数据，改完调用 showData 刷新。
 */
public class BaseParTools {

    private final Activity activity;
    private final ArrayList<BaseParBean> list = new ArrayList<>();
    /**
     * Every method here that changes one list changes the other at the same index.
     */
    private final ArrayList<BaseParEditBean> saveList = new ArrayList<>();
    /**
     * Null until initBaseParTools; refresh skips while it is null.
     */
    private BaseParShowAdapter2 adapter;

    public BaseParTools(Activity activity) {
        this.activity = activity;
    }

    /**
     * 把表单装进 recyclerView
     */
    public void initBaseParTools(RecyclerView recyclerView) {
        // The adapter receives these same list objects, so later changes to them reach it on the
        // next refresh.
        adapter = new BaseParShowAdapter2(list, saveList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    public BaseParShowAdapter2 getAdapter() {
        return adapter;
    }

    public void addItem(BaseParBean bean) {
        list.add(bean);
        // The buffer is seeded from the row's content, so an input row starts with its preset
        // value.
        saveList.add(editBeanOf(bean));
        refresh();
    }

    /**
     * 插入到 position 位置，例如 getPosition("是否军训") + 1 插在该行下面
     */
    public void addItem(int position, BaseParBean bean) {
        // Positions are clamped: getPosition("x") + 1 with no such row gives 0, inserting at the
        // top, and 99 on a 5-row list gives 5, appending at the end.
        int index = Math.max(0, Math.min(position, list.size()));
        list.add(index, bean);
        saveList.add(index, editBeanOf(bean));
        refresh();
    }

    /**
     * 删除所有标题为 title 的行
     */
    public void remove(String title) {
        boolean removed = false;
        // Walking backwards means removing index i does not shift the rows still to be checked.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (equalsTitle(list.get(i), title)) {
                list.remove(i);
                // Removing at the same index from both lists keeps them matched.
                saveList.remove(i);
                removed = true;
            }
        }
        if (removed) {
            refresh();
        }
    }

    /**
     * 第一个标题为 title 的行的位置，没有时为 -1
     */
    public int getPosition(String title) {
        for (int i = 0; i < list.size(); i++) {
            if (equalsTitle(list.get(i), title)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 行的当前值，没有这一行时为 ""
     */
    public String getContent(String title) {
        int i = getPosition(title);
        if (i < 0) {
            return "";
        }
        BaseParBean bean = list.get(i);
        String value;
        // Input rows are read from saveList, where the input text is kept, so the result does not
        // wait for saveData.
        if (bean.isShowEdit()) {
            value = saveList.get(i).getEdti_data1();
        } else if (bean.getIsAddEdit() == 1) {
            value = saveList.get(i).getEdti_data2();
        } else {
            value = bean.getContent();
        }
        return value == null ? "" : value;
    }

    /**
     * 设置行的值（输入行同时写入输入框的保存值），之后调用 showData 显示
     */
    public void setContent(String title, String content) {
        int i = getPosition(title);
        if (i < 0) {
            return;
        }
        BaseParBean bean = list.get(i);
        bean.setContent(content);
        // Replacing the buffer discards any text already typed into that row's input.
        saveList.set(i, editBeanOf(bean));
    }

    /**
     * 是/否行的选择："1" 是、"0" 否
     */
    public void setYNData(String title, String code) {
        int i = getPosition(title);
        if (i < 0) {
            return;
        }
        // Only the first row with this title changes, unlike showItem and hidItem, which touch all
        // of them.
        list.get(i).setContent(code);
        refresh();
    }

    /**
     * 同上，lock 为 true 时两个选项都不能再点
     */
    public void setYNData(String title, String code, boolean lock) {
        int i = getPosition(title);
        if (i < 0) {
            return;
        }
        list.get(i).setContent(code);
        list.get(i).setYNClick(lock);
        refresh();
    }

    public void showItem(String title) {
        setVisible(title, true);
    }

    /**
     * 显示该行并把它的值设为 content
     */
    public void showItem(String title, String content) {
        // The value is set before the row is made visible, so the single refresh inside setVisible
        // shows both; a missing title changes nothing and refreshes nothing.
        setContent(title, content);
        setVisible(title, true);
    }

    public void hidItem(String title) {
        setVisible(title, false);
    }

    private void setVisible(String title, boolean visible) {
        boolean changed = false;
        for (BaseParBean bean : list) {
            if (equalsTitle(bean, title)) {
                // Visibility is stored as vertical 1 for shown and 0 for hidden, and isHavaNotData
                // skips rows at 0.
                bean.setVertical(visible ? 1 : 0);
                changed = true;
            }
        }
        // No refresh happens when no row matched the title.
        if (changed) {
            refresh();
        }
    }

    /**
     * 把输入框里的内容写回各行的 content
     */
    public void saveData() {
        // Stops at the shorter of the two lists.
        for (int i = 0; i < list.size() && i < saveList.size(); i++) {
            BaseParBean bean = list.get(i);
            if (bean.isShowEdit()) {
                bean.setContent(saveList.get(i).getEdti_data1());
            } else if (bean.getIsAddEdit() == 1) {
                bean.setContent(saveList.get(i).getEdti_data2());
            }
        }
    }

    /**
     * 刷新显示
     */
    public void showData() {
        refresh();
    }

    /**
     * 检查必填：显示着的、标题不在 noList 里的行，值为空时提示并返回 true；都填了返回 false
     */
    public boolean isHavaNotData(ArrayList<?> noList) {
        for (BaseParBean bean : list) {
            // Hidden rows and titles in noList are not required; noList.contains compares with
            // equals, so it needs String titles to match.
            if (bean.getVertical() == 0 || (noList != null && noList.contains(bean.getTitle()))) {
                continue;
            }
            // Uses getContent, so input rows are checked by their buffer text, and whitespace
            // counts as empty; a shown input row titled 姓名 holding "  " toasts 请输入姓名 and returns
            // true.
            if (getContent(bean.getTitle()).trim().length() == 0) {
                boolean input = bean.isShowEdit() || bean.getIsAddEdit() == 1;
                ToastUtil.showShort(activity, (input ? "请输入" : "请选择") + bean.getTitle());
                // Stops at the first empty row, so only one prompt is shown at a time.
                return true;
            }
        }
        return false;
    }

    private void refresh() {
        if (adapter != null) {
            adapter.OnNoDataChanger(list, saveList);
        }
    }

    private static BaseParEditBean editBeanOf(BaseParBean bean) {
        // A null content seeds an empty buffer.
        String content = bean.getContent() == null ? "" : bean.getContent();
        if (bean.isShowEdit()) {
            return new BaseParEditBean(content, "");
        } else if (bean.getIsAddEdit() == 1) {
            return new BaseParEditBean("", content);
        }
        // A row with no input still gets a buffer of two empty strings, so the indexes of both
        // lists stay matched.
        return new BaseParEditBean("", "");
    }

    private static boolean equalsTitle(BaseParBean bean, String title) {
        // A row with a null title never matches, even when title is null too.
        return bean.getTitle() != null && bean.getTitle().equals(title);
    }
}
