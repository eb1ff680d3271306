// Stand-in for NetEase live player io helper under its other name (com.netease.neliveplayer.common.io.IoUtils):
// the same helper as util.io.IoUtils.
package com.netease.neliveplayer.common.io;

public class IoUtils extends com.netease.neliveplayer.util.io.IoUtils {

    private IoUtils() {
    }
}
