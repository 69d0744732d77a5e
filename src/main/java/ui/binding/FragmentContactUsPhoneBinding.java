/*
 * Binds the views of the fragment_contact_us_phone layout, whose root is a CardView, to public
 * typed fields. inflate creates the view tree and passes its root to bind. bind checks sixteen
 * child ids in a fixed order, takes the root itself as the card, and gives the private constructor
 * seventeen view references plus the root. If any child id is absent, bind throws and names the
 * first missing one. The object stores references only and shares no state between instances.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field here
 * has passed the null check in bind.
 */
public final class FragmentContactUsPhoneBinding implements ViewBinding {
  /**
   * Refers to the same CardView as the public card field, since bind passes the cast rootView into
   * both constructor slots.
   */
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final LinearLayout chineseFreeButton;

  @NonNull
  public final TextView chineseFreeNumber;

  @NonNull
  public final LinearLayout chineseOtherButton;

  @NonNull
  public final TextView chineseOtherNumber;

  @NonNull
  public final LinearLayout emailButton;

  /**
   * Declared as a plain View, so bind accepts any widget type under email_separator. Typed fields
   * such as the TextViews instead need the layout element to be that class or a subclass.
   */
  @NonNull
  public final View emailSeparator;

  /**
   * The lookup result is cast to AppCompatTextView, so the element under if_you_prefer_textview
   * must be that type. A plain TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView ifYouPreferText;

  @NonNull
  public final LinearLayout mailContainer;

  @NonNull
  public final LinearLayout outsideButton;

  @NonNull
  public final TextView outsideNumber;

  @NonNull
  public final TextView outsideText;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleContact;

  @NonNull
  public final LinearLayout wechatButton;

  @NonNull
  public final LinearLayout withinButton;

  @NonNull
  public final TextView withinNumber;

  @NonNull
  public final TextView withinText;

  /**
   * Arguments are matched by position, and many neighbours share a type (LinearLayout, TextView).
   * Swapping two of them in the call from bind still compiles but binds the wrong views.
   */
  private FragmentContactUsPhoneBinding(@NonNull CardView rootCard,
      @NonNull LinearLayout chineseFreeButton, @NonNull TextView chineseFreeNumber,
      @NonNull LinearLayout chineseOtherButton, @NonNull TextView chineseOtherNumber,
      @NonNull LinearLayout emailButton, @NonNull View emailSeparator,
      @NonNull AppCompatTextView ifYouPreferText, @NonNull LinearLayout mailContainer,
      @NonNull LinearLayout outsideButton, @NonNull TextView outsideNumber,
      @NonNull TextView outsideText, @NonNull CardView card, @NonNull TextView titleContact,
      @NonNull LinearLayout wechatButton, @NonNull LinearLayout withinButton,
      @NonNull TextView withinNumber, @NonNull TextView withinText) {
    this.rootCard = rootCard;
    this.chineseFreeButton = chineseFreeButton;
    this.chineseFreeNumber = chineseFreeNumber;
    this.chineseOtherButton = chineseOtherButton;
    this.chineseOtherNumber = chineseOtherNumber;
    this.emailButton = emailButton;
    this.emailSeparator = emailSeparator;
    this.ifYouPreferText = ifYouPreferText;
    this.mailContainer = mailContainer;
    this.outsideButton = outsideButton;
    this.outsideNumber = outsideNumber;
    this.outsideText = outsideText;
    this.card = card;
    this.titleContact = titleContact;
    this.wechatButton = wechatButton;
    this.withinButton = withinButton;
    this.withinNumber = withinNumber;
    this.withinText = withinText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  /**
   * No single-argument overload is offered here, so callers that want a detached view pass null
   * and false themselves.
   */
  @NonNull
  public static FragmentContactUsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params are used but leaves attaching to the line below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact_us_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so after a break id names the first absent view. If
    // chinese_free_button is found but chinese_free_number is missing, id equals
    // R.id.chinese_free_number and nothing later is checked.
    missingId: {
      id = R.id.chinese_free_button;
      LinearLayout chineseFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (chineseFreeButton == null) {
        break missingId;
      }

      id = R.id.chinese_free_number;
      TextView chineseFreeNumber = ViewBindings.findChildViewById(rootView, id);
      if (chineseFreeNumber == null) {
        break missingId;
      }

      id = R.id.chinese_other_button;
      LinearLayout chineseOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (chineseOtherButton == null) {
        break missingId;
      }

      id = R.id.chinese_other_number;
      TextView chineseOtherNumber = ViewBindings.findChildViewById(rootView, id);
      if (chineseOtherNumber == null) {
        break missingId;
      }

      id = R.id.email_button;
      LinearLayout emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.email_separator;
      View emailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (emailSeparator == null) {
        break missingId;
      }

      // The resource id is if_you_prefer_textview while the field is ifYouPreferText; renaming the
      // field does not change which view is found.
      id = R.id.if_you_prefer_textview;
      AppCompatTextView ifYouPreferText = ViewBindings.findChildViewById(rootView, id);
      if (ifYouPreferText == null) {
        break missingId;
      }

      id = R.id.mail_container;
      LinearLayout mailContainer = ViewBindings.findChildViewById(rootView, id);
      if (mailContainer == null) {
        break missingId;
      }

      id = R.id.outside_button;
      LinearLayout outsideButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideButton == null) {
        break missingId;
      }

      id = R.id.outside_number;
      TextView outsideNumber = ViewBindings.findChildViewById(rootView, id);
      if (outsideNumber == null) {
        break missingId;
      }

      id = R.id.outside_text;
      TextView outsideText = ViewBindings.findChildViewById(rootView, id);
      if (outsideText == null) {
        break missingId;
      }

      // No id is checked for the card, because it is the root itself. A root that is not a
      // CardView throws ClassCastException here, partway through the lookups.
      CardView card = (CardView) rootView;

      id = R.id.title_contact;
      TextView titleContact = ViewBindings.findChildViewById(rootView, id);
      if (titleContact == null) {
        break missingId;
      }

      id = R.id.wechat_button;
      LinearLayout wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      id = R.id.within_button;
      LinearLayout withinButton = ViewBindings.findChildViewById(rootView, id);
      if (withinButton == null) {
        break missingId;
      }

      id = R.id.within_number;
      TextView withinNumber = ViewBindings.findChildViewById(rootView, id);
      if (withinNumber == null) {
        break missingId;
      }

      id = R.id.within_text;
      TextView withinText = ViewBindings.findChildViewById(rootView, id);
      if (withinText == null) {
        break missingId;
      }

      // Casts the root again for rootCard and also passes card, so both constructor slots receive
      // the same object.
      return new FragmentContactUsPhoneBinding((CardView) rootView, chineseFreeButton,
          chineseFreeNumber, chineseOtherButton, chineseOtherNumber, emailButton, emailSeparator,
          ifYouPreferText, mailContainer, outsideButton, outsideNumber, outsideText, card,
          titleContact, wechatButton, withinButton, withinNumber, withinText);
    }
    // Formats the id left by the failing step into its resource name, so the message shows the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
