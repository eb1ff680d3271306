/*
 * Holds one person's postal address with name and phone, plus order-related extras (freight,
 * express prices, order source, flags), and makes it Parcelable so Android can pass it between
 * components. Values come in through the constructors or setters. They go out through the getters,
 * through getSeparateAddress, which joins province, city and street into one display line, or
 * through writeToParcel. The Parcel constructor reads values back in exactly the order
 * writeToParcel wrote them, so both sequences must always change together.
 */
package com.alvatix.meimiaomiao.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.utils.LogUtil;

import java.util.List;

/**
 * 用户收货地址
 */

public class Address implements Parcelable {

    private String address;
    private String city;
    private String district;
    private double freight;
    private String id;
    private boolean isMain;
    private boolean isDefault;
    private boolean isDelete;
    private String name;
    private String orderSource;
    private String phone;
    private String province;
    private String userId;
    private String userName;
    private List<OrderBean.ExpressPriceBean> expressPrice;

    /**
     * Fills only the seven identity and location fields. freight stays 0.0, the three flags stay
     * false, and userId, userName, orderSource and expressPrice stay null until set.
     */
    public Address(String id, String name, String phone, String address, String province, String city, String district) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the values written here is a file descriptor, which is the
        // case this Parcelable value reports.
        return 0;
    }


    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public List<OrderBean.ExpressPriceBean> getExpressPrice() {
        return expressPrice;
    }

    public double getFreight() {
        return freight;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Builds one line from province, city and street, in that order; district is not used. A
     * province or city containing the marker ● contributes only the piece after the first marker,
     * and a null one contributes nothing. Example: province A●B, city C and address D give BCD.
     * The result is logged before it is returned.
     */
    public String getSeparateAddress() {
        StringBuilder sb = new StringBuilder();
        if (province != null && province.contains("●")) {
            String[] split = province.split("●");
            sb.append(split[1]);
        } else if (province == null) {
            sb.append("");
        } else {
            sb.append(province);
        }
        if (city != null && city.contains("●")) {
            String[] split = city.split("●");
            sb.append(split[1]);
        } else if (city == null) {
            sb.append("");
        } else {
            sb.append(city);
        }
        sb.append(getAddress());
        LogUtil.i("LogUtils", sb.toString());
        return sb.toString();
    }

    public Object getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExpressPrice(List<OrderBean.ExpressPriceBean> expressPrice) {
        this.expressPrice = expressPrice;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel keeps no field names, so position is the only link to the reader. Adding,
        // removing or reordering a write without the matching read shifts every later value into
        // the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // Each boolean goes out as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDelete ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderSource);
        // Writes the list size and then each element's own parcel form. A null list is written as
        // size -1 and comes back as null.
        dest.writeTypedList(this.expressPrice);
        dest.writeDouble(this.freight);
        dest.writeByte(this.isMain ? (byte) 1 : (byte) 0);
    }

    public Address() {
    }

    /**
     * Must read in the same sequence writeToParcel wrote, ending with freight and then isMain
     * after the typed list.
     */
    public Address(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.isDefault = in.readByte() != 0;
        this.isDelete = in.readByte() != 0;
        this.orderSource = in.readString();
        this.expressPrice = in.createTypedArrayList(OrderBean.ExpressPriceBean.CREATOR);
        this.freight = in.readDouble();
        this.isMain = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild Address objects from a Parcel, for
     * example from an Intent extra or a Bundle. newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
