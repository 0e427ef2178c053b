/*
 * Shows a list of FindBean entries as collapsible rows, each with a title bar and a content
 * section holding text and a time. getView reuses row views through a ViewHolder kept in each
 * row's tag and fills in the texts. It shows the content section only for entries whose isOpen()
 * is true. Clicks on the title bar go to the ListClick callback with the row's position.
 */
package com.velmedex.lhqh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.bean.FindBean;

import java.util.ArrayList;
import java.util.List;

public class FindAdapter extends BaseAdapter {
    private List<FindBean> list = new ArrayList<>();
    private ListClick click;

    /**
     * The list is kept by reference, not copied, so the caller's later edits to it are what the
     * next getCount and getView see.
     */
    public FindAdapter(List<FindBean> list1,ListClick click) {
        list = list1;
        this.click = click;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_find, parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.findTitle.setText(list.get(position).getTitle());
        viewHolder.findContent.setText(list.get(position).getContent());
        viewHolder.findTime.setText(list.get(position).getTime());
        // Both branches are needed because a recycled row keeps the visibility of the entry it
        // last showed. Without the else branch, an open row reused for a closed entry would stay
        // expanded.
        if (list.get(position).isOpen()) {
            viewHolder.findContentLl.setVisibility(View.VISIBLE);
        }else {
            viewHolder.findContentLl.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and replaces the one from the row's earlier use. For
        // example, a row first drawn at position 2 and reused at position 9 then reports 9.
        viewHolder.findTitleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.listClick(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.find_title)
        TextView findTitle;
        @BindView(R.id.find_go)
        ImageView findGo;
        @BindView(R.id.find_title_ll)
        LinearLayout findTitleLl;
        @BindView(R.id.find_content)
        TextView findContent;
        @BindView(R.id.find_time)
        TextView findTime;
        @BindView(R.id.find_content_ll)
        LinearLayout findContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ListClick {
        void listClick(int position);
    }
}
