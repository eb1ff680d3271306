/*
 * Renders a horizontal refund timeline of up to five nodes from a list of progress entries. The
 * constructor inflates the layout and caches each node's check icon, label and container, plus the
 * gap views between nodes. setProgress calls setType to hide unused nodes, then highlights every
 * node up to the last flagged entry, fills the labels and positions the progress bar. setText can
 * relabel the first four nodes directly, but a later setProgress call overwrites those labels.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.AfterSaleDetailBean;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * 退款进度条View,<br/>最多显示5个节点
 */
public class RefundProgressView extends FrameLayout {
    /**
     * Bar filled from 0 to 100 across the node row; only setProgress sets its value.
     */
    ProgressBar progressBar;

    /**
     * Node n is made of a check icon, a label and a container. Gap n sits between nodes n and n+1,
     * and setType hides gaps 2 to 4 together with the container that follows them.
     */
    ImageView check1;
    AutofitTextView txt1;
    LinearLayout container1;

    View gap1;

    ImageView check2;
    AutofitTextView txt2;
    LinearLayout container2;

    View gap2;

    ImageView check3;
    AutofitTextView txt3;
    LinearLayout container3;

    View gap3;

    ImageView check4;
    AutofitTextView txt4;
    LinearLayout container4;

    View gap4;

    ImageView check5;
    AutofitTextView txt5;
    LinearLayout container5;

    public RefundProgressView(@NonNull Context context) {
        this(context, null);
    }

    public RefundProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefundProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view (attachToRoot true) is what lets the findViewById calls below
        // resolve the child ids.
        LayoutInflater.from(context).inflate(R.layout.view_refund_progress, this, true);
        progressBar = findViewById(R.id.progress_bar);
        check1 = findViewById(R.id.check_1);
        txt1 = findViewById(R.id.txt_1);
        container1 = findViewById(R.id.container_1);
        gap1 = findViewById(R.id.gap_1);
        check2 = findViewById(R.id.check_2);
        txt2 = findViewById(R.id.txt_2);
        container2 = findViewById(R.id.container_2);
        gap2 = findViewById(R.id.gap_2);
        check3 = findViewById(R.id.check_3);
        txt3 = findViewById(R.id.txt_3);
        container3 = findViewById(R.id.container_3);
        gap3 = findViewById(R.id.gap_3);
        check4 = findViewById(R.id.check_4);
        txt4 = findViewById(R.id.txt_4);
        container4 = findViewById(R.id.container_4);
        gap4 = findViewById(R.id.gap_4);
        check5 = findViewById(R.id.check_5);
        txt5 = findViewById(R.id.txt_5);
        container5 = findViewById(R.id.container_5);
    }

    public void setProgress(List<AfterSaleDetailBean.ProgressBean> data) {
        // Null or empty data leaves the view exactly as it was, including the bar.
        if (data == null || data.isEmpty()) {
            return;
        }
        final int alreadyColor = Color.parseColor("#EC8A39");
        final int lb999Color = getResources().getColor(R.color.text_color_656565);
        // Lists of one or two entries still show nodes 1 and 2, because setType never hides them.
        setType(data.size());
        // showIndex ends as the last index whose entry is flagged, not the first. Every node up to
        // it is highlighted even if earlier flags are false, and -1 means none is.
        int showIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            boolean flag = data.get(i).isShow();
            if (flag) showIndex = i;
        }
        // Nodes at or below showIndex get the filled check and the highlight color; the rest get
        // the plain icon and grey.
        check1.setImageResource(showIndex >= 0 ? R.mipmap.ic_check_filled_s : R.mipmap.ic_check_filled);
        check2.setImageResource(showIndex >= 1 ? R.mipmap.ic_check_filled_s : R.mipmap.ic_check_filled);
        check3.setImageResource(showIndex >= 2 ? R.mipmap.ic_check_filled_s : R.mipmap.ic_check_filled);
        check4.setImageResource(showIndex >= 3 ? R.mipmap.ic_check_filled_s : R.mipmap.ic_check_filled);
        check5.setImageResource(showIndex >= 4 ? R.mipmap.ic_check_filled_s : R.mipmap.ic_check_filled);

        txt1.setTextColor(showIndex >= 0 ? alreadyColor : lb999Color);
        txt2.setTextColor(showIndex >= 1 ? alreadyColor : lb999Color);
        txt3.setTextColor(showIndex >= 2 ? alreadyColor : lb999Color);
        txt4.setTextColor(showIndex >= 3 ? alreadyColor : lb999Color);
        txt5.setTextColor(showIndex >= 4 ? alreadyColor : lb999Color);

        // Entries past the fifth are ignored.
        txt1.setText(data.size() > 0 ? data.get(0).getText() : "");
        txt2.setText(data.size() > 1 ? data.get(1).getText() : "");
        txt3.setText(data.size() > 2 ? data.get(2).getText() : "");
        txt4.setText(data.size() > 3 ? data.get(3).getText() : "");
        txt5.setText(data.size() > 4 ? data.get(4).getText() : "");
        // avg is the number of segments between nodes. With a single entry it is 0, and the method
        // returns before touching the bar, which keeps its previous value.
        int avg = data.size() - 1;
        if (avg < 1) return;
        double shwoIndexD = showIndex;
        // Adding half a step places the bar midway past the reached node. Example: with 4 entries,
        // showIndex 1 gives (1.5*100)/3 = 50. showIndex -1 gives -16 and showIndex 3 gives 116,
        // which the branches below clamp to 0 and 100.
        int i = (int) ((((shwoIndexD + 0.5) * 100) / avg));
        if (i <= 0) {
            progressBar.setProgress(0);
        } else if (i >= 100) {
            progressBar.setProgress(100);
        } else {
            progressBar.setProgress(i);
        }
    }


    /**
     * 设置前4个节点的文字
     */
    public void setText(String first, String second, String third, String forth) {
        // The fifth label is left unchanged, and colors and visibility are not touched.
        txt1.setText(first);
        txt2.setText(second);
        txt3.setText(third);
        txt4.setText(forth);
    }

    /**
     * type is the node count. Nodes 1 and 2 and the first gap are never hidden, and each higher
     * node appears with its preceding gap only when the count reaches it, so 3 shows nodes 1 to 3.
     */
    public void setType(int type) {
        gap2.setVisibility(type > 2 ? View.VISIBLE : View.GONE);
        container3.setVisibility(type > 2 ? View.VISIBLE : View.GONE);
        gap3.setVisibility(type > 3 ? VISIBLE : GONE);
        container4.setVisibility(type > 3 ? VISIBLE : GONE);
        gap4.setVisibility(type > 4 ? VISIBLE : GONE);
        container5.setVisibility(type > 4 ? VISIBLE : GONE);
    }
}
