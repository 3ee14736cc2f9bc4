/*
 * Adds no members to BaseViewHolder and only passes the row view to its constructor;
 * BaseQuickAdapter2.createBaseViewHolder creates it.
 */
package com.velvolor.tools.BaseQuickAdapter2;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * BaseQuickAdapter2 的行 ViewHolder；查找控件、设置文字/颜色/显示隐藏、子控件点击等都沿用
 * BaseViewHolder。
 */
public class BaseViewHolder2 extends BaseViewHolder {

    public BaseViewHolder2(View view) {
        super(view);
    }
}
