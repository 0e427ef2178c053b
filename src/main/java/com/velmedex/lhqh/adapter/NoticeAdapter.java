/*
 * Feeds NoticeBean rows to a list view: each new row inflates item_notice once and keeps its two
 * TextViews in a ViewHolder stored as the view's tag. On reuse, a row only has its name and title
 * rewritten for the new position.
 */
package com.velmedex.lhqh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.bean.NoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for NoticeBean rows in the item_notice layout: the name and the title.
 */
public class NoticeAdapter extends BaseAdapter {
    private List<NoticeBean> list = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, replacing the empty default, so later
     * changes to it show after notifyDataSetChanged.
     */
    public NoticeAdapter(ArrayList<NoticeBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as the tag set below, so it skips
        // inflation and binding.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false because the list view adds the row itself; parent still
            // supplies the layout params.
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_notice, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.noticeName.setText(list.get(position).getName());
        viewHolder.noticeTitle.setText(list.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.notice_name)
        TextView noticeName;
        @BindView(R.id.notice_title)
        TextView noticeTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
