package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

/**
 * The type Fees table binding.
 */
public final class FeesTableBinding implements ViewBinding {
    /**
     * This is the layout's root, held as a TableLayout. The two value views are looked up beneath
     * it.
     */
    @NonNull
    private final TableLayout rootView;

    /**
     * The Cancellation value.
     */
    @NonNull
    public final AppCompatTextView cancellationValue;
    /**
     * The Change value.
     */
    @NonNull
    public final AppCompatTextView changeValue;

    private FeesTableBinding(@NonNull TableLayout rootView, @NonNull AppCompatTextView cancellationValue,
                             @NonNull AppCompatTextView changeValue) {
        this.rootView = rootView;
        this.cancellationValue = cancellationValue;
        this.changeValue = changeValue;
    }

    @Override
    @NonNull
    public TableLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fees table binding.
     *
     * @param inflater the inflater
     * @return the fees table binding
     */
    @NonNull
    public static FeesTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fees table binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the fees table binding
     */
    @NonNull
    public static FeesTableBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false so that bind receives the table itself, not
        // the parent. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fees_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fees table binding.
     *
     * @param rootView the root view
     * @return the fees table binding
     */
    @NonNull
    public static FeesTableBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break reports the first missing view in this order:
        // cancellation, then change.
        missingId: {
            id = R.id.cancellationValue;
            AppCompatTextView cancellationValue = ViewBindings.findChildViewById(rootView, id);
            if (cancellationValue == null) {
                break missingId;
            }

            id = R.id.changeValue;
            AppCompatTextView changeValue = ViewBindings.findChildViewById(rootView, id);
            if (changeValue == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout's root is not a TableLayout.
            return new FeesTableBinding((TableLayout) rootView, cancellationValue, changeValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
