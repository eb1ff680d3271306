/*
 * Turns each Tag into a TextView chip for a FlowLayout, using the item_commodity_detail_color_list
 * layout. The tag's type is converted to a String and picks the background. It covers the same
 * four types as the other tag adapters plus "100" and "101".
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.bean.Tag;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFlowAdapterList2 extends TagAdapter<Tag> {


    private Context mContext;

    public TagFlowAdapterList2(List<Tag> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Tag s) {
        // Because attachToRoot is false, the returned view is the layout root, which must be a
        // TextView for this cast to succeed.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_commodity_detail_color_list, parent, false);
        tv.setText(s.getTitle());
        // Concatenating with "" always yields a non-null String whatever getType returns; for
        // example, a type of 100 becomes "100".
        String tag = "" + s.getType();
        if (tag != null || !tag.isEmpty()) {

            // Background follows the tag type
            switch (tag) {
                // "7" and "8" share a background, and "100" and "101" each have their own. Any
                // other value leaves the layout's default background.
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
                case "100":
                    tv.setBackgroundResource(R.drawable.bg_commont_detail_100);
                    break;
                case "101":
                    tv.setBackgroundResource(R.drawable.bg_commont_detail_101);
                    break;
            }
        } else return null;

        return tv;
    }
}
