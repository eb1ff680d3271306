// Stand-in for NetEase live player storage kinds (com.netease.neliveplayer.util.storage.StorageType): each is a
// folder under the player's storage directory.
package com.netease.neliveplayer.util.storage;

public enum StorageType {
    TYPE_LOG("log"),
    TYPE_TEMP("temp"),
    TYPE_FILE("file");

    private final String folder;

    StorageType(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }
}
