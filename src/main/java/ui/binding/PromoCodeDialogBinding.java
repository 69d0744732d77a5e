/*
 * Gives typed access to the views of the promo code dialog layout: its scrolling root, an inner
 * container, the code input with its container, the error text with its container, a logo image, a
 * close image and the apply button. inflate builds the layout and passes its root to bind; bind
 * finds each required id under that root in a fixed order and throws with the name of the first
 * one that is absent, so the object is created only when all views were found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Same shape as the filters binding but with a ScrollView root; the private constructor sets each
 * final field once.
 */
public final class PromoCodeDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton applyButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatEditText promoCode;

    @NonNull
    public final LinearLayoutCompat promoCodeContainer;

    @NonNull
    public final TextView promoCodeError;

    @NonNull
    public final LinearLayoutCompat promoCodeErrorContainer;

    @NonNull
    public final AppCompatImageView suLogo;

    @NonNull
    public final AppCompatImageView xButton;

    /**
     * The argument order must follow the call in bind: promoCodeContainer and
     * promoCodeErrorContainer are both LinearLayoutCompat, and suLogo and xButton are both
     * AppCompatImageView, so swapping either pair would compile.
     */
    private PromoCodeDialogBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton applyButton,
                                   @NonNull ConstraintLayout container,
                                   @NonNull AppCompatEditText promoCode,
                                   @NonNull LinearLayoutCompat promoCodeContainer,
                                   @NonNull TextView promoCodeError,
                                   @NonNull LinearLayoutCompat promoCodeErrorContainer,
                                   @NonNull AppCompatImageView suLogo, @NonNull AppCompatImageView xButton) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.container = container;
        this.promoCode = promoCode;
        this.promoCodeContainer = promoCodeContainer;
        this.promoCodeError = promoCodeError;
        this.promoCodeErrorContainer = promoCodeErrorContainer;
        this.suLogo = suLogo;
        this.xButton = xButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // With attachToRoot false a non-null parent supplies layout params only; parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.promo_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromoCodeDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, with promo_code_error missing, id holds R.id.promo_code_error at the break,
        // and that is the name in the message even if later views were missing too.
        missingId: {
            id = R.id.apply_button;
            AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.promo_code;
            AppCompatEditText promoCode = ViewBindings.findChildViewById(rootView, id);
            if (promoCode == null) {
                break missingId;
            }

            id = R.id.promo_code_container;
            LinearLayoutCompat promoCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeContainer == null) {
                break missingId;
            }

            id = R.id.promo_code_error;
            TextView promoCodeError = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeError == null) {
                break missingId;
            }

            id = R.id.promo_code_error_container;
            LinearLayoutCompat promoCodeErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeErrorContainer == null) {
                break missingId;
            }

            id = R.id.su_logo;
            AppCompatImageView suLogo = ViewBindings.findChildViewById(rootView, id);
            if (suLogo == null) {
                break missingId;
            }

            id = R.id.x_button;
            AppCompatImageView xButton = ViewBindings.findChildViewById(rootView, id);
            if (xButton == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView and runs only after all eight lookups
            // have succeeded.
            return new PromoCodeDialogBinding((ScrollView) rootView, applyButton, container,
                    promoCode, promoCodeContainer, promoCodeError, promoCodeErrorContainer,
                    suLogo, xButton);
        }
        // The resource name, not the number, goes into the message; this NullPointerException is
        // the only way a missing view leaves bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
