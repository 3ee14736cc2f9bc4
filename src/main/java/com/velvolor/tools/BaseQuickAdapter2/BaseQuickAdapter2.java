/*
 * Extends BaseQuickAdapter so that every row holder it creates is a BaseViewHolder2. Each holder
 * whose view type is not HEADER_VIEW is passed once, when it is created, to the subclass's
 * bindViewClickListener. Because RecyclerView reuses holders, those listeners stay attached across
 * rebinds instead of being set again for each item.
 */
package com.velvolor.tools.BaseQuickAdapter2;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 项目自己的列表适配器：在 BaseQuickAdapter 之上，行的 ViewHolder 为 BaseViewHolder2，并且每建好
 * 一个数据行（非头部）就调用 bindViewClickListener，由子类给这一行绑定自己的点击/长按监听
 * （会替换掉默认的条目点击）。
 */
public abstract class BaseQuickAdapter2<T, K extends BaseViewHolder2> extends BaseQuickAdapter<T, K> {

    public BaseQuickAdapter2(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        K holder = super.onCreateViewHolder(parent, viewType);
        // Only the header type is left out, so footer, empty and loading holders also reach
        // bindViewClickListener.
        if (viewType != HEADER_VIEW) {
            bindViewClickListener(holder);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected K createBaseViewHolder(View view) {
        // Builds a plain BaseViewHolder2 and casts it to K, so K must be BaseViewHolder2 itself
        // unless a subclass overrides this method.
        return (K) new BaseViewHolder2(view);
    }

    /**
     * 给新建的数据行绑定点击监听
     */
    protected abstract void bindViewClickListener(K holder);
}
