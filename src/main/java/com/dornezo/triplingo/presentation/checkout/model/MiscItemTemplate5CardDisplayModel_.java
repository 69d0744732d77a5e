/*
 * Holds the state of one checkout card, shown with the misc_item_template5_card layout. The card
 * carries a title, a subtitle, four text lines, a yes label, a price with currency, selected and
 * most-popular flags, and a checked-change listener. Callers chain the setters, each of which
 * calls onMutation before writing. addTo then registers the model with an EpoxyController and
 * records its hashCode. equals decides whether a rebuilt card differs from the displayed one.
 * handlePreBind and handlePostBind report any change made after adding, by comparing the hashCode
 * against the recorded value.
 */
package com.dornezo.triplingo.presentation.checkout.model;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.checkout.view.MiscItemTemplate5CardViewHolder;

/**
 * Some properties are parent fields written directly (title, subtitle, yesText, currency). The
 * rest go through parent setters. Every path still passes through onMutation first.
 */
public class MiscItemTemplate5CardDisplayModel_ extends MiscItemTemplate5CardDisplayModel
    implements GeneratedModel<MiscItemTemplate5CardViewHolder>, MiscItemTemplate5CardDisplayModelBuilder {
  private OnModelBoundListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MiscItemTemplate5CardDisplayModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the hashCode right after registration; the checks run at bind time compare against
    // this value.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MiscItemTemplate5CardDisplayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MiscItemTemplate5CardDisplayModel_ that = (MiscItemTemplate5CardDisplayModel_) o;
    // String fields are compared null-safely, so two nulls count as equal and null never equals a
    // non-null value.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (getText1() != null ? !getText1().equals(that.getText1()) : that.getText1() != null) {
      return false;
    }
    if (getText2() != null ? !getText2().equals(that.getText2()) : that.getText2() != null) {
      return false;
    }
    if (getText3() != null ? !getText3().equals(that.getText3()) : that.getText3() != null) {
      return false;
    }
    if (getText4() != null ? !getText4().equals(that.getText4()) : that.getText4() != null) {
      return false;
    }
    if (yesText != null ? !yesText.equals(that.yesText) : that.yesText != null) {
      return false;
    }
    // Float.compare is used rather than ==. It treats NaN as equal to NaN, and it treats 0.0f and
    // -0.0f as different.
    if (Float.compare(that.getPrice(), getPrice()) != 0) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    // selected and mostPopular are Boolean objects, so null, false and true are three distinct
    // states here.
    if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
      return false;
    }
    if (getMostPopular() != null ? !getMostPopular().equals(that.getMostPopular()) : that.getMostPopular() != null) {
      return false;
    }
    // Only the presence of the listener counts. A fresh lambda on each rebuild therefore does not
    // force a rebind.
    if ((getOnCheckedChangeListener() == null) != (that.getOnCheckedChangeListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.misc_item_template5_card;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields as equals, so equal cards hash alike. A card field left out here
    // would escape the bind-time mutation check.
    int result = super.hashCode();
    result = 31 * result + (0 != 0 ? onModelBoundListener_epoxyGeneratedModel.hashCode() : 0);
    result = 31 * result + (0 != 0 ? onModelUnboundListener_epoxyGeneratedModel.hashCode() : 0);
    result = 31 * result + (0 != 0 ? onModelVisibilityStateChangedListener_epoxyGeneratedModel.hashCode() : 0);
    result = 31 * result + (0 != 0 ? onModelVisibilityChangedListener_epoxyGeneratedModel.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (getText1() != null ? getText1().hashCode() : 0);
    result = 31 * result + (getText2() != null ? getText2().hashCode() : 0);
    result = 31 * result + (getText3() != null ? getText3().hashCode() : 0);
    result = 31 * result + (getText4() != null ? getText4().hashCode() : 0);
    result = 31 * result + (yesText != null ? yesText.hashCode() : 0);
    // Both 0.0f and -0.0f contribute 0. NaN contributes the canonical bits from floatToIntBits.
    // This keeps the hash consistent with the Float.compare check in equals.
    result = 31 * result + (getPrice() != +0.0f ? Float.floatToIntBits(getPrice()) : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
    result = 31 * result + (getMostPopular() != null ? getMostPopular().hashCode() : 0);
    // A set listener adds 1 and a missing one adds 0, which matches the presence test in equals.
    result = 31 * result + (getOnCheckedChangeListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every card field, including the listener object itself, and appends the parent's
    // description after them.
    return "MiscItemTemplate5CardDisplayModel_{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + ", text1=" + getText1()
        + ", text2=" + getText2()
        + ", text3=" + getText3()
        + ", text4=" + getText4()
        + ", yesText=" + yesText
        + ", price=" + getPrice()
        + ", currency=" + currency
        + ", selected=" + getSelected()
        + ", mostPopular=" + getMostPopular()
        + ", onCheckedChangeListener=" + getOnCheckedChangeListener()
        + "}"
        + super.toString();
  }

  @Override
  protected MiscItemTemplate5CardViewHolder createNewHolder(ViewParent parent) {
    return new MiscItemTemplate5CardViewHolder();
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ currency(String currency) {
    // Like every setter here, this calls onMutation before writing, so a write to a card that is
    // already added fails before the value changes.
    onMutation();
    this.currency = currency;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eventHandler,
      final MiscItemTemplate5CardViewHolder object, final int position) {
    // Fails when a setter ran on this card between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MiscItemTemplate5CardViewHolder object, final int position) {
    // Catches changes made to the model while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ mostPopular(Boolean mostPopular) {
    onMutation();
    super.setMostPopular(mostPopular);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ onBind(
      OnModelBoundListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ onUnbind(
      OnModelUnboundListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ price(float price) {
    onMutation();
    // No rounding or range check is applied; the float is stored exactly as passed.
    super.setPrice(price);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ reset() {
    // Sets all card fields to null, price to 0.0f and the listener to null, then lets the parent
    // reset its own state. These writes skip onMutation.
    title = null;
    subtitle = null;
    super.setText1(null);
    super.setText2(null);
    super.setText3(null);
    super.setText4(null);
    yesText = null;
    super.setPrice(0.0f);
    currency = null;
    super.setSelected(null);
    super.setMostPopular(null);
    super.setOnCheckedChangeListener(null);
    super.reset();
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ selected(Boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ text1(String text1) {
    onMutation();
    super.setText1(text1);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ text2(String text2) {
    onMutation();
    super.setText2(text2);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ text3(String text3) {
    onMutation();
    super.setText3(text3);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ text4(String text4) {
    onMutation();
    super.setText4(text4);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ yesText(String yesText) {
    onMutation();
    this.yesText = yesText;
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ onCheckedChangeListener(
      OnModelCheckedChangeListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> onCheckedListener) {
    onMutation();
    // A null listener clears the stored one, so the card counts as having no listener in equals
    // and hashCode.
    if (onCheckedListener == null) {
      super.setOnCheckedChangeListener(null);
    } else {
      // Wraps the model-aware listener into a CompoundButton listener that, when the check state
      // changes, receives this model and its holder.
      super.setOnCheckedChangeListener(new WrappedEpoxyModelCheckedChangeListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder>(onCheckedListener));
    }
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(MiscItemTemplate5CardViewHolder object) {
    super.unbind(object);
  }

  /**
   * The no-argument forms below only read values; the matching one-argument forms are the setters.
   */
  public String currency() {
    return currency;
  }

  public Boolean mostPopular() {
    return super.getMostPopular();
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleTop, final int visibleBottom,
      final MiscItemTemplate5CardViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final MiscItemTemplate5CardViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the stored float unchanged. An unset price reads as 0.0f after reset.
   */
  public float price() {
    return super.getPrice();
  }

  public Boolean selected() {
    return super.getSelected();
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String subtitle() {
    return subtitle;
  }

  public String text1() {
    return super.getText1();
  }

  public String text2() {
    return super.getText2();
  }

  public String text3() {
    return super.getText3();
  }

  public String text4() {
    return super.getText4();
  }

  public String title() {
    return title;
  }

  public String yesText() {
    return yesText;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> onVisibilityChanged) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> onVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    onMutation();
    // The plain listener is stored without wrapping, and only whether it is null matters to equals
    // and hashCode.
    super.setOnCheckedChangeListener(onCheckedChangeListener);
    return this;
  }

  /**
   * May return the wrapper created by the model-aware overload rather than the object the caller
   * passed in.
   */
  public CompoundButton.OnCheckedChangeListener onCheckedChangeListener() {
    return super.getOnCheckedChangeListener();
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MiscItemTemplate5CardDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
