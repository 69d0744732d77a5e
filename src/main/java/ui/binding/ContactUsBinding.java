/*
 * Holds typed references to the six named views of the contact-us layout plus its root. Inflate
 * builds the view tree from the layout resource and passes it to bind. Bind looks up each view by
 * ID in a fixed order and only then calls the private constructor, so an instance exists only when
 * every view was found. A missing ID stops binding with an exception that names that ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

/**
 * The type Contact us binding.
 */
public final class ContactUsBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. Bind casts the incoming view to ConstraintLayout,
     * so the layout's top-level element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The App compat image view.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView;
    /**
     * The Contact us button.
     */
    @NonNull
    public final AppCompatButton contactUsButton;
    /**
     * The Contactus toolbar.
     */
    @NonNull
    public final Toolbar contactusToolbar;
    /**
     * The Email card.
     */
    @NonNull
    public final CardView emailCard;
    /**
     * The Email text.
     */
    @NonNull
    public final TextView emailText;
    /**
     * The Title.
     */
    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, and only after confirming that each view is non-null. The two TextView
     * parameters sit side by side, so bind's argument order must match or they would be silently
     * swapped.
     */
    private ContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appCompatImageView,
                             @NonNull AppCompatButton contactUsButton, @NonNull Toolbar contactusToolbar,
                             @NonNull CardView emailCard, @NonNull TextView emailText, @NonNull TextView title) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.contactUsButton = contactUsButton;
        this.contactusToolbar = contactusToolbar;
        this.emailCard = emailCard;
        this.emailText = emailText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate contact us binding.
     *
     * @param inflater the inflater
     * @return the contact us binding
     */
    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root stands alone until the caller adds
        // it to a view group.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate contact us binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the contact us binding
     */
    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout root itself.
        // Attaching happens just below and needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind contact us binding.
     *
     * @param rootView the root view
     * @return the contact us binding
     */
    @NonNull
    public static ContactUsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID that was not
        // found; success returns from inside the block.
        missingId: {
            id = R.id.appCompatImageView;
            // The generic lookup casts on assignment, so a view of the wrong class under this ID
            // throws ClassCastException instead of being reported as missing.
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.contact_us_button;
            AppCompatButton contactUsButton = ViewBindings.findChildViewById(rootView, id);
            if (contactUsButton == null) {
                break missingId;
            }

            id = R.id.contactus_toolbar;
            Toolbar contactusToolbar = ViewBindings.findChildViewById(rootView, id);
            if (contactusToolbar == null) {
                break missingId;
            }

            id = R.id.email_card;
            CardView emailCard = ViewBindings.findChildViewById(rootView, id);
            if (emailCard == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout happens only after all six lookups pass; a
            // root of another type fails here.
            return new ContactUsBinding((ConstraintLayout) rootView, appCompatImageView, contactUsButton,
                    contactusToolbar, emailCard, emailText, title);
        }
        // Converts the ID left in id into its resource name. For example, a missing email_text
        // yields a name ending in id/email_text.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so no binding with a null field can be created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
