// Stand-in for BaseRecyclerViewAdapterHelper's SectionEntity (CymChad, com.chad.library.adapter.base.entity,
// 2.x API; not served by any registry we reach): one row of a sectioned list, either a header row with its
// label or a content row holding its item t.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
