/*
 * Binds the views of the dialog_select_plant layout to typed fields. The layout holds a list,
 * confirm and submit texts and a save text. inflate builds the tree and hands its root to bind.
 * bind looks up the children in a fixed order, reuses the root as linearlayout, and constructs the
 * binding only when nothing is missing. The first absent child is named in the thrown exception.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Binding class for the layout file {@code dialog_select_plant.xml}.
 * <p>
 * Provides direct access to view elements in the layout,
 * eliminating the need for {@code findViewById()} calls.
 */
public final class DialogSelectPlantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    /**
     * The same object as rootView, since bind reuses the root for this field instead of looking it
     * up.
     */
    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView txtSave;

    private DialogSelectPlantBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirm, @NonNull LinearLayout linearlayout,
            @NonNull LinearLayout llConfirm, @NonNull RecyclerView recycler,
            @NonNull TextView submit, @NonNull TextView txtSave) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.linearlayout = linearlayout;
        this.llConfirm = llConfirm;
        this.recycler = recycler;
        this.submit = submit;
        this.txtSave = txtSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectPlantBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and false, so the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPlantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does that only when asked, and attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_plant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPlantBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // A cast rather than a lookup, placed after confirm, so a missing confirm is reported
            // before a wrong root type would surface as ClassCastException.
            LinearLayout linearlayout = (LinearLayout) rootView;

            id = R.id.ll_confirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Final lookup. Example: if submit is absent, this line is never reached, because the
            // previous lookup breaks out with id set to R.id.submit.
            id = R.id.txt_save;
            TextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }

            // Runs only after all five lookups returned non-null.
            return new DialogSelectPlantBinding((LinearLayout) rootView, confirm, linearlayout,
                    llConfirm, recycler, submit, txtSave);
        }
        // getResourceName maps the first failing id to its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
