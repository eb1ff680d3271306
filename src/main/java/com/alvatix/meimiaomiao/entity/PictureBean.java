/*
 * Carries one product's image data (an id, a picture path, a list of picture strings, a
 * colour-and-size label and a stock count) through plain getters and setters, and lets Android
 * pass it between components as a Parcelable. writeToParcel and the Parcel constructor form a
 * pair: the constructor reads the values back in exactly the order they were written, and CREATOR
 * is what Android calls to rebuild an instance.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PictureBean implements android.os.Parcelable{
    private String id;
    private String picturePath;//商品的主图
    private List<String> pics;
    private String colorAndSize;
    private int stock;

    public String getColorAndSize() {
        return colorAndSize;
    }

    public String getId() {
        return id;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public int getStock() {
        return stock;
    }

    public void setColorAndSize(String colorAndSize) {
        this.colorAndSize = colorAndSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public PictureBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout: id, picturePath, pics, colorAndSize. The
        // Parcel constructor reads by position, so it must follow the same sequence or each value
        // lands in the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.picturePath);
        dest.writeStringList(this.pics);
        dest.writeString(this.colorAndSize);
    }

    public PictureBean(Parcel in) {
        this.id = in.readString();
        this.picturePath = in.readString();
        this.pics = in.createStringArrayList();
        this.colorAndSize = in.readString();
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel source) {
            return new PictureBean(source);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
