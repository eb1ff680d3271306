package com.alvatix.meimiaomiao.entity;

import com.alvatix.meimiaomiao.constants.ItemType;

/**
 * Base of the rows of a mixed list: {@code itemType} says which kind of row (space, header, item,
 * end) the bean is drawn as. It is set locally, never read from the server's JSON.
 */
public abstract class TypeBean {

    /**
     * Transient, so Gson neither reads nor writes it; each subclass sets it through the
     * constructor.
     */
    private transient ItemType itemType;

    /**
     * Protected, so only a subclass can choose the row kind, and it does so when the bean is made.
     */
    protected TypeBean(ItemType itemType) {
        this.itemType = itemType;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }
}
