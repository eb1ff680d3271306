/*
 * Holds one AI chat reply: the answer text, an event value and a list of product strings, each
 * read through a getter.
 */
package com.alvatix.meimiaomiao.activity.search.bean;

import java.util.List;

public class AiTabChat {
    private String answer;
    private String event;
    private List<String> products;
    private boolean search;

    public String getAnswer() {
        return answer;
    }

    public String getEvent() {
        return event;
    }

    public List<String> getProducts() {
        return products;
    }
}
