/*
 * Shows the winner names for a lottery in a dialog built through Builder. The Builder inflates the
 * layout, wires a collapsible RecyclerView and two close controls, and setCid posts lotteryId and
 * cid to fetch the names. When there are more than 20 names, they are passed to
 * Utils.averageAssign with 20, the first resulting sub-list is shown, and each scroll to the
 * bottom appends the next one. WinnerListAdapter shows a single no-winners row when it holds no
 * names. setLotteryId has to be called before setCid, because setCid sends whatever lotteryId
 * holds at that moment (0 if it was never set).
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 抽奖的遗憾
 */
public class DialogLotteryLose extends Dialog {


    /**
     * Set by the first two constructors. The three-argument constructor leaves it null.
     */
    private Context context;

    public DialogLotteryLose(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public DialogLotteryLose(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DialogLotteryLose(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public static class Builder {

        private final WinnerListAdapter winnerListAdapter;
        /**
         * The sub-lists produced when the response has more than 20 names. It stays null for
         * shorter responses, which turns off appending on scroll.
         */
        private List<List<String>> hugeList;
        /**
         * Starts false, so the first tap on the header expands the list.
         */
        private boolean isMore = false;
        private RecyclerView recyclerView;
        private ImageView ivIcon;
        private DialogLotteryLose dialogLotteryLose;
        private Button btClose;
        private ImageView ivClose;
        /**
         * totalListSize counts the sub-lists, and currentPageSize is the index of the next one to
         * append. currentPageSize starts at 1 because sub-list 0 is shown on load. With 3
         * sub-lists, two bottom scrolls append 1 and 2, and after that 3 < 3 fails.
         */
        private int totalListSize = 1;
        private int currentPageSize = 1;
        private String cid;
        private int lotteryId;
        private LinearLayout linearLayout;

        public Builder(Context context) {
            this.dialogLotteryLose = new DialogLotteryLose(context, R.style.lotterydialog);
            View view = LayoutInflater.from(context).inflate(R.layout.lottery_dialog_lose, null, false);
            // Wraps the content, so the dialog's size comes from the inflated layout.
            dialogLotteryLose.addContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            this.recyclerView = view.findViewById(R.id.rv_dialog_lottery_winner_list);
            this.linearLayout = view.findViewById(R.id.linearLayout_dialog_lottery_winner_list);
            this.ivIcon = view.findViewById(R.id.iv_dialog_lottery_winner_list);
            this.ivClose = view.findViewById(R.id.iv_dialog_close);
            this.btClose = view.findViewById(R.id.bt_dialog_lottery_close);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            winnerListAdapter = new WinnerListAdapter(context);
            recyclerView.setAdapter(winnerListAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    // More names are appended when scrolling has stopped and the last item is
                    // fully visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1)) {
                        // 当列表滑动至底部后 加载更多.
                        if (hugeList != null) {
                            if (currentPageSize < totalListSize) {
                                winnerListAdapter.addWinnerData(hugeList.get(currentPageSize));
                                currentPageSize++;
                            }
                        }
                    }
                }
            });
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the list between hidden and shown and swaps the header icon to
                    // match.
                    if (isMore) {
                        ivIcon.setImageResource(R.mipmap.dialog_lottery_more);
                        recyclerView.setVisibility(View.GONE);
                        isMore = false;
                    } else {
                        ivIcon.setImageResource(R.mipmap.dialog_lottery_more2);
                        recyclerView.setVisibility(View.VISIBLE);
                        isMore = true;
                    }

                }
            });

            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLotteryLose.dismiss();
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLotteryLose.dismiss();
                }
            });

        }


        public DialogLotteryLose create() {
            // The back key cancels the dialog, but taps outside it do not.
            dialogLotteryLose.setCancelable(true);
            dialogLotteryLose.setCanceledOnTouchOutside(false);
            return dialogLotteryLose;
        }

        /**
         * Triggers the fetch straight away, so lotteryId must already be set.
         */
        public Builder setCid(String cid) {
            this.cid = cid;
            getLoserList();
            return this;
        }

        public Builder setLotteryId(int lotteryId) {
            this.lotteryId = lotteryId;
            return this;
        }

        /**
         * 获取中奖名单
         */
        public void getLoserList() {
            Map<String, Object> map = new HashMap<>();
            map.put("lotteryId", lotteryId);
            map.put("cid", cid);
            Log.d("lgh", "getLoserList: " + lotteryId + "  " + cid);
            OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/live/awardRecord", new OKHttpUICallback2.ResultCallback<AppResult2<List<String>>>() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.d("lgh", e.toString());
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("lgh", e.toString());
                }

                @Override
                public void onSuccess(AppResult2<List<String>> response) {
                    // A non-success response or null data leaves the adapter unchanged, so it
                    // keeps showing the no-winners row.
                    if (response.isSuccess()) {
                        Log.d("lgh", "onSuccess:  中奖名单 ");
                        List<String> data = response.getData();
                        if (data != null) {
                            // With 45 names, the list goes through averageAssign with 20 and
                            // paging starts. With exactly 20 names, the whole list is shown and
                            // hugeList stays null.
                            if (response.getData().size() > 20) {
                                List<List<String>> list = com.alvatix.meimiaomiao.utils.Utils.averageAssign(response.getData(), 20);
                                hugeList = list;
                                totalListSize = hugeList.size();
                                winnerListAdapter.setWinnerData(hugeList.get(0));
                            } else {
                                winnerListAdapter.setWinnerData(response.getData());
                            }
                            Log.d("lgh", "onSuccess:  中奖名单 " + response.getData().size());
                        }
                    }
                }
            }, map);
        }
    }

    /**
     * Holds the names shown in the dialog, with a single placeholder row when the list is empty.
     */
    public static class WinnerListAdapter extends RecyclerView.Adapter<WinnerListAdapter.WinnerListViewHolder> {

        private Context context;
        private List<String> winnerData = new ArrayList<>();


        public WinnerListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Appends into the list object the adapter holds. After setWinnerData, that object is the
         * caller's list.
         */
        public void addWinnerData(List<String> hugeList) {
            winnerData.addAll(hugeList);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Reports one item when the list is empty, so onBindViewHolder gets a row for the
            // no-winners message.
            if (winnerData.size() == 0) {
                return 1;
            }
            return winnerData.size();
        }

        /**
         * Keeps the caller's list object without copying it, so later addWinnerData calls grow
         * that same list.
         */
        public void setWinnerData(List<String> winnerData) {
            this.winnerData = winnerData;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull WinnerListViewHolder holder, int position) {
            // The single row from getItemCount is filled with the no-winners text, and no list
            // lookup happens.
            if (winnerData.size() == 0) {
                holder.winnerName.setText("本场活动无中奖用户");
                return;
            }
            holder.winnerName.setText(winnerData.get(position));
        }

        @NonNull
        @Override
        public WinnerListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.lottery_dialog_winner_item, parent, false);
            return new WinnerListViewHolder(view);
        }


        public static class WinnerListViewHolder extends RecyclerView.ViewHolder {

            private TextView winnerName;

            public WinnerListViewHolder(@NonNull View itemView) {
                super(itemView);
                this.winnerName = itemView.findViewById(R.id.tv_dialog_lottery_winner_name);
            }
        }
    }

}
