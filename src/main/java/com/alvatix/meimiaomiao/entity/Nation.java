package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * The region tree of the address pickers (api/get-position): provinces, each with its cities in
 * {@code child}, each city with its districts in {@code child}.
 */
public class Nation {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One region: its id, its name and the regions under it (none for a district). */
    public static class DataBean {

        /**
         * The id is text, and the name alone need not be unique across provinces.
         */
        private String id;
        private String name;
        /**
         * Every level uses the same type, so province, city and district all have a child list. A
         * district's list is null or empty, so stop walking when it is either.
         */
        private List<DataBean> child;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataBean> getChild() {
            return child;
        }

        public void setChild(List<DataBean> child) {
            this.child = child;
        }
    }
}
