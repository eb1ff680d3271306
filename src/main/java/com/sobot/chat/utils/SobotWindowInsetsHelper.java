/*
 * Makes a window draw edge to edge, then spreads system-bar, cutout and keyboard insets over its
 * views as padding, toolbar height and negative margins. Each window has at most one helper,
 * tagged on its android.R.id.content view and found again through find. The root's insets listener
 * stores the latest insets, reapplies them and notifies observers. Global-layout callbacks reapply
 * the stored insets as views appear or change. Each view's baseline padding, margins and height
 * are recorded the first time it is adjusted, and release writes them all back.
 */
package com.sobot.chat.utils;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.sobot.chat.R;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Applies edge-to-edge system bar, cutout and keyboard insets to a window's views. */
public final class SobotWindowInsetsHelper implements ViewTreeObserver.OnGlobalLayoutListener {
  public interface Observer {
    void onInsetsChanged(WindowInsetsCompat insets);
  }

  /**
   * Records a view's padding when it is created, so apply always adds insets to that baseline and
   * repeated calls never accumulate. With a baseline start of 16, a left inset of 48 gives 64, and
   * a later inset of 0 gives 16 again.
   */
  public static final class Padding {
    private final int mStart, mEnd, mTop, mBottom;

    public Padding(View view) {
      mStart = ViewCompat.getPaddingStart(view);
      mEnd = ViewCompat.getPaddingEnd(view);
      mTop = view.getPaddingTop();
      mBottom = view.getPaddingBottom();
    }

    public void apply(View view, int left, int top, int right, int bottom) {
      // Under RTL the physical left inset goes to the end side and the right inset to the start
      // side.
      boolean rtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
      int start = mStart + (rtl ? right : left);
      int end = mEnd + (rtl ? left : right);
      // Padding is written only when it differs, so repeated global-layout passes do not keep
      // setting identical values.
      if (ViewCompat.getPaddingStart(view) != start
          || ViewCompat.getPaddingEnd(view) != end
          || view.getPaddingTop() != mTop + top
          || view.getPaddingBottom() != mBottom + bottom) {
        ViewCompat.setPaddingRelative(view, start, mTop + top, end, mBottom + bottom);
      }
    }
  }

  private final Window mWindow;
  private final View mRoot;
  private final boolean mIsSheet;
  private final View mContent;
  private final Padding mRootPadding;
  /**
   * Keyed by view identity; maps each content view that has received horizontal insets, or the
   * sheet view, to its baseline padding.
   */
  private final Map<View, Padding> mTargets = new IdentityHashMap<>();
  private final List<Observer> mObservers = new ArrayList<>();
  private boolean mReleased;
  private WindowInsetsCompat mInsets;
  private View mToolbar;
  private Padding mToolbarPadding;
  /**
   * The toolbar's original layout height. Only a positive, fixed height is later grown;
   * MATCH_PARENT and WRAP_CONTENT are negative.
   */
  private int mToolbarHeight;
  private View mAnnouncement;
  private Padding mAnnouncementPadding;
  private int mAnnouncementMarginStart;
  private int mAnnouncementMarginEnd;

  private SobotWindowInsetsHelper(Window window, View root, boolean sheet) {
    mWindow = window;
    mIsSheet = sheet;
    mRoot = root;
    mContent = window.findViewById(android.R.id.content);
    mRootPadding = new Padding(root);
    mContent.setTag(R.id.sobot_tag_window_insets_helper, this);
    // Without this the window would keep fitting system windows and the insets would never reach
    // the root listener for manual handling.
    WindowCompat.setDecorFitsSystemWindows(window, false);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
      window.setAttributes(params);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
          | android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
    ViewCompat.setOnApplyWindowInsetsListener(
        root,
        (view, inset) -> {
          mInsets = inset;
          applyInsets();
          // Observers are called over a copy, so one can add or remove observers during its own
          // callback.
          for (Observer observer : new ArrayList<>(mObservers)) {
            observer.onInsetsChanged(inset);
          }
          // The insets are returned unconsumed, so the root's children still receive them.
          return inset;
        });
    root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    ViewCompat.requestApplyInsets(root);
  }

  private void applyAnnouncementInsets(int left, int right) {
    View announcement = mRoot.findViewById(R.id.rl_announcement);
    // When the announcement view is replaced or disappears, the previous one is restored before
    // the new one's baseline is recorded.
    if (announcement != mAnnouncement) {
      restoreAnnouncement();
      mAnnouncement = announcement;
      if (announcement != null
          && announcement.getLayoutParams()
              instanceof ViewGroup.MarginLayoutParams) {
        mAnnouncementPadding = new Padding(announcement);
        ViewGroup.MarginLayoutParams params =
            (ViewGroup.MarginLayoutParams) announcement.getLayoutParams();
        mAnnouncementMarginStart = params.getMarginStart();
        mAnnouncementMarginEnd = params.getMarginEnd();
      }
    }
    if (mAnnouncementPadding == null || mAnnouncement == null) {
      return;
    }
    boolean rtl = ViewCompat.getLayoutDirection(mAnnouncement) == View.LAYOUT_DIRECTION_RTL;
    ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) mAnnouncement.getLayoutParams();
    // Margins shrink by the same inset that padding grows by: a start margin of 0 with a left
    // inset of 48 becomes -48, with 48 more padding. The view's background then reaches under the
    // bars while its content stays clear of them.
    int start = mAnnouncementMarginStart - (rtl ? right : left);
    int end = mAnnouncementMarginEnd - (rtl ? left : right);
    if (params.getMarginStart() != start || params.getMarginEnd() != end) {
      params.setMarginStart(start);
      params.setMarginEnd(end);
      mAnnouncement.setLayoutParams(params);
    }
    mAnnouncementPadding.apply(mAnnouncement, left, 0, right, 0);
  }

  private void applyInsets() {
    // Skips work until insets exist and the root has been laid out; the global-layout listener
    // retries later.
    if (mReleased || mInsets == null || mRoot.getWidth() == 0) {
      return;
    }
    Insets bars = mInsets.getInsets(WindowInsetsCompat.Type.systemBars());
    Insets cutout = mInsets.getInsets(WindowInsetsCompat.Type.displayCutout());
    // Each side uses the larger of the bar and cutout insets: a 24 px status bar under an 80 px
    // notch gives a top of 80.
    int left = Math.max(bars.left, cutout.left);
    int right = Math.max(bars.right, cutout.right);
    int top = Math.max(bars.top, cutout.top);
    int bottom = Math.max(bars.bottom, cutout.bottom);
    // From Android R on, a visible keyboard replaces a smaller bottom bar inset (48 under a 900 px
    // keyboard gives 900). On older versions, a visible keyboard sets the bottom to 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      bottom = Math.max(bottom, mInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
    } else if (mInsets.isVisible(WindowInsetsCompat.Type.ime())) {
      bottom = 0;
    }

    if (mIsSheet) {
      View sheet = findSheetContent(mRoot);
      if (sheet != null) {
        Padding padding = mTargets.get(sheet);
        if (padding == null) {
          padding = new Padding(sheet);
          mTargets.put(sheet, padding);
        }
        int[] loc = new int[2];
        sheet.getLocationInWindow(loc);
        // Each side's inset is reduced by the sheet's own distance from that window edge and
        // clamped at 0. A left inset of 48 with the sheet at x = 16 gives 32 px of padding. The
        // right gap is the decor width minus the sheet's left edge and its width. The bottom is
        // applied in full.
        padding.apply(
            sheet,
            Math.max(0, left - loc[0]),
            Math.max(0, top - loc[1]),
            Math.max(0, right - (mWindow.getDecorView().getWidth() - loc[0] - sheet.getWidth())),
            bottom);
      }
      // Sheets stop here; the toolbar, root and content-target handling below applies only to
      // full-screen windows.
      return;
    }

    View toolbar = mRoot.findViewById(R.id.tl_titlebar);
    if (toolbar != mToolbar) {
      restoreToolbar();
      mToolbar = toolbar;
      if (toolbar != null) {
        mToolbarPadding = new Padding(toolbar);
        mToolbarHeight = toolbar.getLayoutParams().height;
      }
    }
    // The root takes the top inset only when there is no visible toolbar; otherwise the toolbar
    // absorbs it.
    mRootPadding.apply(
        mRoot, 0, toolbar == null || toolbar.getVisibility() == View.GONE ? top : 0, 0, bottom);
    if (toolbar != null) {
      mToolbarPadding.apply(toolbar, 0, top, 0, 0);
      // A fixed toolbar height grows by the top inset, so 56 becomes 80 with a 24 px status bar,
      // and the added top padding does not squash the bar's content.
      if (mToolbarHeight > 0 && toolbar.getLayoutParams().height != mToolbarHeight + top) {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        params.height = mToolbarHeight + top;
        toolbar.setLayoutParams(params);
      }
    }
    List<View> targets = new ArrayList<>();
    collectContent(mRoot, toolbar, targets);
    // Views that stopped being targets, such as after a layout swap, get their baseline padding
    // back and are forgotten.
    for (View obsolete : new ArrayList<>(mTargets.keySet())) {
      if (!targets.contains(obsolete)) {
        mTargets.remove(obsolete).apply(obsolete, 0, 0, 0, 0);
      }
    }
    for (View target : targets) {
      Padding padding = mTargets.get(target);
      if (padding == null) {
        padding = new Padding(target);
        mTargets.put(target, padding);
      }
      padding.apply(target, left, 0, right, 0);
    }
    applyAnnouncementInsets(left, right);
  }

  /**
   * Walks down from the root to choose which views receive horizontal insets. The toolbar
   * contributes only its inner content view, and the chat background contributes only the chat
   * main view. A plain view is taken as it is. The root, the content frame (empty or not) and any
   * group that contains the toolbar are descended into; any other group is taken whole.
   */
  private void collectContent(View view, View toolbar, List<View> targets) {
    if (view == toolbar) {
      View body = view.findViewById(R.id.sobot_ll_titlebar_content);
      if (body == null) {
        body = view.findViewById(R.id.sobot_rl_titlebar_content);
      }
      if (body != null) {
        targets.add(body);
      }
      return;
    }
    if (view.getId() == R.id.sobot_fl_chat_background) {
      View chatMain = view.findViewById(R.id.sobot_chat_main);
      if (chatMain != null) {
        targets.add(chatMain);
      }
      return;
    }
    if (!(view instanceof ViewGroup)) {
      targets.add(view);
      return;
    }
    ViewGroup group = (ViewGroup) view;
    boolean emptyContentFrame =
        view.getId() == R.id.sobot_contentFrame && group.getChildCount() == 0;
    if (emptyContentFrame
        || view == mRoot
        || view.getId() == R.id.sobot_contentFrame
        || view.findViewById(R.id.tl_titlebar) != null) {
      for (int i = 0; i < group.getChildCount(); i++) {
        collectContent(group.getChildAt(i), toolbar, targets);
      }
    } else {
      targets.add(view);
    }
  }

  /**
   * Returns the first of these IDs found under the root, so the order sets the priority when more
   * than one is present.
   */
  private static View findSheetContent(View root) {
    for (int id :
        new int[] {R.id.sobot_ll_sheet_content, R.id.dialog_root, R.id.ll_time, R.id.sobot_dialog_content}) {
      View view = root.findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }

  public static SobotWindowInsetsHelper find(Window window) {
    View content = window == null ? null : window.findViewById(android.R.id.content);
    Object value = content == null ? null : content.getTag(R.id.sobot_tag_window_insets_helper);
    return value instanceof SobotWindowInsetsHelper ? (SobotWindowInsetsHelper) value : null;
  }

  /** Installs one full-screen insets owner; an existing owner for the window wins. */
  public static SobotWindowInsetsHelper install(Window window, View root) {
    if (window == null
        || root == null
        || window.findViewById(android.R.id.content) == null) {
      LogUtils.e("SobotWindowInsetsHelper install: window/content/root is null");
      return null;
    }
    SobotWindowInsetsHelper existing = find(window);
    if (existing != null) {
      return existing;
    }
    return new SobotWindowInsetsHelper(window, root, false);
  }

  /** Installs one sheet insets owner; the root must contain a known sheet content view. */
  public static SobotWindowInsetsHelper installSheet(Window window, View root) {
    if (window == null
        || root == null
        || window.findViewById(android.R.id.content) == null
        || findSheetContent(root) == null) {
      LogUtils.e("SobotWindowInsetsHelper installSheet: missing explicit content role");
      return null;
    }
    SobotWindowInsetsHelper existing = find(window);
    if (existing != null) {
      return existing;
    }
    return new SobotWindowInsetsHelper(window, root, true);
  }

  private void restoreAnnouncement() {
    if (mAnnouncement != null && mAnnouncementPadding != null) {
      ViewGroup.MarginLayoutParams params =
          (ViewGroup.MarginLayoutParams) mAnnouncement.getLayoutParams();
      params.setMarginStart(mAnnouncementMarginStart);
      params.setMarginEnd(mAnnouncementMarginEnd);
      mAnnouncement.setLayoutParams(params);
      mAnnouncementPadding.apply(mAnnouncement, 0, 0, 0, 0);
    }
    // Cleared so the next apply records a fresh baseline from whichever announcement view is
    // current.
    mAnnouncementPadding = null;
  }

  private void restoreToolbar() {
    if (mToolbar != null && mToolbarPadding != null) {
      mToolbarPadding.apply(mToolbar, 0, 0, 0, 0);
      if (mToolbarHeight > 0) {
        ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
        params.height = mToolbarHeight;
        mToolbar.setLayoutParams(params);
      }
    }
  }

  /**
   * A new observer receives the current insets at once if any have arrived. Calls after release,
   * and duplicates, are ignored.
   */
  public void addObserver(Observer observer) {
    if (!mReleased && !mObservers.contains(observer)) {
      mObservers.add(observer);
      if (mInsets != null) {
        observer.onInsetsChanged(mInsets);
      }
    }
  }

  public void removeObserver(Observer observer) {
    mObservers.remove(observer);
  }

  /**
   * Expects screen coordinates. Returns false when released, for non-sheet helpers, or when the
   * sheet is missing or fully hidden. The visible rect's right and bottom edges count as outside.
   */
  public boolean isOutsideSheet(float x, float y) {
    if (mReleased || !mIsSheet) {
      return false;
    }
    View sheet = findSheetContent(mRoot);
    Rect visible = new Rect();
    if (sheet == null || !sheet.getLocalVisibleRect(visible)) {
      return false;
    }
    int[] origin = new int[2];
    sheet.getLocationOnScreen(origin);
    visible.offset(origin[0], origin[1]);
    return x < visible.left
        || x >= visible.right
        || y < visible.top
        || y >= visible.bottom;
  }

  @Override
  public void onGlobalLayout() {
    applyInsets();
  }

  /**
   * Safe to call twice. The listener, global-layout callback and tag are removed first, so no late
   * callback reapplies insets while the saved baselines are written back.
   */
  public void release() {
    if (mReleased) {
      return;
    }
    mReleased = true;
    ViewCompat.setOnApplyWindowInsetsListener(mRoot, null);
    if (mRoot.getViewTreeObserver().isAlive()) {
      mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    mContent.setTag(R.id.sobot_tag_window_insets_helper, null);
    mObservers.clear();
    mRootPadding.apply(mRoot, 0, 0, 0, 0);
    restoreToolbar();
    restoreAnnouncement();
    for (Map.Entry<View, Padding> entry : mTargets.entrySet()) {
      entry.getValue().apply(entry.getKey(), 0, 0, 0, 0);
    }
    mTargets.clear();
    mInsets = null;
  }
}
