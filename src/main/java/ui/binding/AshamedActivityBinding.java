/*
 * Binds the ashamed_activity layout, whose LinearLayout root holds a fragment container, a button
 * and a text view. inflate creates the tree and passes its root to bind. bind resolves the three
 * children by id in order and throws, naming the first one that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class AshamedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView contactUsPhone;

  @NonNull
  public final AppCompatButton seeAllTicketsButton;

  @NonNull
  public final TextView trySimilarFlight;

  private AshamedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contactUsPhone, @NonNull AppCompatButton seeAllTicketsButton,
      @NonNull TextView trySimilarFlight) {
    this.rootView = rootView;
    this.contactUsPhone = contactUsPhone;
    this.seeAllTicketsButton = seeAllTicketsButton;
    this.trySimilarFlight = trySimilarFlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AshamedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AshamedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.ashamed_activity, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AshamedActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run contact_us_phone, see_all_tickets, try_similar_flight. The first null result
    // breaks out with id still holding that view's id.
    missingId: {
      id = R.id.contact_us_phone;
      FragmentContainerView contactUsPhone = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contactUsPhone == null) {
        break missingId;
      }

      // The field is seeAllTicketsButton, but its layout id is see_all_tickets.
      id = R.id.see_all_tickets;
      AppCompatButton seeAllTicketsButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (seeAllTicketsButton == null) {
        break missingId;
      }

      id = R.id.try_similar_flight;
      TextView trySimilarFlight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trySimilarFlight == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // children were found.
      return new AshamedActivityBinding((LinearLayout) rootView, contactUsPhone,
          seeAllTicketsButton, trySimilarFlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
