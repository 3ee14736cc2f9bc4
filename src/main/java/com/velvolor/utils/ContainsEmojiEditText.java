/*
 * Rejects emoji typed or pasted into an EditText. Before each change, the watcher saves the text
 * and cursor. After the change, it checks only the inserted characters. On a match, it restores
 * the saved text and cursor and shows a toast. Restoring the text re-enters the same watcher, so a
 * flag lets that one nested change pass unchecked.
 */
package com.velvolor.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 禁止输入 Emoji 表情的输入框：输入内容里出现表情字符时撤销这次输入并提示。
 */
public class ContainsEmojiEditText extends EditText {

    /**
     * Cursor end position before the change, restored after a rejected input.
     */
    private int cursorPos;
    /**
     * Full text before the latest change, used to undo a rejected one.
     */
    private String inputAfterText;
    /**
     * 撤销输入时会再次触发监听，用此标志跳过那一次
     */
    private boolean resetText;

    public ContainsEmojiEditText(Context context) {
        super(context);
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEditText();
    }

    private void initEditText() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped during the undo, so the nested change does not overwrite the saved text
                // and cursor.
                if (!resetText) {
                    cursorPos = getSelectionEnd();
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (resetText) {
                    resetText = false;
                    return;
                }
                // Only insertions are checked; a deletion has count 0.
                if (count >= 1 && start + count <= s.length()) {
                    CharSequence input = s.subSequence(start, start + count);
                    if (containsEmoji(input.toString())) {
                        resetText = true;
                        Toast.makeText(getContext(), "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                        // setText calls the watcher synchronously; resetText is already true, so
                        // that nested call only clears the flag.
                        setText(inputAfterText);
                        CharSequence text = getText();
                        // Clamped to [0, length] because the saved cursor may be past the end of
                        // the restored text, or -1 when there was no selection.
                        setSelection(Math.min(Math.max(cursorPos, 0), text.length()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 设置文字，null 显示为空
     */
    public void setText(String text) {
        // Overloads setText(CharSequence); calls in this class with a String argument, including
        // the undo, resolve to this method.
        super.setText(text == null ? "" : text);
    }

    /**
     * 是否含有表情字符
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // One non-normal char is enough; e.g. an emoji written as a surrogate pair returns
            // true at its first half.
            if (!isNormalChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 普通字符：控制符、BMP 内的非代理区字符；代理对（表情多在这里）以及 0x2600-0x27BF 的符号
     * 视为表情
     */
    private static boolean isNormalChar(char codePoint) {
        // Every surrogate counts as emoji, so any character above the BMP is rejected, not only
        // emoji.
        if (Character.isSurrogate(codePoint)) {
            return false;
        }
        if (codePoint >= 0x2600 && codePoint <= 0x27BF) {
            return false;
        }
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }
}
