/*
 * Wraps an already inflated toolbar layout and looks up its five required child views once, so
 * callers reach them through final fields instead of repeated lookups. Only bind builds an
 * instance. It checks each child in a fixed order, then either passes every found view and the
 * root to the private constructor or throws, naming the first absent id. The root itself must be a
 * Toolbar, and it is exposed both through getRoot and through the toolbar field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout actionBarRight;

  @NonNull
  public final ImageView actionBarRightIcon;

  @NonNull
  public final AppCompatTextView actionBarRightTitle;

  @NonNull
  public final ImageView suIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the same object as rootView, because bind casts the root rather than searching for a
   * child with this id.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActionBarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout actionBarRight,
      @NonNull ImageView actionBarRightIcon, @NonNull AppCompatTextView actionBarRightTitle,
      @NonNull ImageView suIcon, @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarRight = actionBarRight;
    this.actionBarRightIcon = actionBarRightIcon;
    this.actionBarRightTitle = actionBarRightTitle;
    this.suIcon = suIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_right;
      LinearLayout actionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRight == null) {
        break missingId;
      }

      id = R.id.action_bar_right_icon;
      ImageView actionBarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightIcon == null) {
        break missingId;
      }

      id = R.id.action_bar_right_title;
      AppCompatTextView actionBarRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightTitle == null) {
        break missingId;
      }

      id = R.id.su_icon;
      ImageView suIcon = ViewBindings.findChildViewById(rootView, id);
      if (suIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new ActionBarBinding((Toolbar) rootView, actionBarRight, actionBarRightIcon,
          actionBarRightTitle, suIcon, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
