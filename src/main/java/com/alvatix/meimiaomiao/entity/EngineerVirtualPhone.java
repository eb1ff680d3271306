/*
 * Holds the extension, secretNo and subsId strings of a virtual-number response through plain
 * getters and setters, with no checks or conversion.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * 获取虚拟号返回 bean
 */

public class EngineerVirtualPhone {

    private String extension;
    private String secretNo;
    private String subsId;

    public String getExtension() {
        return extension;
    }

    public String getSecretNo() {
        return secretNo;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setSecretNo(String secretNo) {
        this.secretNo = secretNo;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }
}
