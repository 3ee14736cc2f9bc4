package com.velvolor.maillist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.User;
import com.velvolor.maillist.adapter.MailListAdapter;

import java.util.ArrayList;

/**
 * Search results over the contact list of the host screen. The host hands over its list with
 * {@link #bindDatas} and the typed text with {@link #bindQueryText}; entries whose name contains
 * the text, or whose first letter is the text, are shown. Tapping a result opens it as the host's
 * own list does.
 */
public class SearchFragment extends Fragment {

    private ArrayList<User> datas = new ArrayList<>();
    /**
     * Final and given to the adapter, so filter must refill this same list and never replace it.
     */
    private final ArrayList<User> results = new ArrayList<>();
    private String query = "";
    private MailListAdapter adapter;
    private RecyclerView recyclerView;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.WHITE);
        // A clickable root takes the taps, so they do not reach the host screen below it.
        root.setClickable(true);

        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MailListAdapter(results);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openResult(results.get(position));
            }
        });
        root.addView(recyclerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tvEmpty = new TextView(inflater.getContext());
        tvEmpty.setText("没有找到相关内容");
        tvEmpty.setTextColor(Color.parseColor("#9d9d9f"));
        tvEmpty.setGravity(Gravity.CENTER);
        root.addView(tvEmpty, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));

        // Applies any data and text bound before the view existed; while the adapter is null,
        // filter only rebuilds the results.
        filter();
        return root;
    }

    /**
     * The list to search in. The host keeps filling the same list, so it is searched as it is
     * when the text changes; it is kept in the host's order.
     */
    public void bindDatas(ArrayList<User> datas) {
        // Held by reference, so entries the host adds later are searched on the next filter call.
        this.datas = datas == null ? new ArrayList<User>() : datas;
        filter();
    }

    /**
     * Shows the entries matching {@code text}; empty text shows nothing.
     */
    public void bindQueryText(String text) {
        // Trimmed, so text made only of spaces counts as empty.
        this.query = text == null ? "" : text.trim();
        filter();
    }

    private void filter() {
        results.clear();
        // An empty query leaves the results empty and the no-result text hidden.
        if (query.length() > 0) {
            String q = query.toLowerCase();
            for (User user : datas) {
                String name = user.getName() == null ? "" : user.getName().toLowerCase();
                // Matching ignores case. For example the query "w" matches "Wang", and also any
                // entry whose first letter is "W", even if its name has no "w".
                if (name.contains(q) || q.equalsIgnoreCase(user.getFirstLetter())) {
                    results.add(user);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // The no-result text shows only when a non-empty query matched nothing.
            tvEmpty.setVisibility(results.isEmpty() && query.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * On the class/department screen a result opens its members (flag 1 class, 2 department);
     * on a member list it opens the person.
     */
    private void openResult(User user) {
        Intent intent;
        // The kind of host activity decides whether a result opens a member list or a person.
        if (getActivity() instanceof MailListActivity) {
            intent = new Intent(getActivity(), MailListPersonalActivity.class);
            intent.putExtra("id", user.getId());
            intent.putExtra("name", user.getName());
            intent.putExtra("flag", user.isSelcet() ? 1 : 2);
        } else {
            intent = new Intent(getActivity(), PersonalInfoActivity.class);
            intent.putExtra("id", user.getId());
        }
        startActivity(intent);
    }
}
