/*
 * Binds a list of maps as titled sections, each holding a three-column grid of the entries under
 * its "content" key. convert runs for each row and rebuilds that row's grid every time.
 */
package com.alvatix.meimiaomiao.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;

import java.util.List;
import java.util.Map;

public class SearchResultDrawableAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public SearchResultDrawableAdapter(int layoutResId, List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    /**
     * A new three-column GridLayoutManager and, when content is present, a new inner adapter are
     * created on every bind. The content value is passed on as a raw List.
     */
    private void initListData(BaseViewHolder helper, Map<String, Object> item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_item_searchresult_drawable_grild);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        // When there is no "content", the previous adapter is detached so a recycled row shows
        // no cells.
        if (item.get("content") != null) {
            AdapterSearchResultAdapter gridViewAdapter = new AdapterSearchResultAdapter(mContext, (List) item.get("content"));
            recyclerView.setAdapter(gridViewAdapter);
        } else {
            recyclerView.setAdapter(null);
        }
    }

    private void initInterface(BaseViewHolder helper, Map<String, Object> item) {
        // The title value must be a CharSequence; a value of any other type throws
        // ClassCastException.
        helper.setText(R.id.tv_item_searchresult_drawable_title, (CharSequence) item.get("title"));

        initListData(helper, item);
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String, Object> item) {
        initInterface(helper, item);
    }
}
