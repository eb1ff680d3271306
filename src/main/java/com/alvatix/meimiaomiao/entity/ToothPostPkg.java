/*
 * Carries a denture order between screens as a Parcelable. The Parcel constructor and
 * writeToParcel handle the same thirteen fields in the same order, and CREATOR turns a parcel back
 * into an instance through that constructor. Apart from parcelling it is a plain bean, and nothing
 * is computed or validated.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A denture order as the edit screen posts it to the cart (and the cart hands the chosen cart
 * lines, {@code cartIds}, to the order confirmation): the cart line {@code id}, the factory, the
 * model, the patient's name and sex, the colour, the remark, the kind of work ({@code selectType}
 * "1" to "4") with its chosen content ({@code context}), the teeth ({@code toothPos}, or none when
 * {@code invisibleTooth}) and the pictures.
 */
public class ToothPostPkg implements Parcelable {

    private String id;
    /**
     * cartIds is a list of cart line ids, separate from the single id; the order of its entries
     * survives parcelling.
     */
    private List<String> cartIds;
    private String factoryId;
    private String modelId;
    private String customName;
    private String sex;
    private String color;
    private String remark;
    private String selectType;
    private List<String> toothPos;
    private boolean invisibleTooth;
    /**
     * context is a ToothEditPkg.ContextBean, which must itself be Parcelable because writeToParcel
     * hands it to writeParcelable.
     */
    private ToothEditPkg.ContextBean context;
    private List<String> pics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getCartIds() {
        return cartIds;
    }

    public void setCartIds(List<String> cartIds) {
        this.cartIds = cartIds;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public List<String> getToothPos() {
        return toothPos;
    }

    public void setToothPos(List<String> toothPos) {
        this.toothPos = toothPos;
    }

    public boolean isInvisibleTooth() {
        return invisibleTooth;
    }

    public void setInvisibleTooth(boolean invisibleTooth) {
        this.invisibleTooth = invisibleTooth;
    }

    public ToothEditPkg.ContextBean getContext() {
        return context;
    }

    public void setContext(ToothEditPkg.ContextBean context) {
        this.context = context;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public ToothPostPkg() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A parcel carries no
     * field names, so adding or moving a field in one method but not the other shifts every later
     * value.
     */
    protected ToothPostPkg(Parcel in) {
        id = in.readString();
        // createStringArrayList returns null when a null list was written, so cartIds, toothPos
        // and pics can come back null.
        cartIds = in.createStringArrayList();
        factoryId = in.readString();
        modelId = in.readString();
        customName = in.readString();
        sex = in.readString();
        color = in.readString();
        remark = in.readString();
        selectType = in.readString();
        toothPos = in.createStringArrayList();
        // The boolean travels as a byte: 1 for true and 0 for false, and any non-zero byte reads
        // as true.
        invisibleTooth = in.readByte() != 0;
        // The ContextBean class loader is passed so the nested parcelable's class can be found
        // while unparcelling; a null context comes back as null.
        context = in.readParcelable(ToothEditPkg.ContextBean.class.getClassLoader());
        pics = in.createStringArrayList();
    }

    /**
     * CREATOR is the field the Android runtime looks up to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ToothPostPkg> CREATOR = new Creator<ToothPostPkg>() {
        @Override
        public ToothPostPkg createFromParcel(Parcel in) {
            return new ToothPostPkg(in);
        }

        @Override
        public ToothPostPkg[] newArray(int size) {
            return new ToothPostPkg[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeStringList(cartIds);
        dest.writeString(factoryId);
        dest.writeString(modelId);
        dest.writeString(customName);
        dest.writeString(sex);
        dest.writeString(color);
        dest.writeString(remark);
        dest.writeString(selectType);
        dest.writeStringList(toothPos);
        dest.writeByte((byte) (invisibleTooth ? 1 : 0));
        // flags are passed on unchanged to the nested ContextBean.
        dest.writeParcelable(context, flags);
        dest.writeStringList(pics);
    }
}
