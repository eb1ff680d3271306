/*
 * Holds an order number and a list of item lines. Each line carries a serial number, a not-repair
 * flag, a type code, amount, price, picture path, service name, brand and model, free problem
 * text, and two problem lists: full ProblemsBean objects and plain id strings. All three levels
 * are plain holders, so these classes do not select problems, mark them checked or total their
 * prices.
 */
package com.alvatix.meimiaomiao.entity.phone_maintain;

import java.util.List;

public class RepaireDealBean {


    private String orderNo;
    private List<ItemsBean> items;

    public String getOrderNo() {
        return orderNo;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String serialNum;
        private boolean notRepair;
        /**
         * type is a bare int with no constants or range check here.
         */
        private int type;
        private int amount;
        /**
         * The item price is stored on its own and not summed from the prices of checked problems:
         * with two checked problems at 30.0 and 20.0, this field keeps whatever was last set, not
         * 50.0.
         */
        private double price;
        private String picturePath;

        private String serviceName;
        private String serviceBrand;
        private String serviceModel;
        private String problem;
        /**
         * problems and problemIds are separate lists with separate setters. Adding a ProblemsBean
         * or flipping its check flag does not change problemIds, so code that needs both in step
         * must update both.
         */
        private List<ProblemsBean> problems;
        private List<String> problemIds;

        public boolean isNotRepair() {
            return notRepair;
        }

        public void setNotRepair(boolean notRepair) {
            this.notRepair = notRepair;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public int getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }

        public double getPrice() {
            return price;
        }

        public List<ProblemsBean> getProblems() {
            return problems;
        }

        public List<String> getProblemIds() {
            return problemIds;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceBrand() {
            return serviceBrand;
        }

        public String getServiceModel() {
            return serviceModel;
        }

        public String getProblem() {
            return problem;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProblems(List<ProblemsBean> problems) {
            this.problems = problems;
        }

        public void setProblemIds(List<String> problemIds) {
            this.problemIds = problemIds;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceBrand(String serviceBrand) {
            this.serviceBrand = serviceBrand;
        }

        public void setServiceModel(String serviceModel) {
            this.serviceModel = serviceModel;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        /**
         * One selectable problem: id and name strings, a price, and an isCheck flag read by
         * isCheck and written by setCheck.
         */
        public static class ProblemsBean {

            private String id;
            private String name;
            private boolean isCheck;
            private double price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }


            public double getPrice() {
                return price;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The parameter is named check, so the bare isCheck on the left is the field, reached
             * without this; renaming the parameter to isCheck would make the line assign the
             * parameter to itself.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
