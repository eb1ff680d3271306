// Stand-in for SmartTable (com.bin.david.form): the drawing settings of a table: the shared paint, the
// zoom, text sizes and colours, cell padding and grid colour.
package com.bin.david.form.core;

import android.graphics.Color;
import android.graphics.Paint;

public class TableConfig {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float zoom = 1f;
    private float textSize;
    private int contentTextColor = 0xFF333333;
    private int headerTextColor = Color.BLACK;
    private int headerBackgroundColor = 0xFFF5F5F5;
    private int gridColor = 0xFFDDDDDD;
    private int padding;

    TableConfig(float textSize, int padding) {
        this.textSize = textSize;
        this.padding = padding;
    }

    /** The paint the table and its drawers draw with. */
    public Paint getPaint() {
        return paint;
    }

    public float getZoom() {
        return zoom;
    }

    public TableConfig setZoom(float zoom) {
        this.zoom = zoom;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    public TableConfig setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getContentTextColor() {
        return contentTextColor;
    }

    public TableConfig setContentTextColor(int color) {
        this.contentTextColor = color;
        return this;
    }

    public int getHeaderTextColor() {
        return headerTextColor;
    }

    public TableConfig setHeaderTextColor(int color) {
        this.headerTextColor = color;
        return this;
    }

    public int getHeaderBackgroundColor() {
        return headerBackgroundColor;
    }

    public TableConfig setHeaderBackgroundColor(int color) {
        this.headerBackgroundColor = color;
        return this;
    }

    public int getGridColor() {
        return gridColor;
    }

    public TableConfig setGridColor(int color) {
        this.gridColor = color;
        return this;
    }

    public int getPadding() {
        return padding;
    }

    public TableConfig setPadding(int padding) {
        this.padding = padding;
        return this;
    }
}
