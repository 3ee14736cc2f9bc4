// Stand-in for SmartRefreshLayout 1.0.x's OnRefreshListener (scwang90, com.scwang.smartrefresh.layout.listener;
// not served by any registry we reach).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
