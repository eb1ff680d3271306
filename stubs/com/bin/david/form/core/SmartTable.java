// Stand-in for SmartTable (com.bin.david.form, not served by any registry): a view that shows a list
// of rows as a table. The columns are the row class's fields marked @SmartColumn, ordered by id and
// headed by name; each cell shows its field's value as text. Columns are as wide as their widest
// text and share out any spare width.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.bin.david.form.annotation.SmartColumn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the real SmartTable, which lets the user scroll and pinch-zoom a table larger than the
 * view, this stub draws the whole table in place with no gestures, and its size changes only
 * through TableConfig.setZoom.
 */
public class SmartTable<T> extends View {
    private final TableConfig config;
    private final List<String> headers = new ArrayList<>();
    private final List<String[]> rows = new ArrayList<>();
    private String tableName = "";
    private float[] columnWidths = new float[0];

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        config = new TableConfig(textSize, padding);
    }

    public TableConfig getConfig() {
        return config;
    }

    /** The name given by the row class's @SmartTable annotation ("" without one). */
    public String getTableName() {
        return tableName;
    }

    /** Shows these rows; the columns come from the first row's class. */
    public void setData(List<T> data) {
        headers.clear();
        rows.clear();
        tableName = "";
        if (data != null && !data.isEmpty() && data.get(0) != null) {
            Class<?> type = data.get(0).getClass();
            com.bin.david.form.annotation.SmartTable table = type.getAnnotation(com.bin.david.form.annotation.SmartTable.class);
            if (table != null) tableName = table.name();
            List<Field> columns = columnsOf(type);
            for (Field f : columns) headers.add(f.getAnnotation(SmartColumn.class).name());
            for (T item : data) {
                String[] cells = new String[columns.size()];
                for (int i = 0; i < cells.length; i++) {
                    Object v = null;
                    try {
                        if (item != null) v = columns.get(i).get(item);
                    } catch (IllegalAccessException ignored) {
                    }
                    cells[i] = v == null ? "" : String.valueOf(v);
                }
                rows.add(cells);
            }
        }
        requestLayout();
        invalidate();
    }

    public int getColumnCount() {
        return headers.size();
    }

    public int getRowCount() {
        return rows.size();
    }

    /** The header text of a column. */
    public String getColumnName(int column) {
        return headers.get(column);
    }

    /** The text shown in a cell. */
    public String getCellText(int row, int column) {
        return rows.get(row)[column];
    }

    private static List<Field> columnsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getAnnotation(SmartColumn.class) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        Collections.sort(fields, (a, b) -> Integer.compare(a.getAnnotation(SmartColumn.class).id(), b.getAnnotation(SmartColumn.class).id()));
        return fields;
    }

    private Paint textPaint() {
        Paint p = config.getPaint();
        p.setStyle(Paint.Style.FILL);
        p.setTextSize(config.getTextSize() * config.getZoom());
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    private float rowHeight() {
        Paint.FontMetrics fm = textPaint().getFontMetrics();
        return fm.descent - fm.ascent + 2 * config.getPadding() * config.getZoom();
    }

    private float[] naturalWidths() {
        Paint p = textPaint();
        float pad = 2 * config.getPadding() * config.getZoom();
        float[] w = new float[headers.size()];
        for (int c = 0; c < w.length; c++) {
            w[c] = p.measureText(headers.get(c)) + pad;
            for (String[] row : rows) w[c] = Math.max(w[c], p.measureText(row[c]) + pad);
        }
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float total = 0;
        for (float w : naturalWidths()) total += w;
        int wantedW = (int) Math.ceil(total) + getPaddingLeft() + getPaddingRight();
        int wantedH = headers.isEmpty() ? getPaddingTop() + getPaddingBottom()
                : (int) Math.ceil(rowHeight() * (rows.size() + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedW, widthMeasureSpec), resolveSize(wantedH, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        columnWidths = naturalWidths();
        float total = 0;
        for (float w : columnWidths) total += w;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (total > 0 && available > total) {
            float extra = (available - total) / columnWidths.length;
            for (int c = 0; c < columnWidths.length; c++) columnWidths[c] += extra;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (headers.isEmpty()) return;
        if (columnWidths.length != headers.size()) onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        Paint p = textPaint();
        Paint.FontMetrics fm = p.getFontMetrics();
        float rowH = rowHeight();
        float baseline = rowH / 2f - (fm.ascent + fm.descent) / 2f;
        float x0 = getPaddingLeft();
        float y0 = getPaddingTop();
        float tableW = 0;
        for (float w : columnWidths) tableW += w;
        float tableH = rowH * (rows.size() + 1);

        p.setColor(config.getHeaderBackgroundColor());
        canvas.drawRect(x0, y0, x0 + tableW, y0 + rowH, p);
        for (int r = -1; r < rows.size(); r++) {
            float x = x0;
            float y = y0 + rowH * (r + 1);
            p.setColor(r < 0 ? config.getHeaderTextColor() : config.getContentTextColor());
            for (int c = 0; c < columnWidths.length; c++) {
                String text = r < 0 ? headers.get(c) : rows.get(r)[c];
                canvas.drawText(text, x + columnWidths[c] / 2f, y + baseline, p);
                x += columnWidths[c];
            }
        }
        p.setColor(config.getGridColor());
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(1f);
        for (int r = 0; r <= rows.size() + 1; r++) canvas.drawLine(x0, y0 + rowH * r, x0 + tableW, y0 + rowH * r, p);
        float x = x0;
        canvas.drawLine(x, y0, x, y0 + tableH, p);
        for (float w : columnWidths) {
            x += w;
            canvas.drawLine(x, y0, x, y0 + tableH, p);
        }
        p.setStyle(Paint.Style.FILL);
    }
}
