/*
 * Holds a named option with its list of string values and the chosen value, either one
 * selectSingleValue or a selectMultiValue list. It implements Android Parcelable, so it can be
 * written into a Parcel and rebuilt from one. writeToParcel and the Parcel constructor must write
 * and read the four fields in the same order, or values land in the wrong fields.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToothContentBean implements Parcelable {
    private String name;
    private String selectSingleValue;
    private List<String> value;
    private List<String> selectMultiValue;

    public ToothContentBean() {
    }

    public ToothContentBean(String name, String selectSingleValue, List<String> value, List<String> selectMultiValue) {
        this.name = name;
        this.selectSingleValue = selectSingleValue;
        this.value = value;
        this.selectMultiValue = selectMultiValue;
    }

    public String getName() {
        return name;
    }

    public List<String> getSelectMultiValue() {
        return selectMultiValue;
    }

    public String getSelectSingleValue() {
        return selectSingleValue;
    }

    public List<String> getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectMultiValue(List<String> selectMultiValue) {
        this.selectMultiValue = selectMultiValue;
    }

    public void setSelectSingleValue(String selectSingleValue) {
        this.selectSingleValue = selectSingleValue;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so a bean with only name "A" set prints
        // ToothContentBean{name='A', selectSingleValue='null', value=null, selectMultiValue=null}.
        return "ToothContentBean{" +
                "name='" + name + '\'' +
                ", selectSingleValue='" + selectSingleValue + '\'' +
                ", value=" + value +
                ", selectMultiValue=" + selectMultiValue +
                '}';
    }

    /**
     * Reads name, selectSingleValue, value and selectMultiValue in exactly the order writeToParcel
     * writes them. A null list written by writeStringList comes back from createStringArrayList as
     * null, not as an empty list.
     */
    public ToothContentBean(Parcel in) {
        name = in.readString();
        selectSingleValue = in.readString();
        value = in.createStringArrayList();
        selectMultiValue = in.createStringArrayList();
    }
    public static final Creator<ToothContentBean> CREATOR = new Creator<ToothContentBean>() {
        @Override
        public ToothContentBean createFromParcel(Parcel in) {
            return new ToothContentBean(in);
        }

        @Override
        public ToothContentBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ToothContentBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the bean writes only strings and string lists, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(selectSingleValue);
        dest.writeStringList(value);
        dest.writeStringList( selectMultiValue);
    }
}
