/*
 * Holds the reply to a product search lookup: a success flag, a numeric resultID, a message, an
 * action and a list of SearchData matches. Each SearchData carries a product name, its product id,
 * a star count and an isHasBuy value kept as an int.
 */
package com.alvatix.meimiaomiao.entity.user;

import java.util.List;

public class AssociateSearchBean{

    private String action;
    private String message;
    /**
     * action : null
     * data : [{"isHasBuy":0,"Name":"C10225 野菊花卉净油","productId":"1540539737062452607","starts":5},{"isHasBuy":0,"Name":"绿毛药草洁肤液（去污粉）","productId":"1545376972510934153","starts":5},{"isHasBuy":0,"Name":"AP38-08 日式和风·日本禅：绿檀（123）","productId":"1540539512575048497","starts":5},{"isHasBuy":0,"Name":"学院派花瓶天然手工皂","productId":"1540539567383754877","starts":5},{"isHasBuy":0,"Name":"野生掌状人参","productId":"1540539569203991260","starts":5},{"isHasBuy":0,"Name":"玻尿酸洁面乳","productId":"1568423117256325140","starts":5},{"isHasBuy":0,"Name":"绿毛药草洁肤液","productId":"1545376935906087516","starts":5},{"isHasBuy":0,"Name":"18-2赤土香薰","productId":"1540539665665492735","starts":5},{"isHasBuy":0,"Name":"CE9129 天外飞仙·玫瑰精油（100ml）","productId":"1540539729958742607","starts":5},{"isHasBuy":0,"Name":"AP38-08 日式和风·日本禅：绿檀（126）","productId":"1540539510743975197","starts":5}]
     * isSuccess : true
     * message : 查询成功~
     * resultID : 100
     */

    private boolean isSuccess;
    /**
     * resultID is a plain int code. The sample pairs 100 with isSuccess true, but the class does
     * not tie the two together, so each must be read on its own.
     */
    private int resultID;
    /**
     * Matches in the order they were stored; the getter returns the stored list itself, so changes
     * made through it change this object.
     */
    private List<SearchData> data;

    public String getAction() {
        return action;
    }

    public List<SearchData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultID() {
        return resultID;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(List<SearchData> data) {
        this.data = data;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultID(int resultID) {
        this.resultID = resultID;
    }

    public static class SearchData {
        /**
         * isHasBuy : 0
         * Name : C10225 野菊花卉净油
         * productId : 1540539737062452607
         * starts : 5
         */

        private int isHasBuy;
        /**
         * The setter's parameter is spelled Name, as the sample key is, while the field and getter
         * use name.
         */
        private String name;
        private String productId;
        /**
         * Every sample entry has starts 5. isHasBuy is an int, 0 in the sample, not a boolean, so
         * test it against zero.
         */
        private int starts;

        public int getIsHasBuy() {
            return isHasBuy;
        }

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }

        public int getStarts() {
            return starts;
        }

        public void setIsHasBuy(int isHasBuy) {
            this.isHasBuy = isHasBuy;
        }

        public void setName(String Name) {
            this.name = Name;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setStarts(int starts) {
            this.starts = starts;
        }
    }
}
