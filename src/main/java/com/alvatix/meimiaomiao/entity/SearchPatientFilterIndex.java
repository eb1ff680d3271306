package com.alvatix.meimiaomiao.entity;

/**
 * One choice of a filter list (case categories from medical-record/typeList, prices, sorts,
 * regions): its {@code typeName} shown to the user, its {@code typeId} sent to the server, and
 * whether it is the chosen one ({@code select}, kept locally).
 */
public class SearchPatientFilterIndex {

    private String typeName;
    private String typeId;
    /**
     * Never filled from the server. It starts false, and the screen sets it.
     */
    private boolean select;

    /**
     * Left empty so Gson can build the beans of typeList.
     */
    public SearchPatientFilterIndex() {
    }

    /**
     * Used for the lists built in code, such as prices and sorts, with one of them preselected.
     */
    public SearchPatientFilterIndex(String typeName, String typeId, boolean select) {
        this.typeName = typeName;
        this.typeId = typeId;
        this.select = select;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
