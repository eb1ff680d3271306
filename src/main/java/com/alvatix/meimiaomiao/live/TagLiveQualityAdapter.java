/*
 * Turns a list of live-room quality entries into tag views for a flow layout, one view per entry.
 * The flow layout's TagAdapter calls getView for each position; each call inflates a fresh item
 * binding and labels it with that entry's resolving power.
 */
package com.alvatix.meimiaomiao.live;

import android.content.Context;
import android.view.View;

import com.alvatix.meimiaomiao.databinding.ItemLiveQualityTagBinding;
import com.alvatix.meimiaomiao.entity.LiveQualityBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The playback qualities of a live room as tags, each showing its resolving power.
 */
public class TagLiveQualityAdapter extends TagAdapter<LiveQualityBean> {

    private final Context mContext;

    public TagLiveQualityAdapter(List<LiveQualityBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, LiveQualityBean bean) {
        // Inflated without attaching, because the flow layout adds the returned root itself.
        ItemLiveQualityTagBinding binding = ItemLiveQualityTagBinding.inflate(
                android.view.LayoutInflater.from(mContext), parent, false);
        binding.llLiveQuality.setText(bean.getResolvingPower());
        return binding.getRoot();
    }
}
