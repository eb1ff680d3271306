// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.common.fragment;

/** The report dialog of a live room: the reasons that fit a live stream. */
public class LiveReportFragmentDialog extends ReportFragmentDialog {
    public LiveReportFragmentDialog(String name, String content) {
        super(name, content);
    }

    @Override
    protected String[] getReasons() {
        return new String[]{"直播内容违规", "色情低俗", "虚假宣传", "诈骗信息", "侮辱谩骂", "其他"};
    }

    @Override
    protected String getTitle() {
        return name == null || name.isEmpty() ? "举报直播间" : "举报直播间 " + name;
    }
}
