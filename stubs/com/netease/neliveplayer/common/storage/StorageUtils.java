// Stand-in for NetEase live player storage helper under its other name
// (com.netease.neliveplayer.common.storage.StorageUtils): the same helper as util.storage.StorageUtils.
package com.netease.neliveplayer.common.storage;

public class StorageUtils extends com.netease.neliveplayer.util.storage.StorageUtils {

    private StorageUtils() {
    }
}
