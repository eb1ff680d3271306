// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by any registry): what a
// version check shows and where the new version is downloaded from.
package com.allenliu.versionchecklib.core;

public class VersionParams {
    private final String title;
    private final String updateMsg;
    private final String downloadUrl;
    private final boolean onlyDownload;
    private final boolean forceRedownload;

    private VersionParams(Builder b) {
        this.title = b.title;
        this.updateMsg = b.updateMsg;
        this.downloadUrl = b.downloadUrl;
        this.onlyDownload = b.onlyDownload;
        this.forceRedownload = b.forceRedownload;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isOnlyDownload() {
        return onlyDownload;
    }

    public boolean isForceRedownload() {
        return forceRedownload;
    }

    public static class Builder {
        private String title;
        private String updateMsg;
        private String downloadUrl;
        private boolean onlyDownload;
        private boolean forceRedownload;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUpdateMsg(String updateMsg) {
            this.updateMsg = updateMsg;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        /** True: the caller has already found the new version; no server is asked, the prompt goes straight to the download. */
        public Builder setOnlyDownload(boolean onlyDownload) {
            this.onlyDownload = onlyDownload;
            return this;
        }

        /** True: download again even if an earlier download of the same URL is on the device. */
        public Builder setForceRedownload(boolean forceRedownload) {
            this.forceRedownload = forceRedownload;
            return this;
        }

        public VersionParams build() {
            return new VersionParams(this);
        }
    }
}
