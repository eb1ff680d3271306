/*
 * Binds the views of the dialog_select_material layout to typed fields, so callers use them
 * without id lookups. inflate creates the tree from the layout and hands its root to bind. bind
 * finds nine required children in a fixed order and builds the binding only if all of them exist.
 * If one is absent, bind throws with that view's resource name. The root must be a LinearLayout,
 * because the constructor call casts it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Binding class for the layout file {@code dialog_select_material.xml}.
 * <p>
 * Provides direct access to view elements in the layout,
 * eliminating the need for {@code findViewById()} calls.
 */
public final class DialogSelectMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    /**
     * Unlike the same-named field in the sibling bindings, this is a RelativeLayout child found by
     * id, not the root.
     */
    @NonNull
    public final RelativeLayout linearlayout;

    @NonNull
    public final RecyclerView recycler1;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final TextView reset;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    /**
     * Declared as plain View, so any view type with this id satisfies the lookup and no cast can
     * fail.
     */
    @NonNull
    public final View view;

    private DialogSelectMaterialBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirm, @NonNull RelativeLayout linearlayout,
            @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2, @NonNull TextView reset,
            @NonNull Toolbar toolbar, @NonNull TextView txt1, @NonNull TextView txt2,
            @NonNull View view) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.linearlayout = linearlayout;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.reset = reset;
        this.toolbar = toolbar;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, returning a detached root for the caller to place, for
        // example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs the root's layout params; it is added to the parent
        // by addView below, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectMaterialBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // findChildViewById returns the type the variable asks for, so a view with this id
            // that is not a RelativeLayout throws ClassCastException rather than taking the
            // missing-view path.
            id = R.id.linearlayout;
            RelativeLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
            if (linearlayout == null) {
                break missingId;
            }

            id = R.id.recycler_1;
            RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
            if (recycler1 == null) {
                break missingId;
            }

            id = R.id.recycler_2;
            RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
            if (recycler2 == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt_2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            // Last lookup. Example: if every id but txt_2 is present, the first seven lookups
            // succeed, id is set to R.id.txt_2, and its null result breaks out before this line
            // runs.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when every lookup has returned non-null; the cast here is the only
            // place the root's type is checked.
            return new DialogSelectMaterialBinding((LinearLayout) rootView, confirm, linearlayout,
                    recycler1, recycler2, reset, toolbar, txt1, txt2, view);
        }
        // getResourceName gives the full package:type/entry name of the first missing id, which
        // the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
