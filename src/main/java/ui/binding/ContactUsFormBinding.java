/*
 * Wraps the contact form layout, a ScrollView with four cards, four text inputs, a Spinner, a
 * Button and a Toolbar, in one object whose public fields point straight at those views. inflate
 * builds the tree from R.layout.contact_us_form_fragment and hands its root to bind. bind looks up
 * each required child by id and either passes them all to the private constructor or throws,
 * naming the first id it could not find. Each binding holds only the views of the tree it was
 * bound to.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

/**
 * The view binding class for the {@code contact_us_form_fragment.xml} layout file.
 */
public final class ContactUsFormBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as ScrollView because bind casts the view it receives to that
     * type; callers reach it only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public view field is final and set once by the constructor, so it keeps pointing at the
     * same view for the binding's lifetime and is never null once bind has returned.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CardView cardView4;

    @NonNull
    public final AppCompatEditText contactEmail;

    @NonNull
    public final AppCompatEditText fullName;

    @NonNull
    public final AppCompatEditText message;

    /**
     * Like every other child here, pnr and the two text views after it are required: a layout
     * without any of these ids makes bind throw instead of leaving a field empty.
     */
    @NonNull
    public final AppCompatEditText pnr;

    @NonNull
    public final TextView pnrDesc;

    @NonNull
    public final TextView pnrTitle;

    @NonNull
    public final Spinner reason;

    @NonNull
    public final Button sendForm;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so that instances come only from bind, which calls it only after every lookup has
     * returned a non-null view.
     */
    private ContactUsFormBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
            @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
            @NonNull AppCompatEditText contactEmail, @NonNull AppCompatEditText fullName,
            @NonNull AppCompatEditText message, @NonNull AppCompatEditText pnr,
            @NonNull TextView pnrDesc, @NonNull TextView pnrTitle, @NonNull Spinner reason,
            @NonNull Button sendForm, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.contactEmail = contactEmail;
        this.fullName = fullName;
        this.message = message;
        this.pnr = pnr;
        this.pnrDesc = pnrDesc;
        this.pnrTitle = pnrTitle;
        this.reason = reason;
        this.sendForm = sendForm;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the very view passed to bind, so adding it to a parent or removing it acts on
        // the live form.
        return rootView;
    }

    @NonNull
    public static ContactUsFormBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, which is the view bind needs; parent still supplies layout parameters for
        // that root.
        View root = inflater.inflate(R.layout.contact_us_form_fragment, parent, false);
        // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactUsFormBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path with a single break,
        // skipping the construction at its end.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that came
            // back null; lookups run in the order shown, so only the first missing id is reported
            // even when several are absent.
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.cardView4;
            CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.contact_email;
            AppCompatEditText contactEmail = ViewBindings.findChildViewById(rootView, id);
            if (contactEmail == null) {
                break missingId;
            }

            id = R.id.full_name;
            AppCompatEditText fullName = ViewBindings.findChildViewById(rootView, id);
            if (fullName == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.pnr;
            AppCompatEditText pnr = ViewBindings.findChildViewById(rootView, id);
            if (pnr == null) {
                break missingId;
            }

            id = R.id.pnr_desc;
            TextView pnrDesc = ViewBindings.findChildViewById(rootView, id);
            if (pnrDesc == null) {
                break missingId;
            }

            id = R.id.pnr_title;
            TextView pnrTitle = ViewBindings.findChildViewById(rootView, id);
            if (pnrTitle == null) {
                break missingId;
            }

            id = R.id.reason;
            Spinner reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.send_form;
            Button sendForm = ViewBindings.findChildViewById(rootView, id);
            if (sendForm == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed; a root that is not a
            // ScrollView then fails with ClassCastException rather than the missing-view error.
            return new ContactUsFormBinding((ScrollView) rootView, cardView, cardView2, cardView3,
                    cardView4, contactEmail, fullName, message, pnr, pnrDesc, pnrTitle, reason,
                    sendForm, toolbar);
        }
        // getResourceName turns the int id back into its "package:type/name" form, so a missing
        // cardView2 yields a message ending in id/cardView2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
