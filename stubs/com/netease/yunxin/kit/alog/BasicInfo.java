// Stand-in for NetEase yunxin ALog BasicInfo: the app and SDK versions written at the top of the log.
package com.netease.yunxin.kit.alog;

import android.content.Context;

public final class BasicInfo {
    public final String packageName;
    public final String version;
    public final String nertcVersion;
    public final String imVersion;
    public final String platform;

    private BasicInfo(Builder builder) {
        this.packageName = builder.packageName;
        this.version = builder.version;
        this.nertcVersion = builder.nertcVersion;
        this.imVersion = builder.imVersion;
        this.platform = builder.platform;
    }

    @Override
    public String toString() {
        return "BasicInfo{packageName=" + packageName + ", version=" + version + ", nertcVersion=" + nertcVersion
                + ", imVersion=" + imVersion + ", platform=" + platform + "}";
    }

    public static final class Builder {
        private String packageName;
        private String version;
        private String nertcVersion;
        private String imVersion;
        private String platform;

        public Builder packageName(Context context) {
            this.packageName = context == null ? null : context.getPackageName();
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder nertcVersion(String nertcVersion) {
            this.nertcVersion = nertcVersion;
            return this;
        }

        public Builder imVersion(String imVersion) {
            this.imVersion = imVersion;
            return this;
        }

        public Builder platform(String platform) {
            this.platform = platform;
            return this;
        }

        public BasicInfo build() {
            return new BasicInfo(this);
        }
    }
}
