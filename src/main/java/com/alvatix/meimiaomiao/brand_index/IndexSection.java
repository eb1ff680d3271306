package com.alvatix.meimiaomiao.brand_index;

/**
 * A row of the brand index: either a letter header ({@code isHeader}, with the letter in
 * {@code header}, which the side index scrolls to) or a brand ({@code t}).
 */
public class IndexSection {

    /**
     * The adapter reads these public fields directly. header is set only for header rows, and t
     * and isMore only for brand rows.
     */
    public boolean isHeader;
    public String header;
    public IndexVideo t;
    /** True for a brand row whose tap opens the brand's search results. */
    public boolean isMore;

    public IndexSection(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public IndexSection(IndexVideo t, boolean isMore) {
        this.t = t;
        this.isMore = isMore;
        this.isHeader = false;
    }

    public boolean isHeader() {
        return isHeader;
    }
}
