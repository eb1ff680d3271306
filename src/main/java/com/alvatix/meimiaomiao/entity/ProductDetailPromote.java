package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One promotion shown on a product's detail page: its {@code tag} (the short label, e.g. "满减"),
 * the {@code name} describing it, and the {@code link} a tap opens (empty when it opens nothing).
 */
public class ProductDetailPromote implements Parcelable {

    private String tag;
    private String name;
    private String link;

    /**
     * The no-argument constructor lets the object be built empty and filled through the setters.
     */
    public ProductDetailPromote() {
    }

    /**
     * Fields must be read in the order writeToParcel writes them: tag, name, link. A new field
     * goes at the same position in both places.
     */
    protected ProductDetailPromote(Parcel in) {
        tag = in.readString();
        name = in.readString();
        link = in.readString();
    }

    /**
     * Android needs a public static field named CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<ProductDetailPromote> CREATOR = new Creator<ProductDetailPromote>() {
        @Override
        public ProductDetailPromote createFromParcel(Parcel in) {
            return new ProductDetailPromote(in);
        }

        @Override
        public ProductDetailPromote[] newArray(int size) {
            return new ProductDetailPromote[size];
        }
    };

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an absent link survives the round trip as null.
        dest.writeString(tag);
        dest.writeString(name);
        dest.writeString(link);
    }
}
