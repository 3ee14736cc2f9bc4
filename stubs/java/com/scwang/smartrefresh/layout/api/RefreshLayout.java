// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout (scwang90, com.scwang.smartrefresh.layout.api; not served
// by any registry we reach): what a refresh or load-more listener may call on the layout that called it.
package com.scwang.smartrefresh.layout.api;

/**
 * The library's RefreshLayout declares many more methods than these five.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(int delayed);

    RefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable);
}
