/*
 * Binds the views of the dialog_select_patient layout to typed fields. inflate creates the tree
 * and forwards its root to bind. bind reuses the root as linearlayout and looks up three more
 * children by id. It constructs the binding only when all three are found; otherwise it throws
 * with the missing view's name. The root must therefore be a LinearLayout.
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
 * Binding class for the layout file {@code dialog_select_patient.xml}.
 * <p>
 * Provides direct access to view elements in the layout,
 * eliminating the need for {@code findViewById()} calls.
 */
public final class DialogSelectPatientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the cast root in both positions.
     */
    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtTitle;

    private DialogSelectPatientBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearlayout, @NonNull RecyclerView recycler,
            @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.linearlayout = linearlayout;
        this.recycler = recycler;
        this.txtCancel = txtCancel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPatientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root; attaching is left to
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPatientBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            // The first step is a cast, not a lookup, so a non-LinearLayout root fails here with
            // ClassCastException before any id is checked.
            LinearLayout linearlayout = (LinearLayout) rootView;

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as linearlayout, so getRoot() and
            // linearlayout return the same view.
            return new DialogSelectPatientBinding((LinearLayout) rootView, linearlayout, recycler,
                    txtCancel, txtTitle);
        }
        // Only a failed lookup reaches this line, so id is one of recycler, txt_cancel or
        // txt_title, whichever was absent first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
