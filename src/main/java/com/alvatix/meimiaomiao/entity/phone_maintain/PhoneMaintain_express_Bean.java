package com.alvatix.meimiaomiao.entity.phone_maintain;

/**
 * A carrier the user can ship a device to the repair centre with: its id and name.
 */
public class PhoneMaintain_express_Bean {

    /**
     * Kept as text, so compare carrier ids with equals, not ==.
     */
    private String id;
    private String name;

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
}
