/*
 * Plain data holders for one order's detail: buyer and consignee, prices, status codes, pre-sale
 * deposit and balance state, invoice data and after-sale numbers. Each field has a getter/setter
 * pair with no logic between them. The top-level order keeps a short item list of GoodsBean and,
 * for split payments, a list of ShardingPayOrderBean sub-orders whose items use the fuller
 * GoodsBea type. A GoodsBea may hold a PreSaleProduct, which stores its time windows as strings,
 * parses them to Date only when read, and lists LadderOfferInfos tiers. LadderOfferInfos is the
 * only type here that can be written to an Android Parcel, and no method checks ranges or nulls,
 * so consumers must handle absent values themselves.
 */
package com.alvatix.meimiaomiao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvatix.meimiaomiao.bean.ProductTags;
import com.alvatix.meimiaomiao.utils.TimeUtilKt;

import java.util.Date;
import java.util.List;

/**
 * Unset primitive fields read as 0, 0.0 or false, so a missing status, flag or canBack cannot be
 * told apart from an explicit zero or false; unset strings and lists stay null. Every list getter
 * returns the stored list itself, not a copy, so changes made through it change this order.
 */
public class OrderDetail {

    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 售后单号  查看售后详情使用 查看物流时使用
     */
    private String afterSaleNo;
    /**
     * 经销商
     */
    private String dealerText;
    /**
     * 是否可以申请退货 false不可退款，true可退款
     */
    private boolean canBack;
    /**
     * 是否可以使用额度  只有正磨详情数据接口返回时会有此字段
     */
    private boolean canUseQuota;
    /**
     * 标签   1代表经销商 3平台
     */
    private int flag;
    /**
     * 下单人姓名
     */
    private String buyer;
    /**
     * 下单人认证故昂
     */
    private boolean isAuth;
    /**
     * 收货人姓名
     */
    private String consignee;
    /**
     * 联系方式
     */
    private String phone;
    /**
     * 收货人电话
     */
    private String consigneePhone;
    /**
     * 是否是预售订单
     */
    private boolean isPreOrder;
    /**
     * 预售订单定金金额
     */
    private double totalDepositPrice;
    /**
     * 预售订单尾款金额
     */

    private double totalFinishPrice;

    /**
     * 地址
     */
    private String address;
    /**
     * 优惠
     */
    private double discountPrice;
    /**
     * 邮费
     */
    private double freight;
    /**
     * 实付价格
     */
    private double totalPrice;
    /**
     * 商品价格
     */
    private double productPrice;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 状态/1（待支付），2（待发货），3（待收货），4（完成），-1（取消）
     */
    private int status;
    /**
     * 状态描述
     */
    private String statusString;
    /**
     * 商品信息
     */
    private List<GoodsBean> goods;
    /**
     * 支付方式
     */
    private int payType;

    /**
     * 允许售后申请
     */
    private boolean isAllAfterSale;

    /**
     * 售后描述
     */
    private String content;

    /**
     * 是否可以使用椅位会员(只有正磨详情数据接口返回时会有此字段)
     */
    private int quota;

    /**
     * 标识当前订单以什么方式支付过定金
     * 1和支付一致，2代表仅电子支付，3代表只能线下支付转账 如果不是预售订单，该字段为0
     */
    private int payDepositType;
    /**
     * 定金状态：0未付定金 1支付中 7已付定金 9支付定金失败（预售订单）
     */
    private int statusDeposit;
    /**
     * 发货时间
     */
    private String shippedTime;


    /**
     * 是否已完成全款支付
     */
    private boolean isPayFinish;


    /**
     * 定金抵扣支付方式列表
     */
    private List<ShardingPayOrderBean> shardingPayOrder;

    /**
     * 矫治劵状态（1部分使用，0全部使用，2未使用）
     */
    private int orthodonticsCouponStatus;

    /**
     * 是否是预约
     */
    private boolean isPre;

    /**
     * 线下汇款支付所需账户信息列表
     */
    private List<String> remittanceConf;

    /**
     * Free text with no format rule here; it is only stored and returned.
     */
    private String tip;

    /**
     * isPre and isPreOrder are separate fields with separate accessor pairs (isPre/setPre versus
     * isIsPreOrder/setIsPreOrder), so setting one leaves the other unchanged.
     */
    public boolean isPre() {
        return isPre;
    }

    public void setPre(boolean pre) {
        isPre = pre;
    }

    /**
     * Because 0 is also the int default, an order whose data never set this field reads the same
     * as one explicitly reporting the value 0.
     */
    public int getOrthodonticsCouponStatus() {
        return orthodonticsCouponStatus;
    }

    public void setOrthodonticsCouponStatus(int orthodonticsCouponStatus) {
        this.orthodonticsCouponStatus = orthodonticsCouponStatus;
    }

    /**
     * Null when no sub-orders were supplied; callers iterating it must check for null before
     * looping.
     */
    public List<ShardingPayOrderBean> getShardingPayOrder() {
        return shardingPayOrder;
    }

    public void setShardingPayOrder(List<ShardingPayOrderBean> shardingPayOrder) {
        this.shardingPayOrder = shardingPayOrder;
    }

    /**
     * The documented non-pre-sale value 0 is also the default for an unset int, so reading 0 does
     * not show that the value was actually provided.
     */
    public int getPayDepositType() {
        return payDepositType;
    }

    public void setPayDepositType(int payDepositType) {
        this.payDepositType = payDepositType;
    }

    /**
     * Accessors are named isAllAfterSale/setAllAfterSale after the field, not isIsAllAfterSale
     * like the isAuth pair, so the naming pattern differs between boolean fields.
     */
    public boolean isAllAfterSale() {
        return isAllAfterSale;
    }

    public void setAllAfterSale(boolean allAfterSale) {
        isAllAfterSale = allAfterSale;
    }

    /**
     * Kept as the raw string; unlike PreSaleProduct's window times it is never parsed into a Date
     * in this class.
     */
    public String getShippedTime() {
        return shippedTime;
    }

    public void setShippedTime(String shippedTime) {
        this.shippedTime = shippedTime;
    }

    /**
     * Independent of statusDeposit and status; no setter updates the others, so a caller that
     * changes one must keep the rest consistent itself.
     */
    public boolean isPayFinish() {
        return isPayFinish;
    }

    public void setPayFinish(boolean payFinish) {
        isPayFinish = payFinish;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * 发票信息（内容）
     */
    private String title;
    /**
     * 发票发送信息（1=电子发票、2=纸质发票）
     */
    private int invoiceType;
    /**
     * 纸质发票-快递名称
     */
    private String expressName;
    /**
     * 电子发票-发票抬头
     */
    private String fptt;
    /**
     * 电子发票-发票链接
     */
    private String fpUrl;
    /**
     * 电子发票-发票号码
     */
    private String fphm;
    /**
     * 备注
     */
    private String remark;


    /**
     * 预售订单支付期限（1）
     */
    private int expiredDay;

    /**
     * 预售订单支付期限（2）
     */
    private int expiredHour;
    /**
     * 预售订单支付期限（3）
     */
    private int expiredMinutes;

    /**
     * The three deadline parts are separate ints with no normalization, so a minutes value of 90
     * stays 90 and is never carried into the hour field by this class.
     */
    public int getExpiredDay() {
        return expiredDay;
    }

    public void setExpiredDay(int expiredDay) {
        this.expiredDay = expiredDay;
    }

    public int getExpiredHour() {
        return expiredHour;
    }

    public void setExpiredHour(int expiredHour) {
        this.expiredHour = expiredHour;
    }

    public int getExpiredMinutes() {
        return expiredMinutes;
    }

    public void setExpiredMinutes(int expiredMinutes) {
        this.expiredMinutes = expiredMinutes;
    }

    /**
     * Account lines for offline transfer, held as plain strings in the order given; null if never
     * set.
     */
    public List<String> getRemittanceConf() {
        return remittanceConf;
    }

    public void setRemittanceConf(List<String> remittanceConf) {
        this.remittanceConf = remittanceConf;
    }

    /**
     * 是否已设置支付密码
     */
    private boolean hasPayPwd;

    /**
     * The getter is isHasPayPwd because the field itself starts with has; the default false is
     * returned when the value was never set.
     */
    public boolean isHasPayPwd() {
        return hasPayPwd;
    }

    public void setHasPayPwd(boolean hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }

    /**
     * An int, while canUseQuota beside it is a boolean; the two are stored separately and neither
     * is derived from the other.
     */
    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    /**
     * False both when the order cannot use the quota and when the field was never set.
     */
    public boolean isCanUseQuota() {
        return canUseQuota;
    }

    public void setCanUseQuota(boolean canUseQuota) {
        this.canUseQuota = canUseQuota;
    }

    /**
     * Held as a String, so long numeric order numbers keep every digit and any leading zeros.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Separate from orderNo; it stays null for orders without an after-sale record.
     */
    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public void setAfterSaleNo(String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

    public String getDealerText() {
        return dealerText;
    }

    public void setDealerText(String dealerText) {
        this.dealerText = dealerText;
    }

    public boolean isCanBack() {
        return canBack;
    }

    public void setCanBack(boolean canBack) {
        this.canBack = canBack;
    }

    /**
     * Stored as a bare int; the codes listed on the field are not checked, so any int is accepted.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    /**
     * The getter is isIsAuth and the setter setIsAuth because the field itself is named isAuth.
     */
    public boolean isIsAuth() {
        return isAuth;
    }

    public void setIsAuth(boolean auth) {
        isAuth = auth;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    /**
     * phone and consigneePhone are distinct fields; setting the buyer contact does not fill the
     * consignee number.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    /**
     * Accessor names isIsPreOrder/setIsPreOrder come from the field name isPreOrder.
     */
    public boolean isIsPreOrder() {
        return isPreOrder;
    }

    public void setIsPreOrder(boolean preOrder) {
        isPreOrder = preOrder;
    }

    /**
     * Deposit and balance amounts are stored as supplied; this class never checks that they add up
     * to totalPrice.
     */
    public double getTotalDepositPrice() {
        return totalDepositPrice;
    }

    public void setTotalDepositPrice(double totalDepositPrice) {
        this.totalDepositPrice = totalDepositPrice;
    }

    public double getTotalFinishPrice() {
        return totalFinishPrice;
    }

    public void setTotalFinishPrice(double totalFinishPrice) {
        this.totalFinishPrice = totalFinishPrice;
    }


    /**
     * Whole address as one string; no parts are split out here.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Amounts are doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004; round before
     * display or before comparing two amounts.
     */
    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    /**
     * Stored as supplied and never recomputed from productPrice, freight and discountPrice in this
     * class.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Kept as the raw string; any parsing or formatting is left to callers.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * status and statusString are set independently, so changing the code does not refresh the
     * description text.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusDeposit() {
        return statusDeposit;
    }

    public void setStatusDeposit(int statusDeposit) {
        this.statusDeposit = statusDeposit;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    /**
     * Items here are GoodsBean, which hold only amount and searchProductId; full item details such
     * as name and prices live in GoodsBea under each sharding sub-order.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Static nested, so instances can be created without an enclosing OrderDetail; it carries only
     * a quantity and a product search id.
     */
    public static class GoodsBean {
        private int amount;
        private String searchProductId;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getSearchProductId() {
            return searchProductId;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Per the field notes, value 1 pairs with the fptt, fpUrl and fphm fields and value 2 with
     * expressName; setting the type does not clear the fields of the other kind.
     */
    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * After-sale description text, stored apart from remark; neither field fills the other.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFptt() {
        return fptt;
    }

    public void setFptt(String fptt) {
        this.fptt = fptt;
    }

    /**
     * A single link here, whereas each ShardingPayOrderBean has both fpUrl and an fpUrlList.
     */
    public String getFpUrl() {
        return fpUrl;
    }

    public void setFpUrl(String fpUrl) {
        this.fpUrl = fpUrl;
    }

    public String getFphm() {
        return fphm;
    }

    public void setFphm(String fphm) {
        this.fphm = fphm;
    }

    /**
     * Free text as supplied; no length or content rule here.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * One sub-order of a split payment, with its own order number, status text, freight, total,
     * invoice and logistics fields, and items of the fuller GoodsBea type; values here are not
     * summed into the parent order.
     */
    public static class ShardingPayOrderBean {

        /**
         * freight : 0.0
         * totalPrice : 510.0
         * orderNo : 168316690539851
         * statusString : 待支付定金
         * goods : [{"amount":3,"searchProductId":"1000000999532","productId":"111200000000000017873","picturePath":"5/6/a0d0f26ff4d53147df6867478ee64b7e.jpg","productName":"有机胡萝卜条20克","spec":"","price":"170","unitPrice":"170","finishprice":"340","depositprice":"170","standard":"","tag":"","preSaleProduct":{"id":"4fc2bd41f0604fc6a66064e38cdb0599","productId":111200000000000017873,"virtualOrderNum":25,"price":"7500","purchaseLimitNum":10,"sendGoodsDayNum":0,"depositNum":0,"ladderOfferType":"","ladderOfferInfos":[{"num":2,"discount":1}],"onShelfStatus":"1","preSaleStatus":"0","depositPayStartTime":"2023-04-26 10:40:48","depositPayEndTime":"2023-05-11 10:40:54","finalPayStartTime":"2023-07-26 10:40:54","finalPayEndTime":"2023-08-10 10:40:48","supportSpotSale":"0","startLadderOffer":"0"}}]
         * fphm : 123456
         * mailNo : BC12321432
         * orthodonticsNum :
         * fpUrl : https://www.baidu.com/
         * fptt : 测试抬头
         * mailList : []
         * expressName : 测试快递
         * canApplyDeposit : true
         * storeName :
         * nuList : []
         * expressId : 600
         * orderLogisticsOption :
         * fpUrlList : ["https://www.baidu.com/","https://www.baidu.com/"]
         */

        /**
         * 是否是次日达
         */
        private boolean isNextDay;

        /**
         * Per-sub-order amounts, stored as doubles like the parent's.
         */
        private double freight;
        private double totalPrice;
        private String orderNo;
        private String statusString;
        private String fphm;
        /**
         * mailNo holds one value while mailList and nuList hold several strings; the class keeps
         * them independent.
         */
        private String mailNo;
        private String fpUrl;
        private String fptt;
        private String expressName;
        private String storeName;
        /**
         * Held as a String rather than a number, so comparisons against it must use string
         * equality.
         */
        private String expressId;
        private String orderLogisticsOption;
        /**
         * Typed GoodsBea, not the two-field GoodsBean used by the parent order's goods list.
         */
        private List<GoodsBea> goods;
        private List<String> mailList;
        private List<String> nuList;
        private List<String> fpUrlList;

        /**
         * Defaults to false when the value was never set.
         */
        public boolean isNextDay() {
            return isNextDay;
        }

        public void setNextDay(boolean nextDay) {
            isNextDay = nextDay;
        }


        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getStatusString() {
            return statusString;
        }

        public void setStatusString(String statusString) {
            this.statusString = statusString;
        }

        public String getFphm() {
            return fphm;
        }

        public void setFphm(String fphm) {
            this.fphm = fphm;
        }

        public String getMailNo() {
            return mailNo;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }


        /**
         * fpUrl and fpUrlList are separate; setting one does not add to or replace the other.
         */
        public String getFpUrl() {
            return fpUrl;
        }

        public void setFpUrl(String fpUrl) {
            this.fpUrl = fpUrl;
        }

        public String getFptt() {
            return fptt;
        }

        public void setFptt(String fptt) {
            this.fptt = fptt;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public String getOrderLogisticsOption() {
            return orderLogisticsOption;
        }

        public void setOrderLogisticsOption(String orderLogisticsOption) {
            this.orderLogisticsOption = orderLogisticsOption;
        }

        public List<GoodsBea> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBea> goods) {
            this.goods = goods;
        }

        public List<String> getMailList() {
            return mailList;
        }

        public void setMailList(List<String> mailList) {
            this.mailList = mailList;
        }

        public List<String> getNuList() {
            return nuList;
        }

        public void setNuList(List<String> nuList) {
            this.nuList = nuList;
        }

        /**
         * Returned as the stored list, so edits through it change this sub-order.
         */
        public List<String> getFpUrlList() {
            return fpUrlList;
        }

        public void setFpUrlList(List<String> fpUrlList) {
            this.fpUrlList = fpUrlList;
        }

    }




    /**
     * Full item entry for a split payment order.
     */
    public static class GoodsBea {
        /**
         * amount : 3
         * searchProductId : 1000000999532
         * productId : 111200000000000017873
         * picturePath : 5/6/a0d0f26ff4d53147df6867478ee64b7e.jpg
         * productName : 有机胡萝卜条20克
         * spec :
         * price : 170
         * unitPrice : 170
         * finishprice : 340
         * depositprice : 170
         * standard :
         * tag :
         * preSaleProduct : {"id":"4fc2bd41f0604fc6a66064e38cdb0599","productId":111200000000000017873,"virtualOrderNum":25,"price":"7500","purchaseLimitNum":10,"sendGoodsDayNum":0,"depositNum":0,"ladderOfferType":"","ladderOfferInfos":[{"num":2,"discount":1}],"onShelfStatus":"1","preSaleStatus":"0","depositPayStartTime":"2023-04-26 10:40:48","depositPayEndTime":"2023-05-11 10:40:54","finalPayStartTime":"2023-07-26 10:40:54","finalPayEndTime":"2023-08-10 10:40:48","supportSpotSale":"0","startLadderOffer":"0"}
         */

        private int amount;
        /**
         * searchProductId and productId are separate string ids; neither is derived from the other
         * here.
         */
        private String searchProductId;
        private String productId;
        private String picturePath;
        private String productName;
        private String standard;
        private String tag;
        /**
         * price, unitPrice, finishprice and depositprice are independent doubles; nothing here
         * checks that depositprice plus finishprice equals a line total.
         */
        private double price;
        private double unitPrice;
        private double finishprice;
        private double depositprice;
        /**
         * Plain int with no documented codes in this class; any value is stored unchanged.
         */
        private int applyStatus;
        /**
         * Null unless pre-sale data was set for this item, so callers must check before reading
         * its time windows.
         */
        private PreSaleProduct preSaleProduct;
        /**
         * Tags exist in three forms here, the single tag string, tagList strings and productTags
         * objects, each set independently.
         */
        private List<String> tagList;
        private List<ProductTags> productTags;
        /**
         * Defaults to false when never set.
         */
        private boolean hasRegistration;

        public boolean isHasRegistration() {
            return hasRegistration;
        }

        public void setHasRegistration(boolean hasRegistration) {
            this.hasRegistration = hasRegistration;
        }

        public List<ProductTags> getProductTags() {
            return productTags;
        }

        public void setProductTags(List<ProductTags> productTags) {
            this.productTags = productTags;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getSearchProductId() {
            return searchProductId;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Returned as a double with no rounding; see the note on OrderDetail amounts.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public double getFinishprice() {
            return finishprice;
        }

        public void setFinishprice(double finishprice) {
            this.finishprice = finishprice;
        }

        public double getDepositprice() {
            return depositprice;
        }

        public void setDepositprice(double depositprice) {
            this.depositprice = depositprice;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        /**
         * May return null for an item that has no pre-sale data.
         */
        public PreSaleProduct getPreSaleProduct() {
            return preSaleProduct;
        }

        public void setPreSaleProduct(PreSaleProduct preSaleProduct) {
            this.preSaleProduct = preSaleProduct;
        }
    }

    /**
     * Pre-sale settings for one product: limits, counters, tiered-offer data and four payment time
     * windows, stored as strings and parsed when read.
     */
    public static class PreSaleProduct {
        /**
         * id : 4fc2bd41f0604fc6a66064e38cdb0599
         * productId : 111200000000000017873
         * virtualOrderNum : 25
         * price : 7500
         * purchaseLimitNum : 10
         * sendGoodsDayNum : 0
         * depositNum : 0
         * ladderOfferType :
         * ladderOfferInfos : [{"num":2,"discount":1}]
         * onShelfStatus : 1
         * preSaleStatus : 0
         * depositPayStartTime : 2023-04-26 10:40:48
         * depositPayEndTime : 2023-05-11 10:40:54
         * finalPayStartTime : 2023-07-26 10:40:54
         * finalPayEndTime : 2023-08-10 10:40:48
         * supportSpotSale : 0
         * startLadderOffer : 0
         */

        private String id;
        private String productId;
        private int virtualOrderNum;
        /**
         * An int, unlike the double prices on GoodsBea, so this field cannot hold a fractional
         * amount.
         */
        private int price;
        private int purchaseLimitNum;
        private int sendGoodsDayNum;
        private int depositNum;
        private String ladderOfferType;
        private String onShelfStatus;
        private String preSaleStatus;
        /**
         * The four window times are kept as strings; their getters return Date while their setters
         * take String, so the stored text itself cannot be read back through any accessor.
         */
        private String depositPayStartTime;
        private String depositPayEndTime;
        private String finalPayStartTime;
        private String finalPayEndTime;
        private String supportSpotSale;
        private String startLadderOffer;
        /**
         * Tier list of LadderOfferInfos entries; null when never set.
         */
        private List<LadderOfferInfos> ladderOfferInfos;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getVirtualOrderNum() {
            return virtualOrderNum;
        }

        public void setVirtualOrderNum(int virtualOrderNum) {
            this.virtualOrderNum = virtualOrderNum;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPurchaseLimitNum() {
            return purchaseLimitNum;
        }

        public void setPurchaseLimitNum(int purchaseLimitNum) {
            this.purchaseLimitNum = purchaseLimitNum;
        }

        public int getSendGoodsDayNum() {
            return sendGoodsDayNum;
        }

        public void setSendGoodsDayNum(int sendGoodsDayNum) {
            this.sendGoodsDayNum = sendGoodsDayNum;
        }

        public int getDepositNum() {
            return depositNum;
        }

        public void setDepositNum(int depositNum) {
            this.depositNum = depositNum;
        }

        public String getLadderOfferType() {
            return ladderOfferType;
        }

        public void setLadderOfferType(String ladderOfferType) {
            this.ladderOfferType = ladderOfferType;
        }

        public String getOnShelfStatus() {
            return onShelfStatus;
        }

        public void setOnShelfStatus(String onShelfStatus) {
            this.onShelfStatus = onShelfStatus;
        }

        public String getPreSaleStatus() {
            return preSaleStatus;
        }

        public void setPreSaleStatus(String preSaleStatus) {
            this.preSaleStatus = preSaleStatus;
        }

        /**
         * Parses the stored string on each call with no caching, using the pattern of four-digit
         * year, two-digit month and day and a 24-hour time with seconds; the result for null or
         * differently formatted text is whatever TimeUtilKt.toDate gives.
         */
        public Date getDepositPayStartTime() {
            return TimeUtilKt.toDate(depositPayStartTime, "yyyy-MM-dd HH:mm:ss");
        }

        public void setDepositPayStartTime(String depositPayStartTime) {
            this.depositPayStartTime = depositPayStartTime;
        }

        /**
         * Same parse as the deposit start time, applied to the deposit end string.
         */
        public Date getDepositPayEndTime() {
            return TimeUtilKt.toDate(depositPayEndTime, "yyyy-MM-dd HH:mm:ss");
        }

        public void setDepositPayEndTime(String depositPayEndTime) {
            this.depositPayEndTime = depositPayEndTime;
        }

        /**
         * Same parse and pattern, applied to the final-payment start string.
         */
        public Date getFinalPayStartTime() {
            return TimeUtilKt.toDate(finalPayStartTime, "yyyy-MM-dd HH:mm:ss");
        }

        public void setFinalPayStartTime(String finalPayStartTime) {
            this.finalPayStartTime = finalPayStartTime;
        }

        /**
         * Same parse and pattern, applied to the final-payment end string.
         */
        public Date getFinalPayEndTime() {
            return TimeUtilKt.toDate(finalPayEndTime, "yyyy-MM-dd HH:mm:ss");
        }

        public void setFinalPayEndTime(String finalPayEndTime) {
            this.finalPayEndTime = finalPayEndTime;
        }

        public String getSupportSpotSale() {
            return supportSpotSale;
        }

        public void setSupportSpotSale(String supportSpotSale) {
            this.supportSpotSale = supportSpotSale;
        }

        public String getStartLadderOffer() {
            return startLadderOffer;
        }

        public void setStartLadderOffer(String startLadderOffer) {
            this.startLadderOffer = startLadderOffer;
        }

        /**
         * Returned as the stored list, so changes made through it change this pre-sale record.
         */
        public List<LadderOfferInfos> getLadderOfferInfos() {
            return ladderOfferInfos;
        }

        public void setLadderOfferInfos(List<LadderOfferInfos> ladderOfferInfos) {
            this.ladderOfferInfos = ladderOfferInfos;
        }

    }

    /**
     * One tier of a tiered offer, a count num with a discount; implementing Parcelable lets it be
     * written into and rebuilt from an Android Parcel, for example inside an Intent or Bundle.
     */
    public static class LadderOfferInfos implements Parcelable {
        /**
         * num : 2
         * discount : 1
         */

        private double discount;
        private int num;

        /**
         * Needed explicitly because declaring the Parcel constructor removes Java's implicit
         * no-argument one, so code that builds instances without a Parcel relies on it.
         */
        public LadderOfferInfos() {
        }

        /**
         * Must read in exactly the order writeToParcel writes, num then discount; the field
         * declaration order does not matter, but swapping these reads would misread the bytes and
         * corrupt both values.
         */
        public LadderOfferInfos(Parcel in) {
            num = in.readInt();
            discount = in.readDouble();
        }

        /**
         * Android rebuilds Parcelable objects through a public static final field named CREATOR,
         * so renaming or removing it breaks reading this type back from a Parcel.
         */
        public static final Creator<LadderOfferInfos> CREATOR = new Creator<LadderOfferInfos>() {
            @Override
            public LadderOfferInfos createFromParcel(Parcel in) {
                return new LadderOfferInfos(in);
            }

            @Override
            public LadderOfferInfos[] newArray(int size) {
                // Returns an array of the requested size whose entries all start as null.
                return new LadderOfferInfos[size];
            }
        };

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        @Override
        public int describeContents() {
            // Zero means the parcelled form holds no file descriptors, which is true here since
            // only an int and a double are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order num then discount is the contract the Parcel constructor reads back;
            // both sides must change together.
            dest.writeInt(num);
            dest.writeDouble(discount);
        }
    }
}
