// Stand-in for the Android support library's SearchView (appcompat-v7, not served by any registry we reach): a
// horizontal bar holding its text field, a SearchAutoComplete with the id search_src_text (the app's own id of
// that name, as in the merged resources of the real library). Each change of the text is passed to the
// OnQueryTextListener's onQueryTextChange; the keyboard's search action (or setQuery(q, true)) submits it
// through onQueryTextSubmit.
package android.support.v7.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public SearchAutoComplete(Context context) {
            super(context);
        }

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private final SearchAutoComplete mSearchSrcTextView;
    private OnQueryTextListener mOnQueryChangeListener;
    private CharSequence mOldQueryText = "";

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Only the text field is built, with no search icon, close button or voice button, and the
        // bar is always expanded. The support library's SearchView is iconified by default until
        // it is opened.
        mSearchSrcTextView = new SearchAutoComplete(context);
        int id = context.getResources().getIdentifier("search_src_text", "id", context.getPackageName());
        // If the app has no id resource of that name, the field gets a generated id, so no lookup
        // by that name will find it.
        mSearchSrcTextView.setId(id != 0 ? id : View.generateViewId());
        mSearchSrcTextView.setSingleLine(true);
        mSearchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchSrcTextView.setBackground(null);
        addView(mSearchSrcTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mSearchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextChangedInternal(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mSearchSrcTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onSubmitQuery();
                return true;
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryChangeListener = listener;
    }

    public CharSequence getQuery() {
        return mSearchSrcTextView.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        mSearchSrcTextView.setText(query);
        if (query != null) {
            mSearchSrcTextView.setSelection(mSearchSrcTextView.length());
        }
        if (submit && !TextUtils.isEmpty(query)) {
            onSubmitQuery();
        }
    }

    public void setQueryHint(CharSequence hint) {
        mSearchSrcTextView.setHint(hint);
    }

    public CharSequence getQueryHint() {
        return mSearchSrcTextView.getHint();
    }

    private void onTextChangedInternal(CharSequence newText) {
        String text = newText.toString();
        if (mOnQueryChangeListener != null && !TextUtils.equals(text, mOldQueryText)) {
            mOnQueryChangeListener.onQueryTextChange(text);
        }
        mOldQueryText = text;
    }

    private void onSubmitQuery() {
        CharSequence query = mSearchSrcTextView.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (mOnQueryChangeListener == null || !mOnQueryChangeListener.onQueryTextSubmit(query.toString())) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public void clearFocus() {
        // This stub only drops focus and leaves the soft keyboard as it is, unlike the support
        // library, whose clearFocus also hides the keyboard.
        super.clearFocus();
        mSearchSrcTextView.clearFocus();
    }
}
