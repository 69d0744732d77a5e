/*
 * Binds the account home screen: a ScrollView root holding a header, a logged-in card, a
 * login-or-signup section, a region card and a column of LinearLayout rows such as about us,
 * contact us, rate app, refer a friend, settings and logout. inflate creates the tree from
 * R.layout.my_account_home and passes its root to bind, which fetches twenty-one child views by id
 * in a fixed order and builds the binding only when every one is present. The logged-in views and
 * the login-or-signup views are both bound at once; this class does not choose which of them is
 * shown.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

/**
 * The view binding class for the {@code my_account_home.xml} layout file.
 */
public final class MyAccountHomeBinding implements ViewBinding {
    /**
     * The ScrollView that bind received and cast; kept private and exposed only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout aboutUsContainer;

    @NonNull
    public final TextView accountInformationText;

    /**
     * Declared as a plain View, so a view of any type with this id satisfies the lookup, and only
     * View methods are available on it without a further cast.
     */
    @NonNull
    public final View accountSeparator;

    /**
     * Filled from the id appCompatImageView, not from an id matching the field name, so a missing
     * icon is reported under that id.
     */
    @NonNull
    public final AppCompatImageView appIcon;

    @NonNull
    public final LinearLayout contactUsContainer;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final AppCompatButton logInButton;

    /**
     * loggedInCard and loggedInContainer are required alongside loginOrSignupContainer and both
     * buttons, so the layout must contain both states even if only one is visible at a time.
     */
    @NonNull
    public final CardView loggedInCard;

    @NonNull
    public final ConstraintLayout loggedInContainer;

    @NonNull
    public final LinearLayout loginOrSignupContainer;

    @NonNull
    public final TextView loginOrSignupText;

    @NonNull
    public final LinearLayout logoutContainer;

    @NonNull
    public final LinearLayout rateAppContainer;

    @NonNull
    public final LinearLayout referFriendContainer;

    /**
     * Unlike the LinearLayout rows around it, the region entry is a CardView, and its title is an
     * AppCompatTextView rather than a plain TextView.
     */
    @NonNull
    public final CardView regionContainer;

    @NonNull
    public final AppCompatTextView regionTitle;

    @NonNull
    public final LinearLayout settingsContainer;

    @NonNull
    public final AppCompatButton signUpButton;

    /**
     * The field keeps the layout's own id name; bind looks it up by R.id.textView2.
     */
    @NonNull
    public final TextView textView2;

    @NonNull
    public final AppCompatImageView travelerIcon;

    @NonNull
    public final TextView userName;

    /**
     * Private so the only way to obtain an instance is through bind, which guarantees that none of
     * the twenty-two arguments is null.
     */
    private MyAccountHomeBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout aboutUsContainer, @NonNull TextView accountInformationText,
            @NonNull View accountSeparator, @NonNull AppCompatImageView appIcon,
            @NonNull LinearLayout contactUsContainer, @NonNull LinearLayout headerContainer,
            @NonNull AppCompatButton logInButton, @NonNull CardView loggedInCard,
            @NonNull ConstraintLayout loggedInContainer,
            @NonNull LinearLayout loginOrSignupContainer, @NonNull TextView loginOrSignupText,
            @NonNull LinearLayout logoutContainer, @NonNull LinearLayout rateAppContainer,
            @NonNull LinearLayout referFriendContainer, @NonNull CardView regionContainer,
            @NonNull AppCompatTextView regionTitle, @NonNull LinearLayout settingsContainer,
            @NonNull AppCompatButton signUpButton, @NonNull TextView textView2,
            @NonNull AppCompatImageView travelerIcon, @NonNull TextView userName) {
        this.rootView = rootView;
        this.aboutUsContainer = aboutUsContainer;
        this.accountInformationText = accountInformationText;
        this.accountSeparator = accountSeparator;
        this.appIcon = appIcon;
        this.contactUsContainer = contactUsContainer;
        this.headerContainer = headerContainer;
        this.logInButton = logInButton;
        this.loggedInCard = loggedInCard;
        this.loggedInContainer = loggedInContainer;
        this.loginOrSignupContainer = loginOrSignupContainer;
        this.loginOrSignupText = loginOrSignupText;
        this.logoutContainer = logoutContainer;
        this.rateAppContainer = rateAppContainer;
        this.referFriendContainer = referFriendContainer;
        this.regionContainer = regionContainer;
        this.regionTitle = regionTitle;
        this.settingsContainer = settingsContainer;
        this.signUpButton = signUpButton;
        this.textView2 = textView2;
        this.travelerIcon = travelerIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Hands back the same ScrollView instance every time; the binding never replaces it.
        return rootView;
    }

    @NonNull
    public static MyAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so the call returns the inflated root itself;
        // passing true would return parent instead and bind would search the wrong view.
        View root = inflater.inflate(R.layout.my_account_home, parent, false);
        // Attachment happens only on request and after inflation; a true flag with a null parent
        // throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree goes through the same checks as a tree handed directly to bind.
        return bind(root);
    }

    @NonNull
    public static MyAccountHomeBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup leaves this block with id naming the view that was not found,
        // and control falls through to the exception below.
        missingId: {
            // Lookups run top to bottom, so the reported id is the first absent one in this order;
            // with about_us_container and user_name both missing, only about_us_container is
            // named.
            id = R.id.about_us_container;
            LinearLayout aboutUsContainer = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsContainer == null) {
                break missingId;
            }

            id = R.id.account_information_text;
            TextView accountInformationText = ViewBindings.findChildViewById(rootView, id);
            if (accountInformationText == null) {
                break missingId;
            }

            id = R.id.account_separator;
            // findChildViewById is generic, so the declared type of the local decides the cast; a
            // view of the wrong type under a matching id fails with ClassCastException at the
            // assignment, not with the missing-view message.
            View accountSeparator = ViewBindings.findChildViewById(rootView, id);
            if (accountSeparator == null) {
                break missingId;
            }

            // The id looked up is appCompatImageView while the result is stored in appIcon, so a
            // layout rename of that id has to be reflected here.
            id = R.id.appCompatImageView;
            AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.contact_us_container;
            LinearLayout contactUsContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactUsContainer == null) {
                break missingId;
            }

            id = R.id.header_container;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.log_in_button;
            AppCompatButton logInButton = ViewBindings.findChildViewById(rootView, id);
            if (logInButton == null) {
                break missingId;
            }

            id = R.id.logged_in_card;
            CardView loggedInCard = ViewBindings.findChildViewById(rootView, id);
            if (loggedInCard == null) {
                break missingId;
            }

            id = R.id.logged_in_container;
            ConstraintLayout loggedInContainer = ViewBindings.findChildViewById(rootView, id);
            if (loggedInContainer == null) {
                break missingId;
            }

            id = R.id.login_or_signup_container;
            LinearLayout loginOrSignupContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginOrSignupContainer == null) {
                break missingId;
            }

            id = R.id.login_or_signup_text;
            TextView loginOrSignupText = ViewBindings.findChildViewById(rootView, id);
            if (loginOrSignupText == null) {
                break missingId;
            }

            id = R.id.logout_container;
            LinearLayout logoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoutContainer == null) {
                break missingId;
            }

            id = R.id.rate_app_container;
            LinearLayout rateAppContainer = ViewBindings.findChildViewById(rootView, id);
            if (rateAppContainer == null) {
                break missingId;
            }

            id = R.id.refer_friend_container;
            LinearLayout referFriendContainer = ViewBindings.findChildViewById(rootView, id);
            if (referFriendContainer == null) {
                break missingId;
            }

            id = R.id.region_container;
            CardView regionContainer = ViewBindings.findChildViewById(rootView, id);
            if (regionContainer == null) {
                break missingId;
            }

            id = R.id.region_title;
            AppCompatTextView regionTitle = ViewBindings.findChildViewById(rootView, id);
            if (regionTitle == null) {
                break missingId;
            }

            id = R.id.settings_container;
            LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsContainer == null) {
                break missingId;
            }

            id = R.id.sign_up_button;
            AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }

            // Checked in the same chain as the named views; dropping this id from the layout
            // breaks binding of the whole screen.
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.traveler_icon;
            AppCompatImageView travelerIcon = ViewBindings.findChildViewById(rootView, id);
            if (travelerIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeeded; the cast to ScrollView throws
            // ClassCastException if the layout's root is some other type.
            return new MyAccountHomeBinding((ScrollView) rootView, aboutUsContainer,
                    accountInformationText, accountSeparator, appIcon, contactUsContainer,
                    headerContainer, logInButton, loggedInCard, loggedInContainer,
                    loginOrSignupContainer, loginOrSignupText, logoutContainer, rateAppContainer,
                    referFriendContainer, regionContainer, regionTitle, settingsContainer,
                    signUpButton, textView2, travelerIcon, userName);
        }
        // The numeric id is turned back into its resource name for the message, so a missing
        // sign-up button produces text ending in id/sign_up_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the view's name rather than returning null, so
        // callers never see a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
