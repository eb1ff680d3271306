/*
 * Gathers what a refund or return request needs in one object: the return address, explanatory
 * texts, pickup and points options, money figures, the goods involved, the selectable refund types
 * and appointment slots. Three fields are bound to JSON keys with other names through Gson's
 * @SerializedName. getAppointmentTime narrows the slot list to its first entry or a placeholder.
 * Everything else is plain storage with no checks.
 */
package com.alvatix.meimiaomiao.entity.user;

import com.google.gson.annotations.SerializedName;
import com.alvatix.meimiaomiao.activity.reschedule.PickerTimeBean;
import com.alvatix.meimiaomiao.entity.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款&退货退款
 */
public class BackGoodsBean {

    /**
     * address : {"id":"1127990242783646720","name":"示例用户","phone":"","address":"示例路1号","province":"江苏省●","city":"南京市","district":"建邺区","isDefault":null,"orderSource":null,"expressPrice":null,"freight":0,"isMain":false}
     * afterText : 1.已收到退货并确认退货成功，退款原路返回
     * <p>
     * 2.请妥善保留支付（运费）凭证
     * appointmentTime : []
     * canPickUp : true
     * canUsePoints : false
     * free : 0.00
     * freight : 0
     * goods : [{"amount":1,"applyStatus":6,"picturePath":"/data/activity/20180411/1523450375793676141.jpg","price":550,"productName":"童话魔法梦境（新版）","searchProductId":"1540539699031474559","standard":"盒"}]
     * hasPoints : 182335
     * pickText : 申请上门取件，请提供详细的退货信息。美客服务中心工作人员将根据您的预约完成上门取件（首次使用上门取件需在“个人中心”绑定快递单）
     * refundTypeList : ["仅退款","退货退款"]
     * remaining : 0.00
     * totalPrice : 640
     * usePoints : 7500
     * vip : 粉钻会员
     */

    private Address address;
    private String afterText;
    private boolean canPickUp;
    private boolean canUsePoints;
    /**
     * Gson reads only the annotated key: free comes from freenumber, remain from remaining and vip
     * from vipName, whatever the Java field is called.
     */
    @SerializedName("freenumber")
    private String free;
    /**
     * freight and totalPrice are numbers, while free and remain hold text that is already
     * formatted, such as 0.00 in the sample.
     */
    private double freight;
    /**
     * hasPoints and usePoints are separate ints, 182335 and 7500 in the sample. canUsePoints is a
     * separate flag and is false there even though hasPoints exceeds usePoints.
     */
    private int hasPoints;
    private String pickText;
    @SerializedName("remaining")
    private String remain;
    private double totalPrice;
    private int usePoints;
    @SerializedName("vipName")
    private String vip;
    /**
     * Keeps every slot it is given, but the getter exposes only the first; setAppointmentTime
     * replaces the whole list.
     */
    private List<PickerTimeBean> appointmentTime;
    private List<GoodsBean> goods;
    /**
     * Refund choices as display strings, two in the sample; the getter returns the stored list, so
     * changes made through it change this object.
     */
    private List<String> refundTypeList;

    public Address getAddress() {
        return address;
    }

    public String getAfterText() {
        return afterText;
    }

    /**
     * Returns only the first slot. When the list is empty, which the sample "[]" shows can happen,
     * or was never set, this returns a day without times.
     */
    public PickerTimeBean getAppointmentTime() {
        if (appointmentTime == null || appointmentTime.isEmpty()) {
            return new PickerTimeBean("", new ArrayList<>(), null, false);
        }
        return appointmentTime.get(0);
    }

    public String getFree() {
        return free;
    }

    public double getFreight() {
        return freight;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public int getHasPoints() {
        return hasPoints;
    }

    public String getPickText() {
        return pickText;
    }

    public List<String> getRefundTypeList() {
        return refundTypeList;
    }

    public String getRemain() {
        return remain;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getUsePoints() {
        return usePoints;
    }

    public String getVip() {
        return vip;
    }

    public boolean isCanPickUp() {
        return canPickUp;
    }

    public boolean isCanUsePoints() {
        return canUsePoints;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAfterText(String afterText) {
        this.afterText = afterText;
    }

    public void setAppointmentTime(List<PickerTimeBean> appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setCanPickUp(boolean canPickUp) {
        this.canPickUp = canPickUp;
    }

    public void setCanUsePoints(boolean canUsePoints) {
        this.canUsePoints = canUsePoints;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setHasPoints(int hasPoints) {
        this.hasPoints = hasPoints;
    }

    public void setPickText(String pickText) {
        this.pickText = pickText;
    }

    public void setRefundTypeList(List<String> refundTypeList) {
        this.refundTypeList = refundTypeList;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUsePoints(int usePoints) {
        this.usePoints = usePoints;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * Prints only six fields; texts, goods, points, flags, refund types and slots are left out.
     */
    @Override
    public String toString() {
        return "BackGoodsBean{" +
                "freight=" + freight +
                ", totalPrice=" + totalPrice +
                ", vip='" + vip + '\'' +
                ", address='" + address + '\'' +
                ", free='" + free + '\'' +
                ", remain='" + remain + '\'' +
                '}';
    }
}
