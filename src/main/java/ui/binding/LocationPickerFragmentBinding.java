/*
 * Binds the location_picker_fragment layout, which holds a toolbar, a header image, from and to
 * icons, a to label, a calendar icon, an autocomplete field inside a TextInputLayout, and a
 * no-matches message. It also holds two titled Epoxy recycler lists, one for recent airports and
 * one for recent searches. inflate builds the tree and passes its root to bind. bind looks up all
 * thirteen children by id in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find. Every field is final, so one binding always refers to one view tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class LocationPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final AppCompatImageView fromIcon;

  @NonNull
  public final AppCompatImageView headerImage;

  /**
   * The text field and its TextInputLayout wrapper are separate fields. Text is read from
   * locationAutocomplete, while TextInputLayout features such as hint and error text belong to
   * locationAutocompleteContainer.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView locationAutocomplete;

  @NonNull
  public final TextInputLayout locationAutocompleteContainer;

  @NonNull
  public final TextView noMatchesMessage;

  /**
   * recentAirports and recentSearches are heading text views. The lists they title are the
   * separate EpoxyRecyclerView fields that end in List.
   */
  @NonNull
  public final TextView recentAirports;

  @NonNull
  public final EpoxyRecyclerView recentAirportsList;

  @NonNull
  public final TextView recentSearches;

  @NonNull
  public final EpoxyRecyclerView recentSearchesList;

  @NonNull
  public final AppCompatImageView toIcon;

  @NonNull
  public final AppCompatTextView toLabel;

  /**
   * This is the androidx.appcompat Toolbar, so the cast in bind fails if the layout declares the
   * platform Toolbar class instead.
   */
  @NonNull
  public final Toolbar toolbar;

  private LocationPickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView calendarIcon, @NonNull AppCompatImageView fromIcon,
      @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatAutoCompleteTextView locationAutocomplete,
      @NonNull TextInputLayout locationAutocompleteContainer, @NonNull TextView noMatchesMessage,
      @NonNull TextView recentAirports, @NonNull EpoxyRecyclerView recentAirportsList,
      @NonNull TextView recentSearches, @NonNull EpoxyRecyclerView recentSearchesList,
      @NonNull AppCompatImageView toIcon, @NonNull AppCompatTextView toLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.fromIcon = fromIcon;
    this.headerImage = headerImage;
    this.locationAutocomplete = locationAutocomplete;
    this.locationAutocompleteContainer = locationAutocompleteContainer;
    this.noMatchesMessage = noMatchesMessage;
    this.recentAirports = recentAirports;
    this.recentAirportsList = recentAirportsList;
    this.recentSearches = recentSearches;
    this.recentSearchesList = recentSearchesList;
    this.toIcon = toIcon;
    this.toLabel = toLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's ConstraintLayout root
    // rather than the parent. The parent still serves to resolve layout attributes, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.location_picker_fragment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPickerFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Thirteen lookups run in field order. For instance, if recent_airports_list is missing, the
    // first seven succeed and the eighth returns null, so the exception names
    // recent_airports_list. Later ids such as toolbar are never checked, so fixing one missing
    // view can reveal another.
    missingId: {
      id = R.id.calendar_icon;
      AppCompatImageView calendarIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.from_icon;
      AppCompatImageView fromIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fromIcon == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The ids are locationAutocompleteTextView and locationAutocompleteTextViewContainer, unlike
      // the shorter field names.
      id = R.id.locationAutocompleteTextView;
      // A view with this id but another class makes this cast throw ClassCastException instead of
      // reaching the missing-view path.
      AppCompatAutoCompleteTextView locationAutocomplete = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationAutocomplete == null) {
        break missingId;
      }

      id = R.id.locationAutocompleteTextViewContainer;
      TextInputLayout locationAutocompleteContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteContainer == null) {
        break missingId;
      }

      id = R.id.no_matches_message;
      TextView noMatchesMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMatchesMessage == null) {
        break missingId;
      }

      id = R.id.recent_airports;
      TextView recentAirports = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentAirports == null) {
        break missingId;
      }

      id = R.id.recent_airports_list;
      EpoxyRecyclerView recentAirportsList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentAirportsList == null) {
        break missingId;
      }

      id = R.id.recent_searches;
      TextView recentSearches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }

      id = R.id.recent_searches_list;
      EpoxyRecyclerView recentSearchesList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesList == null) {
        break missingId;
      }

      id = R.id.to_icon;
      AppCompatImageView toIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
        break missingId;
      }

      id = R.id.to_label;
      AppCompatTextView toLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all thirteen children are found.
      return new LocationPickerFragmentBinding((ConstraintLayout) rootView, calendarIcon, fromIcon,
          headerImage, locationAutocomplete, locationAutocompleteContainer, noMatchesMessage,
          recentAirports, recentAirportsList, recentSearches, recentSearchesList, toIcon, toLabel,
          toolbar);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
