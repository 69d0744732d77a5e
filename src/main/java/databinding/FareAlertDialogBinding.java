/*
 * View binding for the fare alert dialog layout: inflate and bind look up each of the eleven child
 * views by id and hand them, together with the LinearLayout root, to the private constructor, so
 * callers get typed fields that are never null. The first lookup that finds nothing ends the
 * checks and throws, naming that id's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/fare_alert_dialog.
 */
public final class FareAlertDialogBinding implements ViewBinding {
    /**
     * The layout's root; getRoot returns it, and bind casts the view it is given to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and is set once in the constructor from a lookup that bind has
     * already checked for null.
     */
    @NonNull
    public final AppCompatTextView appText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final Button createAlertButton;
    @NonNull
    public final AppCompatTextView departureDateText;
    @NonNull
    public final AppCompatTextView destinationText;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final AppCompatTextView originText;
    @NonNull
    public final AppCompatTextView returnDateText;
    @NonNull
    public final AppCompatImageView tripTypeIcon;

    /**
     * Private, so bind is the only way to build a binding, and every argument has passed its null
     * check first.
     */
    private FareAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView appText,
                                   @NonNull Button cancelButton, @NonNull AppCompatImageView closeButton,
                                   @NonNull Button createAlertButton, @NonNull AppCompatTextView departureDateText,
                                   @NonNull AppCompatTextView destinationText, @NonNull TextInputEditText email,
                                   @NonNull TextInputLayout emailLayout, @NonNull AppCompatTextView originText,
                                   @NonNull AppCompatTextView returnDateText, @NonNull AppCompatImageView tripTypeIcon) {
        this.rootView = rootView;
        this.appText = appText;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.createAlertButton = createAlertButton;
        this.departureDateText = departureDateText;
        this.destinationText = destinationText;
        this.email = email;
        this.emailLayout = emailLayout;
        this.originText = originText;
        this.returnDateText = returnDateText;
        this.tripTypeIcon = tripTypeIcon;
    }

    /**
     * Returns the LinearLayout type rather than plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, adds the root itself only when asked, then binds; parent must be
     * non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static FareAlertDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching still lets the root's layout attributes be turned
        // into layout params that match that parent.
        View root = inflater.inflate(R.layout.fare_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FareAlertDialogBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after the block can name the one that failed.
        int id;
        // The block ends by returning, so control reaches the lines after it only through a break
        // from a failed lookup.
        missingId: {
            id = R.id.app_text;
            // Checks run in field order, so when several views are missing only the first one,
            // app_text here, is reported.
            AppCompatTextView appText = ViewBindings.findChildViewById(rootView, id);
            if (appText == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.create_alert_button;
            Button createAlertButton = ViewBindings.findChildViewById(rootView, id);
            if (createAlertButton == null) {
                break missingId;
            }
            id = R.id.departure_date_text;
            AppCompatTextView departureDateText = ViewBindings.findChildViewById(rootView, id);
            if (departureDateText == null) {
                break missingId;
            }
            id = R.id.destination_text;
            AppCompatTextView destinationText = ViewBindings.findChildViewById(rootView, id);
            if (destinationText == null) {
                break missingId;
            }
            id = R.id.email;
            // Assigning the lookup result to this type checks the cast, so a view of another type
            // under this id fails with ClassCastException rather than at the null check.
            TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.origin_text;
            AppCompatTextView originText = ViewBindings.findChildViewById(rootView, id);
            if (originText == null) {
                break missingId;
            }
            id = R.id.return_date_text;
            AppCompatTextView returnDateText = ViewBindings.findChildViewById(rootView, id);
            if (returnDateText == null) {
                break missingId;
            }
            id = R.id.trip_type_icon;
            AppCompatImageView tripTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (tripTypeIcon == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a root of another type throws
            // ClassCastException here, after all the children have been found.
            return new FareAlertDialogBinding((LinearLayout) rootView, appText, cancelButton, closeButton,
                    createAlertButton, departureDateText, destinationText, email, emailLayout, originText,
                    returnDateText, tripTypeIcon);
        }
        // Turns the failed numeric id into its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's NonNull promise: a returned binding
        // always holds every view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
