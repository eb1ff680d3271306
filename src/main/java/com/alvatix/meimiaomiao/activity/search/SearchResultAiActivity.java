/*
 * Runs an AI product search for the query passed in the "content" extra. The answer streams in
 * over server-sent events, its chunks collect in thinkText, and a filtered copy is shown as
 * Markdown in a bubble that can collapse. While the stream runs, a spinning loading panel shows
 * the latest $$…$$ segment. Product codes found in the text build one product tab, and when the
 * stream closes a JSON products list may replace it with grouped tabs, or a placeholder tab
 * appears. Stream callbacks post their view work to a main-looper handler and share the flags
 * isAiRunning, isExpand, hasTriggeredIds and isJsonList with it.
 */
package com.alvatix.meimiaomiao.activity.search;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ai.MessageType;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.search.bean.AiTabChat;
import com.alvatix.meimiaomiao.activity.search.view.FlowBorderDrawable;
import com.alvatix.meimiaomiao.activity.search.view.JDTabContainer;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.bean.AiChat;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.entity.RefreshViewTypeEvent;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.Utils;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.latex.JLatexMathPlugin;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnCartUpdateListener, so the cart badge is updated through onUpdateCount.
 */
public class SearchResultAiActivity extends BaseActivity implements SearchResultAiFragment.OnCartUpdateListener {
    @BindView(R.id.tv_searchresult_input)
    TextView tvInput;
    @BindView(R.id.jdTabs)
    JDTabContainer jdTabContainer;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;
    @BindView(R.id.img_list)
    ImageView imgList;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.fl_car_container)
    FrameLayout flCarContainer;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.tv_carSum)
    TextView tvCarSum;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.bubble_message)
    MaterialTextView bubbleMessage; // 确保与 XML 中的 ID 对应
    @BindView(R.id.tv_expand)
    TextView tvExpand;

    @BindView(R.id.view_fade)
    View fadeView;//渐变view
    @BindView(R.id.appbar)
    AppBarLayout appbar;//收缩
    @BindView(R.id.rl_ai_load)
    RelativeLayout rlAiLoad;
    @BindView(R.id.iv_ai_atom)
    ImageView ivAiAtom;
    @BindView(R.id.tv_ai_atom)
    TextView tvAiAtom;
    @BindView(R.id.tv_hint_tips)
    TextView tvHintTips;

    /**
     * Becomes true the first time product codes are found and never goes back to false, so the
     * product tab is built at most once and onClosed picks the "ids found" branch.
     */
    private boolean hasTriggeredIds = false; // 标记是否已经触发过 Jd 动作
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the whole answer built from ANSWER chunks; getData clears it before a new request, and
     * every render filters this full text again rather than just the newest chunk.
     */
    private String thinkText = "";

    private boolean isGrid = false;
    /**
     * Both hold the query; contentExtra is what is sent to the AI search and what is handed back
     * when the user asks to edit the query.
     */
    private String content = "", contentExtra = "";
    private ArrayList<Fragment> fragmentList = new ArrayList<>();


    private EventSource source;

    /**
     * While true, updateAiExpandState changes only the arrow and leaves the "生成中" label in place;
     * resetExpandView sets the final label once the stream ends.
     */
    private boolean isAiRunning = false; // 标志着 AI 是否仍在生成
    private boolean isExpand = false; // 标志收缩/关闭AI结果
    /**
     * The 100 here is used only until initExpandView replaces it with 100dp in pixels.
     */
    private int collapseHeight = 100; // 收起状态的高度(px)
    private Markwon markwonBuild;//渲染文字md格式

    private String mProductIds;
    /**
     * Throttle state for bubble rendering: because lastUpdateTime starts at 0, the first render
     * after launch passes the UPDATE_INTERVAL check.
     */
    private long lastUpdateTime = 0;
    private static final long UPDATE_INTERVAL = 150L;
    /**
     * Set only by getFilteredText when the text looks like a products/search JSON object; nothing
     * in this class clears it, so once set it decides the onClosed branch.
     */
    private boolean isJsonList = false; // 标记返回内容是否为 JSON 分组列表

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result_ai;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusUI();
        ButterKnife.bind(this);

        // The extra may be missing; TextUtils.isEmpty treats null as empty, so the input field
        // then keeps its layout defaults.
        content = getIntent().getStringExtra("content");

        contentExtra = content;

        if (!TextUtils.isEmpty(content)) {
            Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.icon_close_round);
            // Converts 12dp to pixels, e.g. 36px at density 3. setBounds is needed because
            // setCompoundDrawables draws the icon at its bounds.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            if (rightDrawable != null) {
                rightDrawable.setBounds(0, 0, size, size);
            }
            tvInput.setCompoundDrawables(null, null, rightDrawable, null);
            tvInput.setText(content);
            tvInput.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
        // Markwon and the expand view must be ready before getData, because stream callbacks
        // render into bubbleMessage and change tvExpand.
        initMarkwon(this);
        initExpandView();
        initListener();
        getData();
        // Cart badge starts from the count stored in shared preferences, or "0" when none is
        // stored.
        tvCarSum.setText(LumberUtils.INSTANCE.getSpString(this, "intent_int", "0", "HYKJ"));
    }

    private void initListener() {
        rlCar.setOnClickListener(v -> {
            // With no stored token the user is sent through quick login first, and the cart
            // container opens from the social-login success callback.
            if(TextUtils.isEmpty(MySharedPreference.get("token","",this))){
                QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                    @Override
                    public void onLoginSuccess() {

                    }

                    @Override
                    public void onSocialLoginSuccess() {
                        ContainerActivity.Companion.startActivity(SearchResultAiActivity.this, ContainerEnum.TROLLEY.getContainerEnum(),true);
                    }
                });

            }else{
                ContainerActivity.Companion.startActivity(SearchResultAiActivity.this, ContainerEnum.TROLLEY.getContainerEnum(),true);
            }

        });

    }

    private void initMarkwon(Context context) {
        // Markdown renderer for the bubble, with HTML, auto-links, tables, the inline parser and
        // LaTeX rendered at 14f text size.
        markwonBuild = Markwon.builder(context)
                .usePlugin(HtmlPlugin.create())
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(TablePlugin.create(context))//表格
                .usePlugin(MarkwonInlineParserPlugin.create())
                .usePlugin(JLatexMathPlugin.create(14f))
                .build();
    }

    private void initExpandView() {
        float density = getResources().getDisplayMetrics().density;
        // For example, density 2.75 gives a collapsed height of 275px.
        collapseHeight = (int) (density * 100); // 默认收起高度 100dp

        // Posted so the collapsed height is applied after clContent is attached and has layout
        // params.
        clContent.post(() -> {
            // 初始状态设置
            updateAiExpandState(false);
        });

        tvExpand.setOnClickListener(v -> {
            updateAiExpandState(!isExpand);
        });
    }

    /**
     * Switches the AI bubble between its full height and collapseHeight, toggling the fade
     * overlay, bottom margin and arrow icon, and records the new state in isExpand.
     */
    private void updateAiExpandState(boolean expand) {
        isExpand = expand;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clContent.getLayoutParams();
        // 展开时的底部间距 44dp
        int bottomMarginDp = 44;
        float density = getResources().getDisplayMetrics().density;
        // 44dp in pixels, e.g. 132px at density 3.
        int marginInPx = (int) (bottomMarginDp * density);

        // Starts a transition on the parent, so the height change from setLayoutParams below is
        // animated rather than jumping.
        TransitionManager.beginDelayedTransition((ViewGroup) clContent.getParent());

        if (isExpand) {
            // 展开逻辑
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.bottomMargin = marginInPx;
            // 1. 展开时隐藏渐变遮罩
            fadeView.setVisibility(View.GONE);
            if(!isAiRunning) {
                tvExpand.setText("收起");
            }
            tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_expand_up, 0);
        } else {
            // 收起逻辑
            appbar.setExpanded(true, false);
            // When collapsing, the app bar was just opened fully without animation; the bubble is
            // then clipped to collapseHeight and the fade view covers the cut-off text.
            params.height = collapseHeight;
            // 恢复默认间距
            params.bottomMargin = 0;
            // 2. 重新显示以产生遮罩效果
            fadeView.setVisibility(View.VISIBLE);
            if(!isAiRunning) {
                tvExpand.setText("展开");
            }
            tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_expand_down, 0);
        }
        // Only this call applies the new height and margin; changing params alone does not start a
        // relayout.
        clContent.setLayoutParams(params);
    }

    /**
     * Starts one streaming AI request for contentExtra. It first shows the running state (animated
     * border, "生成中" label, spinning loading panel), then wires the SSE callbacks that fill
     * thinkText and drive every later UI change.
     */
    private void getData() {

        // Animated border that marks generation in progress; resetExpandView stops it and swaps in
        // a static background.
        FlowBorderDrawable flowDrawable = new FlowBorderDrawable(Utils.dp2px(this, 1), Utils.dp2px(this, 8));
        tvExpand.setBackground(flowDrawable);
        isAiRunning = true; // 标记开始思考
        tvExpand.setText("生成中");

        thinkText = "";
        rlAiLoad.setVisibility(View.VISIBLE);
        startAnimator();

        String url = contentExtra;
        // A missing token is sent as an empty string.
        String token = LumberUtils.INSTANCE.getToken(this);
        // Position id comes from preferences, with "Android" as the default.
        String posId = LumberUtils.INSTANCE.getSpString(this, Constant.VIDEO_ID, "Android", "HYKJ");


        ApiClient.INSTANCE.aiSearchChatSSE(url, token != null ? token : "", posId, new EventSourceListener() {

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                // Kept so onDestroy can cancel the stream.
                source = eventSource;
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, String id, String type, @NonNull String data) {
                // Each event payload is parsed as an AiChat; payloads that parse to null are
                // ignored.
                AiChat aiChat = new Gson().fromJson(data, AiChat.class);
                if (aiChat == null) return;

                // 1. 处理推理过程（气泡区域）
                if (MessageType.ANSWER.getTag().equals(aiChat.getEvent())) {// 推理过程
                    // A null answer chunk adds nothing, so thinkText only grows.
                    thinkText += aiChat.getAnswer() != null ? aiChat.getAnswer() : "";
                    isAiRunning = true;

                    // 2. UI 更新（每 150ms 渲染一次，防抖）
                    mainHandler.post(() -> {
                        // The runnable reads thinkText when it runs, so several queued posts may
                        // see the same, newer text.
                        String currentText = thinkText;
                        String extractedThinking = "";

                        // 1. 正则匹配
                        Pattern thinkPattern = Pattern.compile("\\$\\$(.*?)\\$\\$");
                        Matcher thinkMatcher = thinkPattern.matcher(currentText);

                        // Keeps the content and end position of the last $$…$$ pair. lastMatchEnd
                        // is not reset here, so a value from an earlier post survives when the
                        // current text has no match.
                        while (thinkMatcher.find()) {
                            extractedThinking = thinkMatcher.group(1); // 提取出来的原子公式
                            lastMatchEnd = thinkMatcher.end();        // 记录最后一个匹配项的结束位置
                        }

                        // The loading panel is updated only while visible; once hidden it is never
                        // shown again by this method.
                        if (rlAiLoad.getVisibility() == View.VISIBLE) {
                            // 阶段一：如果还没进入正式回复（没有原子公式）
                            if (!extractedThinking.isEmpty()) {
                                // 显示格式化后的原子公式
                                tvAiAtom.setText(extractedThinking);
                            } else {
                                // 兜底：显示其他动态文字
                                tvAiAtom.setText(thinkText);
                            }

                            // 阶段二：判定是否需要隐藏居中消息
                            // 只有当找到了原子公式，且之后又积攒了至少5个新字符时，才隐藏
                            if (lastMatchEnd != -1 && thinkText.length() > lastMatchEnd + 5) {
                                // Hides the panel once enough reply text follows the last $$ pair,
                                // e.g. lastMatchEnd 40 needs a length of at least 46; with 45 it
                                // stays.
                                rlAiLoad.setVisibility(View.GONE);
                            }
                        }

                        // --- 步骤 B: 更新气泡内容 ---
                        long currentTime = System.currentTimeMillis();
                        // Throttles Markdown rendering, e.g. last render at 1000ms: a post at
                        // 1100ms is skipped (100 ≤ 150), one at 1160ms renders. Skipped text is
                        // not lost, since the next render and onClosed use the full thinkText.
                        if (currentTime - lastUpdateTime > UPDATE_INTERVAL) {
                            // 关键逻辑：通过 lastMatchEnd 过滤掉推理部分，只留下 $$ 之后的内容
                            // 这样推理过程“消失”，只显示最终结论
                            String filtered = getFilteredText(thinkText);
                            if (!TextUtils.isEmpty(filtered)) {
                                tvExpand.setVisibility(View.VISIBLE);
                                String displayContent = filtered;
                                // lastMatchEnd is an index into thinkText, so the cut position is
                                // found again in the filtered text, whose indices can differ.
                                int filteredEnd = lastThinkEnd(filtered);
                                // With no $$ pair the whole filtered text is shown; otherwise only
                                // what follows the last pair.
                                if (filteredEnd != -1) {
                                    // 手动截取：只显示标签之后的真实回复内容
                                    displayContent = filtered.substring(filteredEnd).trim();
                                }
                                markwonBuild.setMarkdown(bubbleMessage, displayContent);
                            }
                            lastUpdateTime = currentTime;
                        }
                    });

                    // 触发显示搜索结果 Fragment 的动作 (仅触发一次)
                    if (!hasTriggeredIds && thinkText.contains("]")) {
                        // Checked only after a "]" has arrived, so codes are read from a closed
                        // bracket list instead of from a half-streamed one.
                        List<String> ids = extractProductCodes(thinkText);
                        if (!ids.isEmpty()) {
                            hasTriggeredIds = true; // 锁定状态
                            // Stored as the list's string form, e.g. "[12-3-4, 5-6-7]", and passed
                            // to the single product tab.
                            mProductIds = ids.toString();

                            mainHandler.post(() -> {
                                // The one tab hides the tab bar, because updateTabsAndFragments
                                // shows the tab bar only for two or more names.
                                List<String> tabNames = Collections.singletonList("产品列表");
                                updateTabsAndFragments(tabNames, mProductIds);

                            });
                        }
                    }
                }
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                // Runs on normal close and, through onFailure, after errors. It ends the running
                // state, renders the final bubble text, then picks JSON groups, the product tab
                // hint, or the "暂无推荐" placeholder.
                isAiRunning = false;
                // Posts the label and background reset to the main handler.
                resetExpandView();

                // 回到主线程执行最终渲染
                mainHandler.post(() -> {
                    LogUtil.d("chenyc", thinkText);
                    // 1. 彻底过滤掉 Markdown 头部、Thinking 内容和无效 JSON 片段
                    String filteredContent = getFilteredText(thinkText);
                    // Same cut as the throttled render, but unthrottled, so the bubble ends with
                    // the full final text.
                    if (!TextUtils.isEmpty(filteredContent)) {
                        String finalDisplay = filteredContent;
                        int filteredEnd = lastThinkEnd(filteredContent);
                        if (filteredEnd != -1) {
                            // 找到原子公式时截取其后的内容
                            finalDisplay = filteredContent.substring(filteredEnd).trim();
                        }
                        markwonBuild.setMarkdown(bubbleMessage, finalDisplay);
                    }

                    // getFilteredText just ran above, so isJsonList reflects the complete text
                    // here.
                    if (isJsonList) {
                        tvHintTips.setVisibility(View.GONE);
                        // 执行 JSON 解析同步逻辑
                        processJsonLogic(thinkText.trim());
                    } else {
                        // Codes were found during streaming and the product tab already exists, so
                        // only the hint is shown.
                        if (hasTriggeredIds) {
                            tvHintTips.setVisibility(View.VISIBLE);
                        } else {
                            // 情况 2: 啥都没搜到 (既没JSON，也没ID)
                            if (fragmentList.isEmpty()) {
                                List<String> tabNames = new ArrayList<>();
                                tabNames.add("暂无推荐");
                                // With nothing to list, the bubble is expanded so the whole answer
                                // is visible above the placeholder tab.
                                updateAiExpandState(true);
                                tvHintTips.setVisibility(View.VISIBLE);

                                // productIds is null because the placeholder tab carries no codes.
                                updateTabsAndFragments(tabNames, null);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                // After a failure the loading panel is hidden and the stream is finished like a
                // normal close, so the label, background and results or placeholder are updated.
                isAiRunning = false;
                // Cancelling stops further callbacks from this stream before the close handling
                // runs.
                eventSource.cancel();
                mainHandler.post(() -> rlAiLoad.setVisibility(View.GONE));
                // Reuses the close path so a failed request still leaves a final label, text and
                // tabs.
                onClosed(eventSource);
            }
        });
    }

    /**
     * End index, in thinkText, of the last $$…$$ pair seen by the streaming renderer; -1 until a
     * pair appears.
     */
    int lastMatchEnd = -1;

    /**
     * Returns the end index of the last $$…$$ pair in text, or -1 if none, e.g. "a$$x$$b" gives 6,
     * so the cut keeps "b".
     */
    private int lastThinkEnd(String text) {
        Matcher matcher = Pattern.compile("\\$\\$(.*?)\\$\\$").matcher(text);
        int end = -1;
        while (matcher.find()) {
            end = matcher.end();
        }
        return end;
    }

    /**
     * Turns the raw answer into bubble text. It drops or cuts the product code list, removes or
     * cuts products/search JSON, and strips "[]", every "null" substring and surrounding
     * whitespace. It also shows tvTips and may set isJsonList.
     */
    private String getFilteredText(String text) {
        if (TextUtils.isEmpty(text)) return "";
        String filterText = text;

        // 1. 处理产品标签：保留文本去括号，或截断
        if (filterText.contains("产品编码列表")) {
            // Without "]" the list is still arriving, so everything from its heading on is cut to
            // avoid showing partial codes.
            if (!filterText.contains("]")) {
                // 数据未完全返回，执行截断逻辑转为气泡显示
                String[] anchors = {"### 产品编码列表", "产品编码列表"};
                int cutIndex = -1;
                for (String anchor : anchors) {
                    int pos = filterText.indexOf(anchor);
                    // Takes the earliest anchor. The plain heading also matches inside the "###"
                    // one four characters later, so "Hi ### 产品编码列表" is cut to "Hi ".
                    if (pos != -1 && (cutIndex == -1 || pos < cutIndex)) {
                        cutIndex = pos;
                    }
                }
                if (cutIndex != -1) {
                    filterText = filterText.substring(0, cutIndex);
                }
            } else {
                // 数据已完整，清除 ID 标记
                filterText = filterText.replaceAll("\\[[^\\]]*?\\d+-\\d+-\\d+[^\\]]*?\\]", "")
                        .replace("### 产品编码列表：", "")
                        .replace("产品编码列表：", "");
            }
            // Any product list in the answer makes the tips view visible; it is never hidden again
            // here.
            if (tvTips.getVisibility() == View.GONE) tvTips.setVisibility(View.VISIBLE);
        }

        // 2. 处理 JSON 逻辑
        if (filterText.contains("{") && (filterText.contains("\"products\"") || filterText.contains("\"search\""))) {
            isJsonList = true;
            // Before any "}" arrives, everything from the first "{" is cut, keeping $$ pairs
            // earlier in the text.
            if (!filterText.contains("}")) {
                // JSON 还在接收中，隐藏该部分，不影响 $$ 标签解析
                filterText = filterText.substring(0, filterText.indexOf("{"));
            } else {
                // Removes each brace block without a "}" inside, e.g. 'Here {"products":["A"]}
                // end' becomes "Here  end".
                filterText = filterText.replaceAll("\\{[^\\}]*?\\}", "");
            }
        }

        // 3. 只删掉空括号和 null，不删除 $$ 标签，并去掉首尾空白
        return filterText.replace("[]", "").replace("null", "").trim();
    }

    // 同步处理 JSON 的核心逻辑
    private void processJsonLogic(String fullText) {
        // Parses the last brace block of the final answer as AiTabChat and, when it lists
        // products, shows them as grouped tabs with a fixed summary message. Parse errors are
        // caught and only logged.
        try {

            // 正则：匹配最后一个完整的 {} 块，支持换行
            Pattern pattern = Pattern.compile("\\{.*?\\}", Pattern.DOTALL);
            // Lazy matching with DOTALL spans line breaks and stops at the first "}" after each
            // "{", e.g. 'x {"a":1} y {"products":["Tea","Cups"]}' ends with the second block.
            Matcher matcher = pattern.matcher(fullText);

            String lastJsonStr = null;
            while (matcher.find()) {
                lastJsonStr = matcher.group(); // 不断更新，直到拿到最后一个块
            }

            if (lastJsonStr != null) {
                // Gson 解析
                Gson gson = new Gson();
                AiTabChat chatData = gson.fromJson(lastJsonStr, AiTabChat.class);

                // An empty or missing products list changes nothing, leaving the bubble as
                // onClosed rendered it.
                if (chatData != null && chatData.getProducts() != null && !chatData.getProducts().isEmpty()) {
                    // Each product name becomes a tab; with productIds null, those tabs get no
                    // code list.
                    mainHandler.post(() -> {
                        // 更新 UI
                        clContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        clContent.requestLayout();
                        fadeView.setVisibility(View.GONE);
                        tvExpand.setVisibility(View.GONE);
                        tvHintTips.setVisibility(View.GONE);
                        markwonBuild.setMarkdown(bubbleMessage, "您搜索了多种产品，已为您自动分组归类");
                        updateTabsAndFragments(chatData.getProducts(), null);
                    });
                }
            }
        } catch (Exception e) {
            Log.e("JSON_DEBUG", "解析失败: " + e.getMessage());
        }
    }

    /**
     * Shows that generation has ended: stops the flowing border, sets the label to match isExpand,
     * and swaps in a static background while keeping the arrow icon.
     */
    private void resetExpandView() {
        mainHandler.post(() -> {
            Drawable bg = tvExpand.getBackground();
            if (bg instanceof FlowBorderDrawable) {
                ((FlowBorderDrawable) bg).stop();
            }
            // 根据当前状态动态显示
            String text = isExpand ? "收起" : "展开";
            // This is where the label set during generation is finally replaced, since
            // updateAiExpandState skips the label while isAiRunning is true.
            tvExpand.setText(text);
            // 仅切换背景，不动箭头
            tvExpand.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_gray_stroke_8));
        });
    }

    /**
     * Spins the loading icon through a full turn every 1.5s at constant speed, repeating without
     * end.
     */
    private void startAnimator() {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivAiAtom, "rotation", 0f, 360f);
        rotation.setDuration(1500);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();
    }

    /**
     * Collects every digit-dash-digit-dash-digit run in order, e.g. "A 12-3-45 and 6-7-8" gives
     * [12-3-45, 6-7-8]; duplicates are kept.
     */
    public List<String> extractProductCodes(String text) {
        List<String> codes = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\d+-\\d+-\\d+");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            codes.add(matcher.group());
        }
        return codes;
    }

    /**
     * Back just closes the screen; the query field returns contentExtra as "result_key" with
     * RESULT_OK; the list icon toggles grid mode.
     */
    @OnClick({R.id.img_searchresult_back, R.id.img_list, R.id.tv_searchresult_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_searchresult_back:
                finish();
                break;
            case R.id.tv_searchresult_ly:
                Intent intent = new Intent();
                intent.putExtra("result_key", contentExtra);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.img_list:
                // Flips the mode and shows the icon for the other mode; the new value is read
                // through isGridMode after RefreshViewTypeEvent is posted.
                isGrid = !isGrid;
                imgList.setImageResource(isGrid ? R.mipmap.icon_ai_list : R.mipmap.icon_ai_grid);
                // 发送刷新事件
                EventBus.getDefault().post(new RefreshViewTypeEvent());
                break;
        }
    }

    public boolean isGridMode() {
        return isGrid;
    }

    /**
     * Rebuilds the pager with one SearchResultAiFragment per name, using the current grid mode.
     * Calls on a finishing or destroyed activity, or with a null or empty list, are ignored, which
     * leaves the previous tabs.
     */
    private void updateTabsAndFragments(List<String> ids, String productIds) {
        // 1. 健壮性检查
        if (isFinishing() || isDestroyed() || ids == null || ids.isEmpty()) {
            return;
        }
        // A single tab hides the tab bar; the list toggle and cart stay visible whenever tabs are
        // built.
        jdTabContainer.setVisibility(ids.size() == 1 ? View.GONE : View.VISIBLE);
        imgList.setVisibility(View.VISIBLE);
        flCarContainer.setVisibility(View.VISIBLE);

        // Old fragments are dropped and a new adapter is set below, so each call replaces the
        // results.
        fragmentList.clear();

        // 批量加入新 Fragment
        for (String name : ids) {
            fragmentList.add(SearchResultAiFragment.newInstance(name, productIds, isGrid));
        }

        // 设置适配器
        ViewPagerAdapter adapter = new ViewPagerAdapter(SearchResultAiActivity.this, fragmentList);
        viewPager2.setAdapter(adapter);
        // Swiping is off, so pages change only through tab selection.
        viewPager2.setUserInputEnabled(false);

        jdTabContainer.setTabs(ids); // Jd Tab 更新
        // Selecting a tab jumps to the same pager index without a scroll animation.
        jdTabContainer.setOnTabSelectedListener(index -> {
            viewPager2.setCurrentItem(index, false);
            return Unit.INSTANCE;
        });
    }


    @Override
    public void onDestroy() {
        // Cancels the stream so no callbacks arrive for a destroyed activity.
        if (source != null) {
            source.cancel();
        }
        // Passing null removes every pending runnable, including queued renders and tab builds.
        mainHandler.removeCallbacksAndMessages(null);
        viewPager2.setAdapter(null);
        super.onDestroy();
    }

    /**
     * Serves the given fragment instances directly and keeps a reference to the list passed in.
     */
    public static class ViewPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragmentList;

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
            this.fragmentList = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }

        /**
         * Item ids come from each fragment's hashCode, so a rebuilt list with new instances gives
         * new ids and the pager does not reuse old pages.
         */
        @Override
        public long getItemId(int position) { return fragmentList.get(position).hashCode(); }

        /**
         * Needed together with the custom getItemId: an id counts as present only if some current
         * fragment has that hashCode.
         */
        @Override
        public boolean containsItem(long itemId) {
            for (Fragment fragment : fragmentList) {
                if (fragment.hashCode() == itemId) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void onUpdateCount(int count) {
        // A count of 0 or below hides the badge, though its text is still updated.
        tvCarSum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvCarSum.setText(String.valueOf(count));
    }
}
