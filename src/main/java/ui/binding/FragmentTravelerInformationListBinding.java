/*
 * Exposes the views of fragment_traveler_information_list as final fields: the check box, the
 * toolbar and the Epoxy recycler. inflate creates the tree without attaching it, adds it to the
 * parent only when attachToParent is true, then delegates to bind. bind can also be used on a root
 * that was inflated elsewhere, and it resolves the views in field order, stopping at the first one
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dornezo.triplingo.R;

/**
 * Binding for layout/fragment_traveler_information_list.xml: the list of travelers with the
 * students confirmation box.
 */
public final class FragmentTravelerInformationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox confirmStudentsCheckBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView travelersRecyclerView;

  private FragmentTravelerInformationListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox confirmStudentsCheckBox, @NonNull Toolbar toolbar,
      @NonNull EpoxyRecyclerView travelersRecyclerView) {
    this.rootView = rootView;
    this.confirmStudentsCheckBox = confirmStudentsCheckBox;
    this.toolbar = toolbar;
    this.travelersRecyclerView = travelersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelerInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root rather than parent,
    // which is what bind must be given.
    View root = inflater.inflate(R.layout.fragment_traveler_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelerInformationListBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the code leaves this block with id still set to the id just searched, and
    // the shared throw below reports that id's resource name. With the check box missing, for
    // example, toolbar and the recycler are not checked.
    missingId: {
      id = R.id.confirm_students_check_box;
      CheckBox confirmStudentsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmStudentsCheckBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.travelers_recycler_view;
      EpoxyRecyclerView travelersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (travelersRecyclerView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a LinearLayout.
      return new FragmentTravelerInformationListBinding((LinearLayout) rootView,
          confirmStudentsCheckBox, toolbar, travelersRecyclerView);
    }
    // The error names the view by its full resource name, so a missing id in the layout shows up
    // directly in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
