/*
 * Holds one device entry as three name/id pairs (name, brand, type) plus a count, and lets Android
 * pass it between components as a Parcelable. writeToParcel and the Parcel constructor form a
 * pair: they write and then read the seven fields in one fixed order, and CREATOR gives the
 * framework that constructor for rebuilding instances.
 */
package com.alvatix.meimiaomiao.entity.phone_maintain;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceBean  implements Parcelable {

    private String deviceName;
    private int deviceNameId;
    private String deviceBrand;
    private int deviceBrandId;
    private String deviceType;
    private int deviceTypeId;
    /**
     * Plain int with no bounds check; a new bean whose setter was never called reports 0.
     */
    private int deviceCount;

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public int getDeviceBrandId() {
        return deviceBrandId;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceNameId() {
        return deviceNameId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceBrandId(int deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNameId(int deviceNameId) {
        this.deviceNameId = deviceNameId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    /**
     * Leaves the strings null and the ints 0 until the setters are called.
     */
    public DeviceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. Reading back in another order would put values in
     * the wrong fields: if the constructor read deviceBrandId before deviceNameId, each would hold
     * the other's value. A new field must go in at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceName);
        dest.writeInt(this.deviceNameId);
        dest.writeString(this.deviceBrand);
        dest.writeInt(this.deviceBrandId);
        dest.writeString(this.deviceType);
        dest.writeInt(this.deviceTypeId);
        dest.writeInt(this.deviceCount);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a null string written
     * by writeString comes back as null from readString.
     */
    public DeviceBean(Parcel in) {
        this.deviceName = in.readString();
        this.deviceNameId = in.readInt();
        this.deviceBrand = in.readString();
        this.deviceBrandId = in.readInt();
        this.deviceType = in.readString();
        this.deviceTypeId = in.readInt();
        this.deviceCount = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels the object;
     * newArray returns an array of nulls for the framework to fill.
     */
    public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>() {
        @Override
        public DeviceBean createFromParcel(Parcel source) {
            return new DeviceBean(source);
        }

        @Override
        public DeviceBean[] newArray(int size) {
            return new DeviceBean[size];
        }
    };
}
