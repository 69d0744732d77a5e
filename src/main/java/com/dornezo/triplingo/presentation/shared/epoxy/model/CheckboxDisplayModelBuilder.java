/*
 * Declares the chainable setters that configure a checkbox row for an Epoxy list: the option
 * label, the selected state, click handling, the id, the layout, lifecycle listeners and the span
 * size. Each setter returns the builder, so calls can be chained. CheckboxDisplayModel_ implements
 * it and narrows each return type to itself.
 */
package com.dornezo.triplingo.presentation.shared.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.shared.epoxy.view.CheckboxViewHolder;

/**
 * A builder interface for {@link CheckboxDisplayModel_}.
 */
public interface CheckboxDisplayModelBuilder {

  CheckboxDisplayModelBuilder optionName(String optionName);

  /**
   * Takes a boxed Boolean, so null is a third value. The implementing model compares and hashes it
   * null-aware, so null and false are different states.
   */
  CheckboxDisplayModelBuilder selected(Boolean selected);

  CheckboxDisplayModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Model-aware variant of the click listener. The implementation wraps a non-null listener so the
   * callback receives the model and its holder, and a null argument clears the listener.
   */
  CheckboxDisplayModelBuilder clickListener(
      OnModelClickListener<CheckboxDisplayModel_, CheckboxViewHolder> clickListener);

  /**
   * The id overloads all set the one Epoxy model id that Epoxy uses to match rows across rebuilds.
   */
  CheckboxDisplayModelBuilder id(long id);

  CheckboxDisplayModelBuilder id(long id1, long id2);

  CheckboxDisplayModelBuilder id(CharSequence key);

  CheckboxDisplayModelBuilder id(CharSequence key1, long id1);

  CheckboxDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CheckboxDisplayModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource that the model would otherwise take from getDefaultLayout.
   */
  CheckboxDisplayModelBuilder layout(int layoutRes);

  CheckboxDisplayModelBuilder onBind(OnModelBoundListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelBoundListener);

  CheckboxDisplayModelBuilder onUnbind(OnModelUnboundListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelUnboundListener);

  CheckboxDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelVisibilityStateChangedListener);

  CheckboxDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelVisibilityChangedListener);

  CheckboxDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
