/*
 * Lists int constants for vertical placement against an anchor View, with CENTER as 0; SOURCE
 * retention keeps the annotation in source only.
 */
package com.velvolor.tools.EasyPopup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 显示在指定View的上方
 * 显示在指定View的下方
 * 内部底部对齐
 * 内部顶部对齐
 * 锚点View居中显示
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VerticalGravity {
    int ABOVE = 1;
    int BELOW = 2;
    int ALIGN_BOTTOM = 4;
    int ALIGN_TOP = 3;
    int CENTER = 0;
}
