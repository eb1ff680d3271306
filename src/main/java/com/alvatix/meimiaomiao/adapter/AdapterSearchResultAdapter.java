/*
 * Shows search filter options as selectable text items, mixing brands and categories in one list,
 * with standards and extension props accepted but left blank. The chosen brand link and category
 * id live in static fields of MySharedPreference, so the selection is shared beyond this adapter
 * and survives rebinding. Binding marks an item selected when its key matches the stored id,
 * clears those flags when the "isAlter" preference reads "yes", and then copies the bean's flag
 * onto the text view's selected state. A click removes "isAlter", deselects every item of the same
 * kind, toggles the stored id and redraws the whole list.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.ProductSearch;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;

import java.util.List;
import java.util.Objects;

public class AdapterSearchResultAdapter extends RecyclerView.Adapter<AdapterSearchResultAdapter.ViewHolder> {
    private static final String TAG = "AdapterSearchResultAdap";
    private Context mContext;
    private List<Object> mData;
    /**
     * Created once from the constructor's context and reused for every inflate.
     */
    private final LayoutInflater layoutInflater;

    public AdapterSearchResultAdapter(Context context, List<Object> data) {
        this.mContext = context;
        this.mData = data;
        LogUtil.e("AdapterSearchResultAdap", "AdapterSearchResultAdapter: " + mData);
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_adapter_searchresult_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The item is captured when the holder is bound; since each bind calls this again, a recycled
     * holder always gets a listener for its current item.
     */
    private void itemListener(ViewHolder holder, int position) {
        Object o = mData.get(position);
        holder.outerView.setOnClickListener(v -> {
            // Removing the flag keeps the rebind triggered below from taking the "yes" branch in
            // onBindViewHolder, which would clear the selection just made.
            MySharedPreference.remove("isAlter", mContext);
            if (o instanceof ProductSearch.ExtensionsBean.BrandsBean) {
                //全部置为false
                for (Object item : mData) {
                    if (item instanceof ProductSearch.ExtensionsBean.BrandsBean) {
                        ((ProductSearch.ExtensionsBean.BrandsBean) item).setSelect(false);
                    }
                }
                ProductSearch.ExtensionsBean.BrandsBean brandsBean = (ProductSearch.ExtensionsBean.BrandsBean) o;
                String _id = brandsBean.getLink();  //等会的比较
                // Toggle: with nothing stored, tapping link "b1" stores "b1"; tapping "b1" again
                // sets it back to null; tapping "b2" while "b1" is stored replaces it with "b2".
                if (MySharedPreference.BrandId == null) {  //第一次进入
                    MySharedPreference.BrandId = _id;
                } else if (Objects.equals(_id, MySharedPreference.BrandId)) {  //已经选过,那就置为null
                    MySharedPreference.BrandId = null;
                } else {  //存了,但是有选择了别的
                    MySharedPreference.BrandId = _id;
                }
                //设置选中
                if (MySharedPreference.BrandId!=null) {
                    brandsBean.setSelect(true);
                } else {
                    brandsBean.setSelect(false);
                }

            } else if (o instanceof ProductSearch.LinkCategoriesBean) {
                //全部置为false
                for (Object item : mData) {
                    if (item instanceof ProductSearch.LinkCategoriesBean) {
                        ((ProductSearch.LinkCategoriesBean) item).setSelect(false);
                    }
                }

                ProductSearch.LinkCategoriesBean linkCategoriesBean = (ProductSearch.LinkCategoriesBean) o;
                // Categories use the same toggle as brands, keyed by the category id instead of
                // the brand link.
                String _id = linkCategoriesBean.getId();  //等会的比较
                if (MySharedPreference.CategoryId == null) {  //第一次进入
                    MySharedPreference.CategoryId = _id;
                } else if (Objects.equals(_id, MySharedPreference.CategoryId)) {  //已经选过,那就置为null
                    MySharedPreference.CategoryId = null;
                } else {  //存了,但是有选择了别的
                    MySharedPreference.CategoryId = _id;
                }
                //设置选中
                if (MySharedPreference.CategoryId!=null) {
                    linkCategoriesBean.setSelect(true);
                } else {
                    linkCategoriesBean.setSelect(false);
                }

            }
            // A full refresh is needed because the deselected siblings at other positions must be
            // redrawn too.
            notifyDataSetChanged();
        });
    }

    /**
     * Mirrors the bean's select flag onto the text view; for standards and extension props the
     * view's selected state is left as it is.
     */
    private void judgeIsSelect(Object bean, ViewHolder holder) {
        if (bean instanceof ProductSearch.ExtensionsBean.BrandsBean) {
            if (((ProductSearch.ExtensionsBean.BrandsBean) bean).isSelect()) {
                holder.tvDrawable.setSelected(true);
            } else {
                holder.tvDrawable.setSelected(false);
            }
        } else if (bean instanceof ProductSearch.ExtensionsBean.StandardsBean) { //可供选择的规格

        } else if (bean instanceof ProductSearch.ExtensionsBean.ExtPropsBean) { //属性

        } else if (bean instanceof ProductSearch.LinkCategoriesBean) {
            if (((ProductSearch.LinkCategoriesBean) bean).isSelect()) {
                holder.tvDrawable.setSelected(true);
            } else {
                holder.tvDrawable.setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tvDrawable = holder.tvDrawable;
        Object o = mData.get(position);
        LogUtil.e(TAG, "onBindViewHolder: " + o.toString());
        // A new Gson instance serialises each bound item for the log.
        LogUtil.e(TAG, "onBindViewHolder: " + new Gson().toJson(o));
        //判断是什么样的bean
        if (o instanceof ProductSearch.ExtensionsBean.BrandsBean) {
            String brandId = MySharedPreference.BrandId;
            ProductSearch.ExtensionsBean.BrandsBean brandsBean = (ProductSearch.ExtensionsBean.BrandsBean) o;
            // This only ever sets the flag to true, never false; clearing is left to the click
            // handler and the "isAlter" branch below. With no stored brand and a null link,
            // Objects.equals(null, null) is true, so that item is marked selected.
            if (Objects.equals(brandId, brandsBean.getLink())) {
                brandsBean.setSelect(true);
            }
            tvDrawable.setText(brandsBean.getTitle());
        } else if (o instanceof ProductSearch.ExtensionsBean.StandardsBean) { //可供选择的规格

        } else if (o instanceof ProductSearch.ExtensionsBean.ExtPropsBean) { //属性

        } else if (o instanceof ProductSearch.LinkCategoriesBean) {
            String categoryId = MySharedPreference.CategoryId;
            ProductSearch.LinkCategoriesBean linkCategoriesBean = (ProductSearch.LinkCategoriesBean) o;
            if (Objects.equals(categoryId, linkCategoriesBean.getId())) {
                linkCategoriesBean.setSelect(true);
            }
            tvDrawable.setText(linkCategoriesBean.getName());
        }
        // When "isAlter" is "yes", the flags set above are cleared again, so every brand and
        // category shows as unselected, while the stored ids themselves are not changed.
        String s = MySharedPreference.get("isAlter", "", mContext);
        if (TextUtils.equals(s, "yes")) {
            //表示要置空所有选项的值
            if (o instanceof ProductSearch.ExtensionsBean.BrandsBean) { //可供选择的品牌
                ((ProductSearch.ExtensionsBean.BrandsBean) o).setSelect(false);
            } else if (o instanceof ProductSearch.ExtensionsBean.StandardsBean) { //可供选择的规格

            } else if (o instanceof ProductSearch.ExtensionsBean.ExtPropsBean) { //属性

            } else if (o instanceof ProductSearch.LinkCategoriesBean) {  //分类
                ((ProductSearch.LinkCategoriesBean) o).setSelect(false);
            }
        }
        // Runs last so the view reflects the flag after both the match check and the "isAlter"
        // reset.
        judgeIsSelect(o, holder);

        itemListener(holder, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_adapter_searchresult_adapter_drawable)
        TextView tvDrawable; // 外面的drawable   --目前一共存在四种：
        // 1.[ProductSearch.ExtensionsBean.BrandsBean]可供选择的品牌
        // 2.[ProductSearch.ExtensionsBean.StandardsBean]可供选择的规格
        // 3.[ProductSearch.ExtensionsBean.ExtPropsBean]属性
        // 4.[ProductSearch.LinkCategoriesBean]分类
        View outerView;

        public ViewHolder(View itemView) {  // 商品搜索
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The item root receives the clicks registered in itemListener, so the whole row, not
            // just the text, is clickable.
            this.outerView = itemView;
        }
    }
}
