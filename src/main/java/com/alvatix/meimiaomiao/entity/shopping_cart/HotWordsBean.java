package com.alvatix.meimiaomiao.entity.shopping_cart;

import java.util.List;

/**
 * The search screen's hot words.
 */
public class HotWordsBean {

    /**
     * Stays null until setData is called, so a missing list and an empty one are not the same.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** A search word, and whether it is marked hot (drawn in the accent colour). */
    public static class DataBean {

        private String name;
        /**
         * Unset reads false, so a word is drawn plain unless it is marked hot.
         */
        private boolean hot;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isHot() {
            return hot;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }
    }
}
