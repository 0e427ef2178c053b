/*
 * Renders a list of HomeCloseBean entries as rows with a title and six text cells, the first two
 * colored by a per-entry flag. getView inflates the item_home_colse layout only when no recycled
 * row is given and keeps the bound ViewHolder in the row's tag. It then refills every field from
 * the entry at that position. Rows here have no click handling.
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
import com.velmedex.lhqh.bean.HomeCloseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeCloseAdapter extends BaseAdapter {
    private List<HomeCloseBean> coloseList = new ArrayList<>();

    public HomeCloseAdapter(ArrayList<HomeCloseBean> list) {
        // The caller's list is held directly, so changes to it show up on the next getCount and
        // getView.
        coloseList = list;
    }

    @Override
    public int getCount() {
        return coloseList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed: every position yields null here and 0 from getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            // A recycled row already carries the ViewHolder that was set as its tag when it was
            // first inflated, so no view lookup is repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_home_colse, parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.itemHomeTitle.setText(coloseList.get(position).getTitle());
        // A flag value of exactly 1 selects c_e65d5e, and any other value, such as 0 or 2, selects
        // c_0eb693. Both branches set a color because a recycled row keeps whatever color its
        // previous entry had.
        if(coloseList.get(position).getColor1()==1){
            viewHolder.itemHomeText1.setTextColor(BaseApplication.getInstance().getBaseContext().getResources().getColor(R.color.c_e65d5e));
        }else {
            viewHolder.itemHomeText1.setTextColor(BaseApplication.getInstance().getBaseContext().getResources().getColor(R.color.c_0eb693));
        }
        if(coloseList.get(position).getColor2()==1){
            viewHolder.itemHomeText2.setTextColor(BaseApplication.getInstance().getBaseContext().getResources().getColor(R.color.c_e65d5e));
        }else {
            viewHolder.itemHomeText2.setTextColor(BaseApplication.getInstance().getBaseContext().getResources().getColor(R.color.c_0eb693));
        }
        viewHolder.itemHomeText1.setText(coloseList.get(position).getContent1());
        viewHolder.itemHomeText2.setText(coloseList.get(position).getContent2());
        viewHolder.itemHomeText3.setText(coloseList.get(position).getContent3());
        viewHolder.itemHomeText4.setText(coloseList.get(position).getContent4());
        viewHolder.itemHomeText5.setText(coloseList.get(position).getContent5());
        viewHolder.itemHomeText6.setText(coloseList.get(position).getContent6());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_home_title)
        TextView itemHomeTitle;
        @BindView(R.id.item_home_text1)
        TextView itemHomeText1;
        @BindView(R.id.item_home_text3)
        TextView itemHomeText3;
        @BindView(R.id.item_home_text5)
        TextView itemHomeText5;
        @BindView(R.id.item_home_text2)
        TextView itemHomeText2;
        @BindView(R.id.item_home_text4)
        TextView itemHomeText4;
        @BindView(R.id.item_home_text6)
        TextView itemHomeText6;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
