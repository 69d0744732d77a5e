/*
 * Exposes a layout of three cards, their titles, several text rows, icons, two containers, a
 * switch and a toolbar as typed, non-null fields. inflate builds the tree with the inflater and
 * passes its root to bind; bind can also wrap an already inflated view. bind resolves nineteen
 * children by ID in a fixed order and throws at the first that is missing, so a returned instance
 * always has every field set. The instance holds only view references and adds no listeners or
 * behaviour.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornezo.triplingo.R;

public final class SettingsBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast in bind; callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.appCompatImageView, so the field name and the layout ID differ; changing
   * either one must keep that pairing.
   */
  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final CardView appDetailsCard;

  @NonNull
  public final TextView appDetailsTitle;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatTextView bookingTerms;

  @NonNull
  public final AppCompatImageView copyButton;

  @NonNull
  public final AppCompatTextView deviceId;

  @NonNull
  public final CardView legalCard;

  @NonNull
  public final TextView legalTitle;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView privacyNotice;

  @NonNull
  public final ConstraintLayout pushNotificationsContainer;

  @NonNull
  public final AppCompatImageView pushNotificationsIcon;

  /**
   * Only a typed handle; nothing here reads or sets its checked state or attaches a listener.
   */
  @NonNull
  public final SwitchMaterial pushNotificationsSwitch;

  @NonNull
  public final AppCompatTextView sessionId;

  @NonNull
  public final CardView settingsCard;

  @NonNull
  public final AppCompatTextView termsOfUse;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind calls it only after all nineteen lookups have succeeded, which keeps the NonNull
   * promises on every field.
   */
  private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appLogo,
      @NonNull CardView appDetailsCard, @NonNull TextView appDetailsTitle,
      @NonNull AppCompatTextView appVersion, @NonNull AppCompatTextView bookingTerms,
      @NonNull AppCompatImageView copyButton, @NonNull AppCompatTextView deviceId,
      @NonNull CardView legalCard, @NonNull TextView legalTitle,
      @NonNull ConstraintLayout locationContainer, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatTextView privacyNotice,
      @NonNull ConstraintLayout pushNotificationsContainer,
      @NonNull AppCompatImageView pushNotificationsIcon,
      @NonNull SwitchMaterial pushNotificationsSwitch, @NonNull AppCompatTextView sessionId,
      @NonNull CardView settingsCard, @NonNull AppCompatTextView termsOfUse,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appDetailsCard = appDetailsCard;
    this.appDetailsTitle = appDetailsTitle;
    this.appVersion = appVersion;
    this.bookingTerms = bookingTerms;
    this.copyButton = copyButton;
    this.deviceId = deviceId;
    this.legalCard = legalCard;
    this.legalTitle = legalTitle;
    this.locationContainer = locationContainer;
    this.locationIcon = locationIcon;
    this.privacyNotice = privacyNotice;
    this.pushNotificationsContainer = pushNotificationsContainer;
    this.pushNotificationsIcon = pushNotificationsIcon;
    this.pushNotificationsSwitch = pushNotificationsSwitch;
    this.sessionId = sessionId;
    this.settingsCard = settingsCard;
    this.termsOfUse = termsOfUse;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view handed to bind, the parent of all nineteen child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is only this three-argument form. Passing a null parent requires attachToParent false,
   * or addView below throws a NullPointerException.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that it returns the layout root rather than parent;
    // parent still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out, id names that view.
    // The result is also cast to the local's type, and a wrong view class throws
    // ClassCastException instead.
    missingId: {
      // First lookup in the chain: if this ID is missing, it is the one reported, whatever else is
      // absent.
      id = R.id.appCompatImageView;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_details_card;
      CardView appDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (appDetailsCard == null) {
        break missingId;
      }

      id = R.id.app_details_title;
      TextView appDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appDetailsTitle == null) {
        break missingId;
      }

      id = R.id.app_version;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.booking_terms;
      AppCompatTextView bookingTerms = ViewBindings.findChildViewById(rootView, id);
      if (bookingTerms == null) {
        break missingId;
      }

      id = R.id.copy_button;
      AppCompatImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.device_id;
      AppCompatTextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.legal_card;
      CardView legalCard = ViewBindings.findChildViewById(rootView, id);
      if (legalCard == null) {
        break missingId;
      }

      id = R.id.legal_title;
      TextView legalTitle = ViewBindings.findChildViewById(rootView, id);
      if (legalTitle == null) {
        break missingId;
      }

      id = R.id.location_container;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_icon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.privacy_notice;
      AppCompatTextView privacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (privacyNotice == null) {
        break missingId;
      }

      id = R.id.push_notifications_container;
      ConstraintLayout pushNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.push_notifications_icon;
      AppCompatImageView pushNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsIcon == null) {
        break missingId;
      }

      // Must be a SwitchMaterial in the layout; a plain switch under this ID fails the typed
      // assignment.
      id = R.id.push_notifications_switch;
      SwitchMaterial pushNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.session_id;
      AppCompatTextView sessionId = ViewBindings.findChildViewById(rootView, id);
      if (sessionId == null) {
        break missingId;
      }

      id = R.id.settings_card;
      CardView settingsCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsCard == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      AppCompatTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // Read as a MaterialToolbar; the layout must declare that class for this ID, or the
      // assignment throws ClassCastException.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups returned non-null. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new SettingsBinding((ConstraintLayout) rootView, appLogo, appDetailsCard,
          appDetailsTitle, appVersion, bookingTerms, copyButton, deviceId, legalCard, legalTitle,
          locationContainer, locationIcon, privacyNotice, pushNotificationsContainer,
          pushNotificationsIcon, pushNotificationsSwitch, sessionId, settingsCard, termsOfUse,
          toolbar);
    }
    // Converts the ID left by the failed lookup into its resource name. An ID unknown to the
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException carrying that name, thrown before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
