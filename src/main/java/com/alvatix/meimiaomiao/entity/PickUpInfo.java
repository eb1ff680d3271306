/*
 * Carries two sets of name, phone and address data with a pickup time, two prices, a door-pickup
 * flag and a remark, and makes them a Parcelable. Callers create it through one of three
 * constructors: empty, the three toPick fields only, or all twelve fields. Android flattens it
 * with writeToParcel and rebuilds it through CREATOR and the Parcel constructor. Both sides visit
 * the twelve fields in the same positional order.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PickUpInfo implements Parcelable {
    private String pickupAddressId;
    private String pickupAddress;
    private String pickupName;
    private String pickupPhone;

    private String pickupTime;

    private String toPickAddress;
    private String toPickName;
    private String toPickPhone;

    /**
     * freePrice and postage are doubles and go through the Parcel with writeDouble and readDouble,
     * so their exact bit patterns are kept.
     */
    private double freePrice;
    private double postage;
    private boolean canToDoorTake;
    private String remark;


    /**
     * The Android Parcelable contract requires this public static CREATOR. newArray allocates the
     * typed array used when an array of these is unparcelled.
     */
    public static final Creator<PickUpInfo> CREATOR = new Creator<PickUpInfo>() {
        @Override
        public PickUpInfo createFromParcel(Parcel source) {
            return new PickUpInfo(source);
        }

        @Override
        public PickUpInfo[] newArray(int size) {
            return new PickUpInfo[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public double getFreePrice() {
        return freePrice;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupAddressId() {
        return pickupAddressId;
    }

    public String getPickupName() {
        return pickupName;
    }

    public String getPickupPhone() {
        return pickupPhone;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public double getPostage() {
        return postage;
    }

    public String getRemark() {
        return remark;
    }

    public String getToPickAddress() {
        return toPickAddress;
    }

    public String getToPickName() {
        return toPickName;
    }

    public String getToPickPhone() {
        return toPickPhone;
    }

    public boolean isCanToDoorTake() {
        return canToDoorTake;
    }

    public void setCanToDoorTake(boolean canToDoorTake) {
        this.canToDoorTake = canToDoorTake;
    }

    public void setFreePrice(double freePrice) {
        this.freePrice = freePrice;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupAddressId(String pickupAddressId) {
        this.pickupAddressId = pickupAddressId;
    }

    public void setPickupName(String pickupName) {
        this.pickupName = pickupName;
    }

    public void setPickupPhone(String pickupPhone) {
        this.pickupPhone = pickupPhone;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToPickAddress(String toPickAddress) {
        this.toPickAddress = toPickAddress;
    }

    public void setToPickName(String toPickName) {
        this.toPickName = toPickName;
    }

    public void setToPickPhone(String toPickPhone) {
        this.toPickPhone = toPickPhone;
    }

    /**
     * Leaves every String null, both prices 0.0 and canToDoorTake false.
     */
    public PickUpInfo() {
    }

    /**
     * Includes every field, names and phone numbers among them. String fields print as null inside
     * quotes when unset, for example pickupName='null'.
     */
    @Override
    public String toString() {
        return "PickUpInfo{" +
                "pickupAddressId='" + pickupAddressId + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", pickupName='" + pickupName + '\'' +
                ", pickupPhone='" + pickupPhone + '\'' +
                ", pickupTime='" + pickupTime + '\'' +
                ", toPickAddress='" + toPickAddress + '\'' +
                ", toPickName='" + toPickName + '\'' +
                ", toPickPhone='" + toPickPhone + '\'' +
                ", freePrice=" + freePrice +
                ", postage=" + postage +
                ", canToDoorTake=" + canToDoorTake +
                ", remark='" + remark + '\'' +
                '}';
    }

    /**
     * Writes the twelve fields in declaration order: eight strings, two doubles, the flag as byte
     * 1 or 0, then remark. flags is not used. Any change to this sequence must be made in the
     * Parcel constructor as well, or every value after the change point is read into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pickupAddressId);
        dest.writeString(this.pickupAddress);
        dest.writeString(this.pickupName);
        dest.writeString(this.pickupPhone);
        dest.writeString(this.pickupTime);
        dest.writeString(this.toPickAddress);
        dest.writeString(this.toPickName);
        dest.writeString(this.toPickPhone);
        dest.writeDouble(this.freePrice);
        dest.writeDouble(this.postage);
        dest.writeByte(this.canToDoorTake ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
    }

    /**
     * Sets only the three toPick fields. The pickup fields, pickupTime and remark stay null, the
     * prices 0.0 and the flag false.
     */
    public PickUpInfo(String toPickAddress, String toPickName, String toPickPhone) {
        this.toPickAddress = toPickAddress;
        this.toPickName = toPickName;
        this.toPickPhone = toPickPhone;
    }

    /**
     * Assigns all twelve fields directly from the arguments, in the same order they are declared
     * and parcelled. No argument is validated.
     */
    public PickUpInfo(String pickupAddressId, String pickupAddress, String pickupName, String pickupPhone, String pickupTime, String toPickAddress, String toPickName, String toPickPhone, double freePrice, double postage, boolean canToDoorTake, String remark) {
        this.pickupAddressId = pickupAddressId;
        this.pickupAddress = pickupAddress;
        this.pickupName = pickupName;
        this.pickupPhone = pickupPhone;
        this.pickupTime = pickupTime;
        this.toPickAddress = toPickAddress;
        this.toPickName = toPickName;
        this.toPickPhone = toPickPhone;
        this.freePrice = freePrice;
        this.postage = postage;
        this.canToDoorTake = canToDoorTake;
        this.remark = remark;
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. The flag is decoded as any nonzero byte
     * meaning true, and remark is last because it was written last.
     */
    public PickUpInfo(Parcel in) {
        this.pickupAddressId = in.readString();
        this.pickupAddress = in.readString();
        this.pickupName = in.readString();
        this.pickupPhone = in.readString();
        this.pickupTime = in.readString();
        this.toPickAddress = in.readString();
        this.toPickName = in.readString();
        this.toPickPhone = in.readString();
        this.freePrice = in.readDouble();
        this.postage = in.readDouble();
        this.canToDoorTake = in.readByte() != 0;
        this.remark = in.readString();
    }
}
