/*
 * Shows every device from the server as a tappable tag in a big-equipment or small-device grid,
 * with a third grid listing the chosen ones. fill keeps only allowed ids, marks tags whose ids
 * arrived as selected, and sorts them by status. The three lists share the same EngineerTag
 * objects, so toggle flips one flag, rebuilds `selected` and refreshes all three adapters. confirm
 * reads only `selected`.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.EngineerTag;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * 选择服务项 of an engineer's certification or profile: the devices the engineer is good at
 * (擅长服务项), or, given those, the ones served at the door (上门服务, chosen only among the skills).
 * The devices come in two folding groups, large equipment (status true) and small devices, with the
 * chosen ones listed on top. Confirm returns, for request 8848, the names joined with "、"
 * (Constant.TOOTHDATA) and the ids ("selections").
 */
public class EngineerSelectItemActivity extends BaseActivity {

    /**
     * The caller matches this request code in onActivityResult to read both the joined names and
     * the id list.
     */
    public static final int REQUEST_CODE = 8848;
    private static final String EXTRA_SELECTED = "SELECTED";
    private static final String EXTRA_ALLOWED = "ALLOWED";

    RecyclerView recyclerSelected;
    ImageView indicatorBig;
    RelativeLayout btnBig;
    RecyclerView recyclerBig;
    ExpandableLayout expandBig;
    ImageView indicatorSmall;
    RelativeLayout btnSmall;
    RecyclerView recyclerSmall;
    ExpandableLayout expandSmall;
    TextView btnConfirm;
    Toolbar toolbar;

    private final List<EngineerTag> big = new ArrayList<>();
    private final List<EngineerTag> small = new ArrayList<>();
    /**
     * Holds the same objects as `big` and `small`, rebuilt by refreshSelected rather than edited
     * directly, so it always mirrors the tags' select flags.
     */
    private final List<EngineerTag> selected = new ArrayList<>();
    /**
     * Ids chosen on entry; fill reads them only once to set the initial flags, and later taps
     * change the tags instead of this list.
     */
    private ArrayList<Integer> selectedIds;
    /** The only ids that may be chosen (the skills, when door services are chosen); null: all. */
    private ArrayList<Integer> allowedIds;
    private TagAdapter bigAdapter;
    private TagAdapter smallAdapter;
    private TagAdapter selectedAdapter;

    /** 擅长服务项: any device. */
    public static void ActionStart(Context context, ArrayList<Integer> selected) {
        start(context, selected, null);
    }

    /** 上门服务: among the skills already chosen. */
    public static void ActionStart(Context context, ArrayList<Integer> selected, ArrayList<Integer> skills) {
        start(context, selected, skills);
    }

    /**
     * The context is cast to Activity for startActivityForResult, so callers must pass an
     * Activity. A null `allowed` leaves the extra out, which reads back as null (any device),
     * while an empty list would allow none.
     */
    private static void start(Context context, ArrayList<Integer> selected, ArrayList<Integer> allowed) {
        Intent intent = new Intent(context, EngineerSelectItemActivity.class);
        intent.putIntegerArrayListExtra(EXTRA_SELECTED, selected);
        if (allowed != null) {
            intent.putIntegerArrayListExtra(EXTRA_ALLOWED, allowed);
        }
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_select_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing extra becomes an empty list, so nothing starts selected and fill can call
        // contains safely.
        selectedIds = getIntent().getIntegerArrayListExtra(EXTRA_SELECTED);
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        allowedIds = getIntent().getIntegerArrayListExtra(EXTRA_ALLOWED);
        // The screen's mode depends only on whether an allowed list was passed.
        toolbar.setTitle(allowedIds == null ? "擅长服务项" : "上门服务");
        toolbar.setNavigationOnClickListener(v -> finish());

        // Each adapter keeps a reference to its list, so all later changes clear and refill these
        // lists in place.
        bigAdapter = new TagAdapter(big);
        smallAdapter = new TagAdapter(small);
        selectedAdapter = new TagAdapter(selected);
        setUp(recyclerBig, bigAdapter);
        setUp(recyclerSmall, smallAdapter);
        setUp(recyclerSelected, selectedAdapter);
        // Both groups start open, which matches the 0° indicator rotation used for the expanded
        // state.
        expandBig.setExpanded(true, false);
        expandSmall.setExpanded(true, false);
        getDevices();
    }

    private void setUp(RecyclerView recycler, TagAdapter adapter) {
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_big:
                expandBig.toggle();
                // Reads isExpanded after toggle and points the arrow down (0) when open or
                // sideways (-90) when closed.
                indicatorBig.setRotation(expandBig.isExpanded() ? 0 : -90);
                break;
            case R.id.btn_small:
                expandSmall.toggle();
                indicatorSmall.setRotation(expandSmall.isExpanded() ? 0 : -90);
                break;
            case R.id.btn_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void getDevices() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/engineer/getAllDevices",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<EngineerTag>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<List<EngineerTag>> result) {
                        dismissDialog();
                        // On failure the grids stay as they were, so confirm still needs at least
                        // one selected tag.
                        if (!result.isSuccess() || result.getData() == null) {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            return;
                        }
                        fill(result.getData());
                    }
                }, null);
    }

    private void fill(List<EngineerTag> devices) {
        big.clear();
        small.clear();
        for (EngineerTag device : devices) {
            // When choosing door services, devices outside the skills are dropped: with allowed
            // [3,5] and devices 3, 4, 5, device 4 never appears.
            if (allowedIds != null && !allowedIds.contains(device.getId())) {
                continue;
            }
            // Incoming ids that match no kept device simply vanish, because confirm returns only
            // what is in `selected`. Tags with status true go to `big` and the rest to `small`.
            device.setSelect(selectedIds.contains(device.getId()));
            (device.isStatus() ? big : small).add(device);
        }
        refreshSelected();
        bigAdapter.notifyDataSetChanged();
        smallAdapter.notifyDataSetChanged();
    }

    /**
     * Order follows the grids, not the order of clicks: all chosen big tags first, then small
     * ones.
     */
    private void refreshSelected() {
        selected.clear();
        for (EngineerTag tag : big) if (tag.isSelect()) selected.add(tag);
        for (EngineerTag tag : small) if (tag.isSelect()) selected.add(tag);
        selectedAdapter.notifyDataSetChanged();
    }

    /**
     * The tapped tag may sit in two lists at once (a group and `selected`), so all three adapters
     * are refreshed after the flag flips.
     */
    private void toggle(EngineerTag tag) {
        tag.setSelect(!tag.isSelect());
        refreshSelected();
        bigAdapter.notifyDataSetChanged();
        smallAdapter.notifyDataSetChanged();
    }

    /**
     * With nothing chosen it shows a toast and returns without setting any result.
     */
    private void confirm() {
        if (selected.isEmpty()) {
            toast("请至少选择一项");
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (EngineerTag tag : selected) {
            ids.add(tag.getId());
            // The separator goes only between names: tags 2 "A" and 7 "B" yield "A、B" with ids [2,
            // 7], both in `selected` order.
            if (names.length() > 0) names.append("、");
            names.append(tag.getName());
        }
        Intent data = new Intent();
        data.putExtra(Constant.TOOTHDATA, names.toString());
        data.putIntegerArrayListExtra("selections", ids);
        setResult(RESULT_OK, data);
        finish();
    }

    /** A device as a tag: its name, and a check mark while it is chosen; a tap toggles it. */
    private class TagAdapter extends RecyclerView.Adapter<TagAdapter.Holder> {
        private final List<EngineerTag> tags;

        TagAdapter(List<EngineerTag> tags) {
            this.tags = tags;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_engineer_tag, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EngineerTag tag = tags.get(position);
            holder.txt.setText(tag.getName());
            // Sets the selected state on the text view so its selected-state styling follows the
            // flag.
            holder.txt.setSelected(tag.isSelect());
            holder.img.setVisibility(tag.isSelect() ? View.VISIBLE : View.INVISIBLE);
            // The listener is replaced on every bind because holders are reused, so it always
            // toggles the tag now at this position.
            holder.itemView.setOnClickListener(v -> toggle(tag));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView img;
            final TextView txt;

            Holder(View view) {
                super(view);
                img = view.findViewById(R.id.img);
                txt = view.findViewById(R.id.txt);
            }
        }
    }
}
