/*
 * Base for fragments hosted in the scrollable layout: subclasses must provide getScrollableView in
 * addition to what BaseFragment requires.
 */
package com.alvatix.meimiaomiao.module.study.base;

import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.widget.scrollablelayout.ScrollableHelper;

public abstract class ScrollaBaseFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer {
}
