/*
 * Lists int constants for horizontal placement, with CENTER as 0; SOURCE retention keeps the
 * annotation in source only.
 */
package com.velvolor.tools.EasyPopup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 水平居左显示
 * 水平居右显示
 * 居中显示
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalGravity {
    int LEFT = 1;
    int RIGHT = 2;
    int ALIGN_LEFT = 3;
    int ALIGN_RIGHT = 4;
    int CENTER = 0;
}
