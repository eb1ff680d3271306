package com.alvatix.meimiaomiao.configure;

import java.util.List;
import java.util.Map;

/**
 * The envelope with an untyped payload: data is whatever the JSON holds (a Map for an object, a
 * List for an array, a String, a Boolean, or a number: Integer when it fits an int, else Long or
 * Double; see base.OkHttpManger's parser).
 */
public class AppResult extends AppResult2<Object> {

    /**
     * data read as a JSON object; null when it is not one.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getMapObject() {
        Object data = getData();
        // Only the outer type is checked. The Map's keys and values are not verified, so a wrong
        // value type shows up only where it is read.
        return data instanceof Map ? (Map<String, Object>) data : null;
    }

    /**
     * data read as a JSON array of objects; null when it is not an array.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getListObject() {
        Object data = getData();
        // Only the outer List is checked. Its elements are not cast until read, so a list of
        // non-objects passes here.
        return data instanceof List ? (List<Map<String, Object>>) data : null;
    }
}
