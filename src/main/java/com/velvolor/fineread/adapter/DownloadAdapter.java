package com.velvolor.fineread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvolor.fineread.modal.DownloadDetail;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The download service's missions as list rows (item_download_book_content): cover, name, author,
 * progress bar and "downloaded/total" size, or the state when waiting, finished or failed.
 */
public class DownloadAdapter extends BaseAdapter {

    /**
     * One download of the service and how far it got.
     */
    public static class Mission {
        public static final int WAITING = 0;
        public static final int RUNNING = 1;
        public static final int DONE = 2;
        public static final int FAILED = 3;

        public final DownloadDetail detail;
        public long done;
        public long total;
        public int state = WAITING;

        public Mission(DownloadDetail detail) {
            this.detail = detail;
        }

        /**
         * Progress in percent, 0 while the size is unknown.
         */
        public int getPercent() {
            if (state == DONE) {
                return 100;
            }
            return total > 0 ? (int) (done * 100 / total) : 0;
        }
    }

    private final Context mContext;
    private final List<Mission> missions = new ArrayList<>();

    public DownloadAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Adds a mission at the top of the list.
     */
    public void add(Mission mission) {
        missions.add(0, mission);
        notifyDataSetChanged();
    }

    /**
     * The mission downloading the given URL, or null.
     */
    public Mission findByUrl(String url) {
        for (Mission m : missions) {
            if (m.detail.URL != null && m.detail.URL.equals(url)) {
                return m;
            }
        }
        return null;
    }

    public void remove(Mission mission) {
        missions.remove(mission);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return missions.size();
    }

    @Override
    public Object getItem(int position) {
        return missions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_book_content, parent, false);
            holder = new ViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_item_classic);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_classic_name);
            holder.author = (TextView) convertView.findViewById(R.id.tv_item_classic_author);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.item_update_progress);
            holder.sum = (TextView) convertView.findViewById(R.id.tv_item_classic_sum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Mission mission = missions.get(position);
        holder.name.setText(mission.detail.FileName);
        holder.author.setText(mission.detail.Author + "著");
        holder.progress.setMax(100);
        holder.progress.setProgress(mission.getPercent());
        switch (mission.state) {
            case Mission.WAITING:
                holder.sum.setText("等待下载");
                break;
            case Mission.DONE:
                holder.sum.setText("下载完成");
                break;
            case Mission.FAILED:
                holder.sum.setText("下载失败");
                break;
            default:
                holder.sum.setText(formatSize(mission.done) + "/" + formatSize(mission.total));
                break;
        }
        Glide.with(mContext).load(mission.detail.HomeIcon).error(R.mipmap.xyj).into(holder.cover);
        return convertView;
    }

    private static String formatSize(long bytes) {
        if (bytes <= 0) {
            return "0";
        }
        if (bytes < 1024 * 1024) {
            return (bytes / 1024) + "K";
        }
        return String.format("%.1fM", bytes / 1024f / 1024f);
    }

    private static class ViewHolder {
        ImageView cover;
        TextView name;
        TextView author;
        ProgressBar progress;
        TextView sum;
    }
}
