/*
 * Lists downloaded books in a four-column shelf and opens one in ReadActivity when tapped. The
 * list is filled only in setUserVisibleHint when the fragment becomes visible, reloading every
 * downloaded record each time. The adapter shares that same list instance. A tap turns the record
 * into a Recommend.RecommendBooks marked as coming from local storage, ensures a first-chapter
 * file exists, and passes the object to the reader as a Serializable extra under
 * "recommendBooksBean".
 */
package com.velvolor.fineread.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.fineread.adapter.BookShelfAdapter;
import com.velvolor.fineread.modal.DownloadRecord;
import com.velvolor.fineread.read.ReadActivity;
import com.velvolor.fineread.read.base.Recommend;
import com.velvolor.fineread.util.FileUtils;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Date2String;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookShelfFragment extends BaseFragment {
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView appRecyler;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    BookShelfAdapter appAdapter;
    List<DownloadRecord> list;

    @Override
    protected int setLayoutContent() {
        return R.layout.frag_book_shelf;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        list = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        appRecyler.setLayoutManager(gridLayoutManager);
        appRecyler.setAdapter(appAdapter = new BookShelfAdapter(list));
        appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("==================", list.get(position).toString());
                //在android6.0之上需要动态申请权限
                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(BaseApplication.getContext())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + BaseApplication.getContext().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 123);
                }
                Recommend.RecommendBooks books = new Recommend.RecommendBooks();
                books._id = list.get(position).FileName;
                books.title = list.get(position).FileName;
                books.isFromSD = true;
                // The path is plain concatenation, so SaveDir needs a trailing separator; for
                // example, books/ plus a.txt gives books/a.txt.
                books.path = list.get(position).SaveDir + list.get(position).SaveFileName;
                books.lastChapter = list.get(position).getFileSize();
                books.recentReadingTime = Date2String.date2Str(new Date());
                File file = new File(FileUtils.getChapterPath(books._id, 1));
                // Copies the downloaded file to chapter 1's path only when that file is missing or
                // empty, so a repeat tap reuses the existing copy.
                if (!(file.length() > 0 && file.exists())) {
                    FileUtils.fileChannelCopy(new File(books.path), new File(FileUtils.getChapterPath(books._id, 1)));
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("recommendBooksBean", books);
                startActivity(ReadActivity.class, bundle);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from DownloadRecord each time the fragment becomes visible. Clearing first keeps
        // entries from doubling, and the empty-state view replaces the grid when nothing is
        // downloaded.
        if (isVisibleToUser) {
            list.clear();
            list.addAll(DownloadRecord.getAllDownloaded());
            appAdapter.notifyDataSetChanged();
            if (list.size() > 0) {
                rlData.setVisibility(View.GONE);
                appRecyler.setVisibility(View.VISIBLE);
            } else {
                appRecyler.setVisibility(View.GONE);
                rlData.setVisibility(View.VISIBLE);
            }
        }
    }
}
