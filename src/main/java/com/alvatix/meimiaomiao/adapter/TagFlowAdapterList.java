/*
 * Turns each FourOral.TagsBean into a TextView chip for a FlowLayout, showing its title on a
 * background chosen by its type string. It uses the item_commodity_detail_color_list layout, and
 * the TagAdapter base class holds the list passed to super.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.home_bean.FourOral;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFlowAdapterList extends TagAdapter<FourOral.TagsBean> {


    private Context mContext;

    public TagFlowAdapterList(List<FourOral.TagsBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, FourOral.TagsBean s) {
        // With attachToRoot false, inflate returns the inflated root itself, so the cast needs
        // that layout's root to be a TextView.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_commodity_detail_color_list, parent, false);
        tv.setText(s.getTitle());
        // Background follows the tag type
        switch (s.getType()) {
            // "7" and "8" map to the same background, and an unmatched type keeps the layout's
            // default. A null type string would make this switch throw NullPointerException.
            case "4":
                tv.setBackgroundResource(R.drawable.bg_commont_detail_4);
                break;
            case "5":
                tv.setBackgroundResource(R.drawable.bg_commont_detail_5);
                break;
            case "6":
                tv.setBackgroundResource(R.drawable.bg_commont_detail_6);
                break;
            case "7":
            case "8":
                tv.setBackgroundResource(R.drawable.bg_commont_detail_7);
                break;
        }

        return tv;
    }
}
