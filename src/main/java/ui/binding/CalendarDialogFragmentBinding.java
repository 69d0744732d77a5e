/*
 * Connects the calendar dialog layout to typed fields. inflate builds the view tree from
 * R.layout.calendar_dialog_fragment, optionally attaches it to a parent, and hands the root to
 * bind. bind looks up each of the 31 required child views by id in a fixed order. Only when every
 * lookup succeeds does it pass them all to the private constructor, which stores them in final
 * fields. A missing view stops the lookups at the first absent id and ends in a
 * NullPointerException naming that id, so bind never returns a half-filled object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.timessquare.CalendarPickerView;
import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, while most other text fields are AppCompatTextView. The type
   * must match the view the layout inflates under this id, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView areYourDatesFlexible;

  @NonNull
  public final AppCompatImageView calendarIcon;

  /**
   * Like every public field here, it is assigned once in the constructor and never replaced, so
   * the binding refers to the same view instance for its whole lifetime.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  /**
   * Each of the nine departure fields has a return counterpart of the same type: container, date
   * label, label, selected calendar icon, selected container, day, day-month LinearLayout, day
   * name and month. The return side also has returnCalendarIcon, which has no departure twin.
   */
  @NonNull
  public final ConstraintLayout departureContainer;

  @NonNull
  public final AppCompatTextView departureDateLabel;

  @NonNull
  public final AppCompatTextView departureLabel;

  @NonNull
  public final AppCompatImageView departureSelectedCalendarIcon;

  @NonNull
  public final ConstraintLayout departureSelectedContainer;

  @NonNull
  public final AppCompatTextView departureSelectedDay;

  @NonNull
  public final LinearLayout departureSelectedDayMonthContainer;

  @NonNull
  public final AppCompatTextView departureSelectedDayName;

  @NonNull
  public final AppCompatTextView departureSelectedMonth;

  /**
   * exactDatesButton and flexibleButton are both AppCompatButton. Nothing in this class links
   * them, so any choice between them is handled by the code that reads these fields.
   */
  @NonNull
  public final AppCompatButton exactDatesButton;

  @NonNull
  public final AppCompatButton flexibleButton;

  @NonNull
  public final AppCompatImageView fromIcon;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView plusIcon;

  @NonNull
  public final AppCompatImageView returnCalendarIcon;

  @NonNull
  public final ConstraintLayout returnContainer;

  @NonNull
  public final AppCompatTextView returnDateLabel;

  @NonNull
  public final AppCompatTextView returnLabel;

  @NonNull
  public final AppCompatImageView returnSelectedCalendarIcon;

  @NonNull
  public final ConstraintLayout returnSelectedContainer;

  @NonNull
  public final AppCompatTextView returnSelectedDay;

  @NonNull
  public final LinearLayout returnSelectedDayMonthContainer;

  @NonNull
  public final AppCompatTextView returnSelectedDayName;

  @NonNull
  public final AppCompatTextView returnSelectedMonth;

  @NonNull
  public final AppCompatButton selectDatesButton;

  @NonNull
  public final ConstraintLayout selectDatesContainer;

  @NonNull
  public final AppCompatImageView toIcon;

  /**
   * This is the AppCompat Toolbar, not the framework one; the layout must use this class under
   * R.id.toolbar for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor does no checks of its own and only copies references.
   */
  private CalendarDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYourDatesFlexible, @NonNull AppCompatImageView calendarIcon,
      @NonNull CalendarPickerView calendarView, @NonNull ConstraintLayout departureContainer,
      @NonNull AppCompatTextView departureDateLabel, @NonNull AppCompatTextView departureLabel,
      @NonNull AppCompatImageView departureSelectedCalendarIcon,
      @NonNull ConstraintLayout departureSelectedContainer,
      @NonNull AppCompatTextView departureSelectedDay,
      @NonNull LinearLayout departureSelectedDayMonthContainer,
      @NonNull AppCompatTextView departureSelectedDayName,
      @NonNull AppCompatTextView departureSelectedMonth,
      @NonNull AppCompatButton exactDatesButton, @NonNull AppCompatButton flexibleButton,
      @NonNull AppCompatImageView fromIcon, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatImageView plusIcon, @NonNull AppCompatImageView returnCalendarIcon,
      @NonNull ConstraintLayout returnContainer, @NonNull AppCompatTextView returnDateLabel,
      @NonNull AppCompatTextView returnLabel, @NonNull AppCompatImageView returnSelectedCalendarIcon,
      @NonNull ConstraintLayout returnSelectedContainer,
      @NonNull AppCompatTextView returnSelectedDay,
      @NonNull LinearLayout returnSelectedDayMonthContainer,
      @NonNull AppCompatTextView returnSelectedDayName,
      @NonNull AppCompatTextView returnSelectedMonth, @NonNull AppCompatButton selectDatesButton,
      @NonNull ConstraintLayout selectDatesContainer, @NonNull AppCompatImageView toIcon,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.areYourDatesFlexible = areYourDatesFlexible;
    this.calendarIcon = calendarIcon;
    this.calendarView = calendarView;
    this.departureContainer = departureContainer;
    this.departureDateLabel = departureDateLabel;
    this.departureLabel = departureLabel;
    this.departureSelectedCalendarIcon = departureSelectedCalendarIcon;
    this.departureSelectedContainer = departureSelectedContainer;
    this.departureSelectedDay = departureSelectedDay;
    this.departureSelectedDayMonthContainer = departureSelectedDayMonthContainer;
    this.departureSelectedDayName = departureSelectedDayName;
    this.departureSelectedMonth = departureSelectedMonth;
    this.exactDatesButton = exactDatesButton;
    this.flexibleButton = flexibleButton;
    this.fromIcon = fromIcon;
    this.headerImage = headerImage;
    this.plusIcon = plusIcon;
    this.returnCalendarIcon = returnCalendarIcon;
    this.returnContainer = returnContainer;
    this.returnDateLabel = returnDateLabel;
    this.returnLabel = returnLabel;
    this.returnSelectedCalendarIcon = returnSelectedCalendarIcon;
    this.returnSelectedContainer = returnSelectedContainer;
    this.returnSelectedDay = returnSelectedDay;
    this.returnSelectedDayMonthContainer = returnSelectedDayMonthContainer;
    this.returnSelectedDayName = returnSelectedDayName;
    this.returnSelectedMonth = returnSelectedMonth;
    this.selectDatesButton = selectDatesButton;
    this.selectDatesContainer = selectDatesContainer;
    this.toIcon = toIcon;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than the View declared by
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot set to false, so a given parent only supplies layout
   * parameters for the root; attaching, if requested, is done by hand afterwards. parent may be
   * null only when attachToParent is false, because the true branch calls parent.addView.
   */
  @NonNull
  public static CalendarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_dialog_fragment, parent, false);
    if (attachToParent) {
      // addView(View) appends the root as the parent's last child, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view, not only one produced by inflate. Each lookup sets id before
   * searching, and lookups follow the order in which the fields are declared, so with several
   * views absent the earliest one in that order is reported. A view found under the right id but
   * of another class fails with a ClassCastException at the assignment instead, since the lookup's
   * generic return type is inferred from the variable.
   */
  @NonNull
  public static CalendarDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.are_your_dates_flexible;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when the id is absent or when rootView is not a ViewGroup.
      TextView areYourDatesFlexible = ViewBindings.findChildViewById(rootView, id);
      if (areYourDatesFlexible == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      AppCompatImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.departure_container;
      ConstraintLayout departureContainer = ViewBindings.findChildViewById(rootView, id);
      if (departureContainer == null) {
        break missingId;
      }

      id = R.id.departure_date_label;
      AppCompatTextView departureDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureDateLabel == null) {
        break missingId;
      }

      id = R.id.departure_label;
      AppCompatTextView departureLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureLabel == null) {
        break missingId;
      }

      id = R.id.departure_selected_calendar_icon;
      AppCompatImageView departureSelectedCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedCalendarIcon == null) {
        break missingId;
      }

      id = R.id.departure_selected_container;
      ConstraintLayout departureSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedContainer == null) {
        break missingId;
      }

      id = R.id.departure_selected_day;
      AppCompatTextView departureSelectedDay = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedDay == null) {
        break missingId;
      }

      id = R.id.departure_selected_day_month_container;
      LinearLayout departureSelectedDayMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedDayMonthContainer == null) {
        break missingId;
      }

      id = R.id.departure_selected_day_name;
      AppCompatTextView departureSelectedDayName = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedDayName == null) {
        break missingId;
      }

      id = R.id.departure_selected_month;
      AppCompatTextView departureSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedMonth == null) {
        break missingId;
      }

      id = R.id.exact_dates_button;
      AppCompatButton exactDatesButton = ViewBindings.findChildViewById(rootView, id);
      if (exactDatesButton == null) {
        break missingId;
      }

      id = R.id.flexible_button;
      AppCompatButton flexibleButton = ViewBindings.findChildViewById(rootView, id);
      if (flexibleButton == null) {
        break missingId;
      }

      id = R.id.from_icon;
      AppCompatImageView fromIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromIcon == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      AppCompatImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.return_calendar_icon;
      AppCompatImageView returnCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnCalendarIcon == null) {
        break missingId;
      }

      id = R.id.return_container;
      ConstraintLayout returnContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnContainer == null) {
        break missingId;
      }

      id = R.id.return_date_label;
      AppCompatTextView returnDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnDateLabel == null) {
        break missingId;
      }

      id = R.id.return_label;
      AppCompatTextView returnLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnLabel == null) {
        break missingId;
      }

      id = R.id.return_selected_calendar_icon;
      AppCompatImageView returnSelectedCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedCalendarIcon == null) {
        break missingId;
      }

      id = R.id.return_selected_container;
      ConstraintLayout returnSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedContainer == null) {
        break missingId;
      }

      id = R.id.return_selected_day;
      AppCompatTextView returnSelectedDay = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedDay == null) {
        break missingId;
      }

      id = R.id.return_selected_day_month_container;
      LinearLayout returnSelectedDayMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedDayMonthContainer == null) {
        break missingId;
      }

      id = R.id.return_selected_day_name;
      AppCompatTextView returnSelectedDayName = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedDayName == null) {
        break missingId;
      }

      id = R.id.return_selected_month;
      AppCompatTextView returnSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedMonth == null) {
        break missingId;
      }

      id = R.id.select_dates_button;
      AppCompatButton selectDatesButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDatesButton == null) {
        break missingId;
      }

      id = R.id.select_dates_container;
      ConstraintLayout selectDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDatesContainer == null) {
        break missingId;
      }

      id = R.id.to_icon;
      AppCompatImageView toIcon = ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last of the 31 lookups, so it is reported as missing only when all 30 views
      // before it were found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root is a ConstraintLayout;
      // a root of another type passes all the lookups and then fails here with a
      // ClassCastException.
      return new CalendarDialogFragmentBinding((ConstraintLayout) rootView, areYourDatesFlexible,
          calendarIcon, calendarView, departureContainer, departureDateLabel, departureLabel,
          departureSelectedCalendarIcon, departureSelectedContainer, departureSelectedDay,
          departureSelectedDayMonthContainer, departureSelectedDayName, departureSelectedMonth,
          exactDatesButton, flexibleButton, fromIcon, headerImage, plusIcon, returnCalendarIcon,
          returnContainer, returnDateLabel, returnLabel, returnSelectedCalendarIcon,
          returnSelectedContainer, returnSelectedDay, returnSelectedDayMonthContainer,
          returnSelectedDayName, returnSelectedMonth, selectDatesButton, selectDatesContainer,
          toIcon, toolbar);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, for
    // example ending in id/toolbar when only the toolbar was absent. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause; the
    // message carries the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
