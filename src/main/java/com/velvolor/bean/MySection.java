/*
 * Wraps either a header string or an AppPathName item as a row for the adapter library's sectioned
 * lists; header rows leave t null.
 */
package com.velvolor.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<AppPathName> {

    public AppPathName t;

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(AppPathName t) {
        super(t);
        this.t = t;
    }

    public AppPathName getT() {
        return t;
    }

    public void setT(AppPathName t) {
        this.t = t;
    }
}
