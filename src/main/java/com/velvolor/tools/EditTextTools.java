/*
 * Makes an EditText read-only by removing its focusability, cursor and key listener; programmatic
 * setText still works.
 */
package com.velvolor.tools;

import android.widget.EditText;

/**
 * 输入框工具
 */
public class EditTextTools {

    /**
     * 禁止编辑：不能获得焦点、不弹键盘，但仍可由代码 setText
     */
    public static void block(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
        editText.clearFocus();
    }
}
