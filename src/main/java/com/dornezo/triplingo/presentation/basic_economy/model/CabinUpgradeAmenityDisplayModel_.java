/*
 * Concrete Epoxy model for one cabin-upgrade amenity row. It stores amenityName, icon and
 * wildcard, and returns itself from every setter so a controller can chain calls. The amenity and
 * listener setters call onMutation first, so Epoxy can catch changes made after the model was
 * added to a controller. addTo turns that check on, and handlePreBind and handlePostBind repeat it
 * around binding. equals, hashCode and toString cover the three fields on top of the base model's
 * state, and reset clears them back to null, 0 and null.
 */
package com.dornezo.triplingo.presentation.basic_economy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.basic_economy.view.CabinUpgradeAmenityViewHolder;

public class CabinUpgradeAmenityDisplayModel_ extends CabinUpgradeAmenityDisplayModel
    implements GeneratedModel<CabinUpgradeAmenityViewHolder>, CabinUpgradeAmenityDisplayModelBuilder {
  private OnModelBoundListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CabinUpgradeAmenityDisplayModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation after adding it, so later mutations can be detected
    // against the state it was added with.
    addWithDebugValidation(controller);
  }

  /**
   * Equal only to another CabinUpgradeAmenityDisplayModel_ whose base state and all three fields
   * match. A null amenityName or wildcard equals only null. For example, two models with
   * amenityName null, icon 5 and wildcard null are equal when their base parts are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CabinUpgradeAmenityDisplayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CabinUpgradeAmenityDisplayModel_ that = (CabinUpgradeAmenityDisplayModel_) o;
    if (amenityName != null ? !amenityName.equals(that.amenityName) : that.amenityName != null) {
      return false;
    }
    // icon is an int, so a plain comparison is enough. wildcard is a Boolean and needs the
    // null-safe equals below.
    if (getIcon() != that.getIcon()) {
      return false;
    }
    if (getWildcard() != null ? !getWildcard().equals(that.getWildcard()) : that.getWildcard() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds in the base hash, four constant terms, then amenityName, icon and wildcard, multiplying
   * by 31 before each. A null field contributes 0. For example, with amenityName null, icon 3 and
   * wildcard null, the last three steps add 0, 3 and 0. The result is consistent with equals,
   * since it reads the same fields.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (amenityName != null ? amenityName.hashCode() : 0);
    result = 31 * result + getIcon();
    result = 31 * result + (getWildcard() != null ? getWildcard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three fields, then appends the base model's own string.
    return "CabinUpgradeAmenityDisplayModel_{"
        + "amenityName=" + amenityName
        + ", icon=" + getIcon()
        + ", wildcard=" + getWildcard()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(CabinUpgradeAmenityViewHolder object) {
    super.unbind(object);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cabin_upgrade_amenity_cell;
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ amenityName(String amenityName) {
    onMutation();
    this.amenityName = amenityName;
    return this;
  }

  /**
   * Getter overloads share the setter names and read the same values without counting as a
   * mutation.
   */
  public String amenityName() {
    return amenityName;
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ icon(int icon) {
    onMutation();
    super.setIcon(icon);
    return this;
  }

  public int icon() {
    return super.getIcon();
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ wildcard(Boolean wildcard) {
    onMutation();
    super.setWildcard(wildcard);
    return this;
  }

  public Boolean wildcard() {
    return super.getWildcard();
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ hide() {
    // hide and show change visibility through the base model and only narrow the return type for
    // chaining.
    super.hide();
    return this;
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  // The listener is not stored; only the mutation is recorded.
  @Override
  public CabinUpgradeAmenityDisplayModel_ onBind(
      OnModelBoundListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> listener) {
    onMutation();
    return this;
  }

  // The listener is not stored; only the mutation is recorded.
  @Override
  public CabinUpgradeAmenityDisplayModel_ onUnbind(
      OnModelUnboundListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> listener) {
    onMutation();
    return this;
  }

  // The listener is not stored; only the mutation is recorded.
  @Override
  public CabinUpgradeAmenityDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> listener) {
    onMutation();
    return this;
  }

  // The listener is not stored; only the mutation is recorded.
  @Override
  public CabinUpgradeAmenityDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> listener) {
    onMutation();
    return this;
  }

  /**
   * Visibility callbacks pass straight to the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CabinUpgradeAmenityViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CabinUpgradeAmenityViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Restores the three fields to null, 0 and null before the base reset, so a reused model carries
   * nothing from an earlier amenity.
   */
  @Override
  public CabinUpgradeAmenityDisplayModel_ reset() {
    amenityName = null;
    super.setIcon(0);
    super.setWildcard(null);
    super.reset();
    return this;
  }

  /**
   * Runs before binding at the given position and fails if the model changed after being added.
   * The message names that case.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CabinUpgradeAmenityViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns a new holder for each newly created view. Epoxy then attaches the view to it.
   */
  @Override
  protected CabinUpgradeAmenityViewHolder createNewHolder(ViewParent parent) {
    return new CabinUpgradeAmenityViewHolder();
  }

  /**
   * Repeats the check after binding, which catches changes made inside the bind call itself.
   */
  @Override
  public void handlePostBind(final CabinUpgradeAmenityViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The id overloads delegate to the base model and return this only to keep the concrete type for
   * chaining.
   */
  @Override
  public CabinUpgradeAmenityDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CabinUpgradeAmenityDisplayModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * Overrides the default layout. It is applied through the base model and likewise returns this.
   */
  @Override
  public CabinUpgradeAmenityDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Stores the span callback on the base model for grid layouts.
   */
  @Override
  public CabinUpgradeAmenityDisplayModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
