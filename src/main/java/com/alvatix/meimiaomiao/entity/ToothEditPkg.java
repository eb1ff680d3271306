/*
 * Carries one editable tooth-product package between Android components by flattening it into a
 * Parcel and rebuilding it from one. The outer object holds scalar fields plus lists of TypeBean
 * and ContextBean. Each ContextBean nests ContentBean, ToothContentBean and SingleContent lists,
 * and ContentBean nests MaterialContent, so writing the outer object writes the whole tree
 * recursively. Every class pairs a writeToParcel method with a Parcel constructor that must read
 * the same values in the same order. Each class also exposes a CREATOR that the framework and the
 * parent classes call to rebuild instances.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToothEditPkg implements Parcelable {
    /**
     * These strings are parcelled in a different order from this declaration; the sequence in
     * writeToParcel and the Parcel constructor is what counts, not this line.
     */
    private String remark, id, factoryId, customName, factoryName, sex, selectType, color, modelId;
    /**
     * modeId and cartCount are written as separate ints, and modeId is a different field from the
     * String modelId above, with its own parcel slot.
     */
    private int modeId, cartCount;
    private double price;
    /**
     * Any of these lists may be null; the parcel code writes a null marker for it and the reading
     * side yields null again, not an empty list.
     */
    private List<String> toothPos;
    private List<String> pics;
    private List<TypeBean> type;
    private List<ContextBean> context;

    /**
     * Leaves every reference null and both ints and price at zero until setters fill them.
     */
    public ToothEditPkg() {
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: remark, modeId, type, context, cartCount, the eight id
        // and name strings, price, then the two string lists. Reordering, inserting or removing a
        // write without the same change in the Parcel constructor makes every later read return
        // the wrong field or fail.
        dest.writeString(this.remark);
        dest.writeInt(this.modeId);
        // writeTypedList calls each element's own writeToParcel without recording class names, so
        // the reader must name the matching CREATOR.
        dest.writeTypedList(this.type);
        dest.writeTypedList(this.context);
        dest.writeInt(this.cartCount);
        dest.writeString(this.id);
        dest.writeString(this.factoryId);
        dest.writeString(this.customName);
        dest.writeString(this.factoryName);
        dest.writeString(this.sex);
        dest.writeString(this.selectType);
        dest.writeString(this.color);
        dest.writeString(this.modelId);
        dest.writeDouble(this.price);
        dest.writeStringList(this.toothPos);
        dest.writeStringList(this.pics);
    }

    public int getCartCount() {
        return cartCount;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns the stored list itself, so edits made through it change this package.
     */
    public List<ContextBean> getContext() {
        return context;
    }

    public String getCustomName() {
        return customName;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getId() {
        return id;
    }

    public int getModeId() {
        return modeId;
    }

    public String getModelId() {
        return modelId;
    }

    public List<String> getPics() {
        return pics;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getSelectType() {
        return selectType;
    }

    public String getSex() {
        return sex;
    }

    public List<String> getToothPos() {
        return toothPos;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContext(final List<ToothEditPkg.ContextBean> context) {
        // Keeps the caller's list reference; later changes to that list show up here and in any
        // later parcel write.
        this.context = context;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToothPos(List<String> toothPos) {
        this.toothPos = toothPos;
    }

    public void setType(final List<TypeBean> type) {
        this.type = type;
    }

    /**
     * Rebuilds a package from a parcel made by writeToParcel. Each read consumes the next value,
     * so this must mirror the write sequence exactly: remark is the first string out, and modeId
     * is the first int after it.
     */
    public ToothEditPkg(Parcel in) {
        this.remark = in.readString();
        this.modeId = in.readInt();
        // createTypedArrayList builds a new ArrayList using the element CREATOR, or returns null
        // when null was written.
        this.type = in.createTypedArrayList(TypeBean.CREATOR);
        this.context = in.createTypedArrayList(ContextBean.CREATOR);
        this.cartCount = in.readInt();
        this.id = in.readString();
        this.factoryId = in.readString();
        this.customName = in.readString();
        this.factoryName = in.readString();
        this.sex = in.readString();
        this.selectType = in.readString();
        this.color = in.readString();
        this.modelId = in.readString();
        this.price = in.readDouble();
        // The two string lists come back as new ArrayList instances, or null if null was written.
        this.toothPos = in.createStringArrayList();
        this.pics = in.createStringArrayList();
    }

    /**
     * Parcelable requires this public static field named CREATOR; Intents, Bundles and
     * createTypedArrayList use it to rebuild instances.
     */
    public static final Creator<ToothEditPkg> CREATOR = new Creator<ToothEditPkg>() {
        @Override
        public ToothEditPkg createFromParcel(Parcel source) {
            return new ToothEditPkg(source);
        }

        @Override
        public ToothEditPkg[] newArray(int size) {
            // Slots of the new array start as null.
            return new ToothEditPkg[size];
        }
    };

    /**
     * One keyed group of options holding three separate lists, any of which may be null.
     */
    public static class ContextBean implements Parcelable {
        private String key;
        private List<ContentBean> relateContent;
        private List<ToothContentBean> multiContent;
        private List<SingleContent> singleContext;

        public ContextBean(String key, List<ContentBean> relateContent, List<ToothContentBean> multiContent, List<SingleContent> singleContext) {
            this.key = key;
            this.relateContent = relateContent;
            this.multiContent = multiContent;
            this.singleContext = singleContext;
        }

        public ContextBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            // The three lists are written back to back, each with its own size or null marker, and
            // the Parcel constructor reads them in this order with the matching CREATORs.
            dest.writeTypedList(this.relateContent);
            dest.writeTypedList(this.multiContent);
            dest.writeTypedList(this.singleContext);
        }

        public String getKey() {
            return key;
        }

        public List<ToothContentBean> getMultiContent() {
            return multiContent;
        }

        public List<ContentBean> getRelateContent() {
            return relateContent;
        }

        public List<SingleContent> getSingleContext() {
            return singleContext;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMultiContent(List<ToothContentBean> multiContent) {
            this.multiContent = multiContent;
        }

        public void setRelateContent(List<ContentBean> relateContent) {
            this.relateContent = relateContent;
        }

        public void setSingleContext(List<SingleContent> singleContext) {
            this.singleContext = singleContext;
        }

        @Override
        public String toString() {
            // Nested lists are printed through their elements' own toString.
            return "ContextBean{" +
                    "key='" + key + '\'' +
                    ", relateContent=" + relateContent +
                    ", multiContent=" + multiContent +
                    ", singleContext=" + singleContext +
                    '}';
        }

        public ContextBean(Parcel in) {
            this.key = in.readString();
            this.relateContent = in.createTypedArrayList(ContentBean.CREATOR);
            this.multiContent = in.createTypedArrayList(ToothContentBean.CREATOR);
            this.singleContext = in.createTypedArrayList(SingleContent.CREATOR);
        }

        public static final Creator<ContextBean> CREATOR = new Creator<ContextBean>() {
            @Override
            public ContextBean createFromParcel(Parcel source) {
                return new ContextBean(source);
            }

            @Override
            public ContextBean[] newArray(int size) {
                return new ContextBean[size];
            }
        };
    }

    /**
     * Named option group with one chosen single value and a list of MaterialContent entries.
     */
    public static class ContentBean implements Parcelable {
        private String name;
        private String selectSingleValue;
        private List<MaterialContent> content;

        public ContentBean(String name, String selectSingleValue, List<MaterialContent> content) {
            this.name = name;
            this.selectSingleValue = selectSingleValue;
            this.content = content;
        }

        public ContentBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.selectSingleValue);
            // The list is written after both strings, and the Parcel constructor reads it third
            // with MaterialContent.CREATOR.
            dest.writeTypedList(this.content);
        }

        public List<MaterialContent> getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public String getSelectSingleValue() {
            return selectSingleValue;
        }

        public void setContent(List<MaterialContent> content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelectSingleValue(String selectSingleValue) {
            this.selectSingleValue = selectSingleValue;
        }

        @Override
        public String toString() {
            return "ContentBean{" +
                    "name='" + name + '\'' +
                    ", selectSingleValue='" + selectSingleValue + '\'' +
                    ", content=" + content +
                    '}';
        }

        public ContentBean(Parcel in) {
            this.name = in.readString();
            this.selectSingleValue = in.readString();
            this.content = in.createTypedArrayList(MaterialContent.CREATOR);
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel source) {
                return new ContentBean(source);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }

    /**
     * Pairs a name with exactly one ToothContentBean rather than a list of them.
     */
    public static class MaterialContent implements Parcelable {
        private String name;
        private ToothContentBean content;

        public MaterialContent() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // Unlike writeTypedList, writeParcelable stores the concrete class name before the
            // data so the reader can find its CREATOR; a null content writes only a null marker.
            dest.writeParcelable(this.content, flags);
        }

        public ToothContentBean getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public void setContent(ToothContentBean content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "MaterialContent{" +
                    "name='" + name + '\'' +
                    ", content=" + content +
                    '}';
        }

        public MaterialContent(String name, ToothContentBean content) {
            this.name = name;
            this.content = content;
        }

        public MaterialContent(Parcel in) {
            this.name = in.readString();
            // The class loader lets readParcelable resolve the written class name and its CREATOR;
            // null is returned when null was written.
            this.content = in.readParcelable(ToothContentBean.class.getClassLoader());
        }

        public static final Creator<MaterialContent> CREATOR = new Creator<MaterialContent>() {
            @Override
            public MaterialContent createFromParcel(Parcel source) {
                return new MaterialContent(source);
            }

            @Override
            public MaterialContent[] newArray(int size) {
                return new MaterialContent[size];
            }
        };
    }

    /**
     * A name plus a list of ToothContentBean, parcelled as a string followed by a typed list.
     */
    public static class SingleContent implements Parcelable {
        private String name;
        private List<ToothContentBean> content;

        public SingleContent(String name, List<ToothContentBean> content) {
            this.name = name;
            this.content = content;
        }

        public SingleContent() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeTypedList(this.content);
        }

        public List<ToothContentBean> getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public void setContent(List<ToothContentBean> content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "SingleContent{" +
                    "name='" + name + '\'' +
                    ", content=" + content +
                    '}';
        }

        public SingleContent(Parcel in) {
            this.name = in.readString();
            // Reads the list with ToothContentBean.CREATOR, matching the writeTypedList call in
            // writeToParcel.
            this.content = in.createTypedArrayList(ToothContentBean.CREATOR);
        }

        public static final Creator<SingleContent> CREATOR = new Creator<SingleContent>() {
            @Override
            public SingleContent createFromParcel(Parcel source) {
                return new SingleContent(source);
            }

            @Override
            public SingleContent[] newArray(int size) {
                return new SingleContent[size];
            }
        };
    }

    /**
     * Selectable type option with three strings and three flags, all parcelled in declaration
     * order.
     */
    public static class TypeBean implements Parcelable {
        private String tack, name, value;
        private boolean select, color, setTooth;

        public TypeBean() {
        }

        public TypeBean(String tack, String name, String value, boolean select, boolean color, boolean setTooth) {
            this.tack = tack;
            this.name = name;
            this.value = value;
            this.select = select;
            this.color = color;
            this.setTooth = setTooth;
        }

        /**
         * Leaves tack null, and a parcel round trip keeps it null.
         */
        public TypeBean(String name, String value, boolean select, boolean color, boolean setTooth) {
            this.name = name;
            this.value = value;
            this.select = select;
            this.color = color;
            this.setTooth = setTooth;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tack);
            dest.writeString(this.name);
            dest.writeString(this.value);
            // Each flag is written as one byte, 1 for true and 0 for false, so the three flags
            // take three consecutive bytes after the strings.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
            dest.writeByte(this.color ? (byte) 1 : (byte) 0);
            dest.writeByte(this.setTooth ? (byte) 1 : (byte) 0);
        }

        public String getName() {
            return name;
        }

        public String getTack() {
            return tack;
        }

        public String getValue() {
            return value;
        }

        public boolean isColor() {
            return color;
        }

        public boolean isSelect() {
            return select;
        }

        public boolean isSetTooth() {
            return setTooth;
        }

        public void setColor(boolean color) {
            this.color = color;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSetTooth(boolean setTooth) {
            this.setTooth = setTooth;
        }

        public void setTack(String tack) {
            this.tack = tack;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public TypeBean(Parcel in) {
            this.tack = in.readString();
            this.name = in.readString();
            this.value = in.readString();
            // Any non-zero byte reads as true, so the 1 written above restores true and 0 restores
            // false.
            this.select = in.readByte() != 0;
            this.color = in.readByte() != 0;
            this.setTooth = in.readByte() != 0;
        }

        public static final Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
            @Override
            public TypeBean createFromParcel(Parcel source) {
                return new TypeBean(source);
            }

            @Override
            public TypeBean[] newArray(int size) {
                return new TypeBean[size];
            }
        };
    }
}
