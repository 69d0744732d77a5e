/*
 * Gives typed access to the eleven named views of the newsletter dialog layout, whose root is a
 * LinearLayout. Only the three-argument inflate exists, so callers always choose a parent and
 * whether to attach. Inflate builds the view tree and hands it to bind. Bind checks each ID in
 * turn and builds the object through the private constructor only when all eleven were found;
 * otherwise it throws with the name of the first missing ID. Fields are final and fixed once bind
 * returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

/**
 * The type Newsletter dialog binding.
 */
public final class NewsletterDialogBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind casts the incoming view to LinearLayout, so the
     * dialog layout's root must be of that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Cancel newsletter.
     */
    @NonNull
    public final ImageButton cancelNewsletter;
    /**
     * The Countries spinner.
     */
    @NonNull
    public final AppCompatSpinner countriesSpinner;
    /**
     * The Edit email newsletter.
     */
    @NonNull
    public final AppCompatEditText editEmailNewsletter;
    /**
     * The Gdpr withdraw consent.
     */
    @NonNull
    public final TextView gdprWithdrawConsent;
    /**
     * The Get discounts label.
     */
    @NonNull
    public final AppCompatTextView getDiscountsLabel;
    /**
     * The Maybe later button newsletter.
     */
    @NonNull
    public final TextView maybeLaterButtonNewsletter;
    /**
     * The Newsletter switch.
     */
    @NonNull
    public final SwitchCompat newsletterSwitch;
    /**
     * The Newsletter switch container.
     */
    @NonNull
    public final LinearLayout newsletterSwitchContainer;
    /**
     * The Opt out message.
     */
    @NonNull
    public final TextView optOutMessage;
    /**
     * The Send button newsletter.
     */
    @NonNull
    public final AppCompatTextView sendButtonNewsletter;
    /**
     * The Su icon.
     */
    @NonNull
    public final ImageView suIcon;

    /**
     * Reached only from bind after every lookup succeeded. Several adjacent parameters share a
     * type (TextView and AppCompatTextView), so a mismatched order in bind's call would compile
     * but bind views to the wrong fields.
     */
    private NewsletterDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton cancelNewsletter,
                                    @NonNull AppCompatSpinner countriesSpinner,
                                    @NonNull AppCompatEditText editEmailNewsletter, @NonNull TextView gdprWithdrawConsent,
                                    @NonNull AppCompatTextView getDiscountsLabel,
                                    @NonNull TextView maybeLaterButtonNewsletter,
                                    @NonNull SwitchCompat newsletterSwitch,
                                    @NonNull LinearLayout newsletterSwitchContainer, @NonNull TextView optOutMessage,
                                    @NonNull AppCompatTextView sendButtonNewsletter, @NonNull ImageView suIcon) {
        // Stores follow the parameter order; a new view needs a matching field, parameter and
        // store here, plus a lookup in bind.
        this.rootView = rootView;
        this.cancelNewsletter = cancelNewsletter;
        this.countriesSpinner = countriesSpinner;
        this.editEmailNewsletter = editEmailNewsletter;
        this.gdprWithdrawConsent = gdprWithdrawConsent;
        this.getDiscountsLabel = getDiscountsLabel;
        this.maybeLaterButtonNewsletter = maybeLaterButtonNewsletter;
        this.newsletterSwitch = newsletterSwitch;
        this.newsletterSwitchContainer = newsletterSwitchContainer;
        this.optOutMessage = optOutMessage;
        this.sendButtonNewsletter = sendButtonNewsletter;
        this.suIcon = suIcon;
    }

    /**
     * Covariant override of the ViewBinding method, letting callers use the LinearLayout directly.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate newsletter dialog binding.
     *
     * @param inflater the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the newsletter dialog binding
     */
    @NonNull
    public static NewsletterDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the inflater returns the dialog's own root, which bind needs. A
        // given parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.newsletter_dialog_fragment, parent, false);
        // Manual attach after inflation; parent must be non-null when attachToParent is true, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate goes through bind, so a layout lacking any required ID fails here just as
        // a direct bind call would.
        return bind(root);
    }

    /**
     * Bind newsletter dialog binding.
     *
     * @param rootView the root view
     * @return the newsletter dialog binding
     */
    @NonNull
    public static NewsletterDialogBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so that after an early exit it names exactly the view
        // that was missing.
        int id;
        // A single labeled block gives one shared exit for all misses: each null check breaks out
        // to the error code below, while success returns from inside and skips it.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss; if both cancel_newsletter
            // and su_icon are absent, only cancel_newsletter is reported.
            id = R.id.cancel_newsletter;
            // The generic lookup casts to ImageButton on assignment, so a view of another class
            // with this ID throws ClassCastException rather than being treated as missing.
            ImageButton cancelNewsletter = ViewBindings.findChildViewById(rootView, id);
            if (cancelNewsletter == null) {
                break missingId;
            }

            id = R.id.countries_spinner;
            AppCompatSpinner countriesSpinner = ViewBindings.findChildViewById(rootView, id);
            if (countriesSpinner == null) {
                break missingId;
            }

            id = R.id.edit_email_newsletter;
            AppCompatEditText editEmailNewsletter = ViewBindings.findChildViewById(rootView, id);
            if (editEmailNewsletter == null) {
                break missingId;
            }

            id = R.id.gdpr_withdrawConsent;
            TextView gdprWithdrawConsent = ViewBindings.findChildViewById(rootView, id);
            if (gdprWithdrawConsent == null) {
                break missingId;
            }

            id = R.id.get_discounts_label;
            AppCompatTextView getDiscountsLabel = ViewBindings.findChildViewById(rootView, id);
            if (getDiscountsLabel == null) {
                break missingId;
            }

            id = R.id.maybe_later_button_newsletter;
            TextView maybeLaterButtonNewsletter = ViewBindings.findChildViewById(rootView, id);
            if (maybeLaterButtonNewsletter == null) {
                break missingId;
            }

            id = R.id.newsletter_switch;
            SwitchCompat newsletterSwitch = ViewBindings.findChildViewById(rootView, id);
            if (newsletterSwitch == null) {
                break missingId;
            }

            // This container is required in addition to the switch inside it; a layout that drops
            // the container but keeps the switch still fails binding.
            id = R.id.newsletter_switch_container;
            LinearLayout newsletterSwitchContainer = ViewBindings.findChildViewById(rootView, id);
            if (newsletterSwitchContainer == null) {
                break missingId;
            }

            id = R.id.opt_out_message;
            TextView optOutMessage = ViewBindings.findChildViewById(rootView, id);
            if (optOutMessage == null) {
                break missingId;
            }

            id = R.id.send_button_newsletter;
            AppCompatTextView sendButtonNewsletter = ViewBindings.findChildViewById(rootView, id);
            if (sendButtonNewsletter == null) {
                break missingId;
            }

            id = R.id.su_icon;
            ImageView suIcon = ViewBindings.findChildViewById(rootView, id);
            if (suIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all eleven lookups succeed, so a
            // root of another type fails even when every child is present.
            return new NewsletterDialogBinding((LinearLayout) rootView, cancelNewsletter, countriesSpinner,
                    editEmailNewsletter, gdprWithdrawConsent, getDiscountsLabel, maybeLaterButtonNewsletter,
                    newsletterSwitch, newsletterSwitchContainer, optOutMessage, sendButtonNewsletter, suIcon);
        }
        // Turns the ID left in id into a package:type/entry resource name; a missing
        // send_button_newsletter, for instance, gives a name ending in id/send_button_newsletter.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown so that no binding is ever returned with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
