/*
 * Lists city names and reports a tapped name to the onCitySelectListener given at construction.
 * Rows whose name contains selectCity are drawn in the selected state. selectCity is set once in
 * the constructor and never changed here, so a tap only reports the city and does not move the
 * highlight.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

import java.util.List;

public class EngineerCityAdapter extends RecyclerView.Adapter<EngineerCityAdapter.ViewHolder> {


    private Context context;
    private List<String> cities;
    private onCitySelectListener listener;
    private String selectCity;

    public EngineerCityAdapter(Context context, List<String> cities, onCitySelectListener l, String selectCity) {
        this.context = context;
        this.cities = cities;
        this.listener = l;
        this.selectCity = selectCity;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt.setText(cities.get(position));
        // This is a substring test, not equality: with selectCity "Shen", both "Shenzhen" and
        // "Shenyang" are selected, and a null or empty selectCity selects none.
        if(!TextUtils.isEmpty(selectCity)&&cities.get(position).contains(selectCity)){
            holder.txt.setSelected(true);
        }else {
            // The flag is reset because a recycled holder keeps the selected state of its previous
            // row.
            holder.txt.setSelected(false);
        }
        holder.onItemClick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_engineer_city, parent, false);
        return new ViewHolder(v);
    }

    public interface onCitySelectListener {
        void onSelectCity(String city);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt)
        AutofitTextView txt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The city is read from the list at click time, using the position captured
                    // when the row was bound.
                    listener.onSelectCity(cities.get(position));
                }
            });
        }
    }

}
