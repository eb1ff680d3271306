/*
 * Supplies tag views for a FlowLayout: each string gets a newly inflated item_search_tv view that
 * shows the string as its text.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchTagFlowAdapter extends TagAdapter<String> {

    private Context context;

    public SearchTagFlowAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The root of the layout must be a TextView, or this cast throws.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_search_tv,
                parent, false);
        tv.setText(s);
        return tv;
    }
}
