/*
 * Feeds a ListView with two kinds of rows: type 0 shows an account's company category, type 1
 * shows an account's display name with a divider below. getItemViewType reads each Account's own
 * type, and getView inflates or reuses the layout for that type through a view holder kept in the
 * view's tag. oneCount marks one name row whose divider is hidden, besides the last row.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.user.Account;
import com.alvatix.meimiaomiao.utils.LogUtil;

import java.util.List;

public class AccountManageAdapter extends BaseAdapter {

    private final LayoutInflater layoutInflater;
    private List<Account> dataList;
    private Context context;
    /**
     * Index of a row that gets no divider, alongside the final row.
     */
    private int oneCount;
    private static final String TAG = "AccountManageAdapter";

    public AccountManageAdapter(Context context, List<Account> dataList, int oneCount) {
        this.context = context;
        this.dataList = dataList;
        this.oneCount = oneCount;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids change when the list is reordered.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getType() returns, because ListView expects types from 0 to this
        // count minus one.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // ListView only hands back a convertView built for the same view type, so the tag on a
        // reused view holds the holder this case expects.
        switch (type) {
            case 0:
                ViewHolderCompany holder0;
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.item_account_manage_company, parent, false);
                    holder0 = new ViewHolderCompany(convertView);
                    convertView.setTag(holder0);
                } else {
                    holder0 = (ViewHolderCompany) convertView.getTag();
                }
                holder0.tvStype.setText(dataList.get(position).getCompanyStype());
                break;
            case 1:
                ViewHolder holder1;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_account_manage_name, parent, false);
                    holder1 = new ViewHolder(convertView);
                    convertView.setTag(holder1);
                } else {
                    holder1 = (ViewHolder) convertView.getTag();
                }
                // Both names are logged on every bind, and the user name is shown when the display
                // name is null or empty.
                String name = dataList.get(position).getName();
                LogUtil.e(TAG, "getView: name " + name);
                LogUtil.e(TAG, "getView: userName " + dataList.get(position).getUserName());
                if (TextUtils.isEmpty(name)) {
                    holder1.tvName.setText(dataList.get(position).getUserName());
                } else {
                    holder1.tvName.setText(name);
                }
                // Hiding the line on the last row and at index oneCount separates groups: with
                // oneCount 3 and 8 rows, rows 3 and 7 show no divider. The else branch restores
                // the line on a recycled view that had it hidden.
                if (position == dataList.size() - 1 || position == oneCount) {
                    holder1.tvLine.setVisibility(View.GONE);
                } else {
                    holder1.tvLine.setVisibility(View.VISIBLE);
                }
                break;
        }
        return convertView;
    }

    /**
     * Caches the category text view so rebinding a reused company row skips the lookup.
     */
    public class ViewHolderCompany {
        public TextView tvStype;
        View view;

        public ViewHolderCompany(View view) {
            this.view = view;
            tvStype = (TextView) view.findViewById(R.id.tv_item_account_manage_company_stype);
        }
    }

    /**
     * Caches the name and divider views for reused name rows.
     */
    public class ViewHolder {
        public TextView tvName;
        TextView tvLine;
        View view;

        public ViewHolder(View view) {
            this.view = view;
            tvName = (TextView) view.findViewById(R.id.tv_item_account_manage_name);
            tvLine = (TextView) view.findViewById(R.id.tv_item_account_manage_name_line);
        }
    }
}
