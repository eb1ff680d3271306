/*
 * Builds one text tag per hot search word for a flow layout. For each entry, getView inflates a
 * TextView and sets the word as its text. A hot entry is colored with the primary color, and any
 * other entry with the regular text color.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.shopping_cart.HotWordsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHotTagFlowAdapter extends TagAdapter<HotWordsBean.DataBean> {

    private Context context;

    public SearchHotTagFlowAdapter(List<HotWordsBean.DataBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, HotWordsBean.DataBean dataBean) {
        // Inflated with attachToRoot false, so the tag takes the flow layout's params without
        // being added to it here.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(
                R.layout.item_search_tv, parent, false);
        tv.setText(dataBean.getName());

        if (dataBean.isHot()) {
            tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.text_color_282828));
        }

        return tv;
    }
}
