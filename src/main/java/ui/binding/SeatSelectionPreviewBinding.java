/*
 * Gives typed access to a layout rooted in a LinearLayoutCompat that holds a web view, an
 * animation view, a recycler list, two toolbars, a button, text, an image and several containers.
 * Two inflate overloads feed bind, which resolves thirteen children by ID in a fixed order. bind
 * stops and throws at the first gap, so a returned instance never has a null field. The only state
 * is the final view references set in the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.shared.epoxy.VerticalEpoxyRecyclerView;

public final class SeatSelectionPreviewBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the cast in bind and the covariant return of getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView almostThereTextView;

  @NonNull
  public final ConstraintLayout animationContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatImageView headerImage;

  /**
   * A MaterialToolbar read from pick_toolbar, distinct from the toolbar field read from toolbar;
   * the layout must provide both.
   */
  @NonNull
  public final MaterialToolbar pickToolbar;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final AppCompatTextView seatSelectionText;

  /**
   * Must be declared as VerticalEpoxyRecyclerView in the layout. A plain view under segments_list
   * would fail at the typed assignment in bind with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final VerticalEpoxyRecyclerView segmentsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A child container found by toolbar_layout, separate from the root even though it shares the
   * LinearLayoutCompat type.
   */
  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webViewContainer;

  /**
   * Private, so bind is the only way in, and it calls this only after all thirteen lookups have
   * succeeded.
   */
  private SeatSelectionPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView almostThereTextView, @NonNull ConstraintLayout animationContainer,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton continueButton,
      @NonNull AppCompatImageView headerImage, @NonNull MaterialToolbar pickToolbar,
      @NonNull ConstraintLayout previewContainer, @NonNull AppCompatTextView seatSelectionText,
      @NonNull VerticalEpoxyRecyclerView segmentsList, @NonNull Toolbar toolbar,
      @NonNull LinearLayoutCompat toolbarLayout, @NonNull WebView webView,
      @NonNull ConstraintLayout webViewContainer) {
    this.rootView = rootView;
    this.almostThereTextView = almostThereTextView;
    this.animationContainer = animationContainer;
    this.animationView = animationView;
    this.continueButton = continueButton;
    this.headerImage = headerImage;
    this.pickToolbar = pickToolbar;
    this.previewContainer = previewContainer;
    this.seatSelectionText = seatSelectionText;
    this.segmentsList = segmentsList;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Narrows the View returned by ViewBinding to LinearLayoutCompat, so callers can use layout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static SeatSelectionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatSelectionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout root rather than parent, which is
    // what bind has to receive.
    View root = inflater.inflate(R.layout.seat_selection_preview_activity, parent, false);
    // parent must be non-null on this path; it is attached before bind, so a later missing-view
    // exception leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatSelectionPreviewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // findChildViewById is generic, so each result is cast to its local's declared type at
    // assignment. A view of the wrong class under an ID throws ClassCastException there instead of
    // breaking out. Only a null result takes the break, with id naming the lookup that failed.
    missingId: {
      id = R.id.almostThereTextView;
      AppCompatTextView almostThereTextView = ViewBindings.findChildViewById(rootView, id);
      if (almostThereTextView == null) {
        break missingId;
      }

      id = R.id.animation_container;
      ConstraintLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.pick_toolbar;
      MaterialToolbar pickToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pickToolbar == null) {
        break missingId;
      }

      id = R.id.preview_container;
      ConstraintLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.seatSelectionText;
      AppCompatTextView seatSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionText == null) {
        break missingId;
      }

      id = R.id.segments_list;
      VerticalEpoxyRecyclerView segmentsList = ViewBindings.findChildViewById(rootView, id);
      if (segmentsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView_container;
      ConstraintLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found. The cast needs the root to be a
      // LinearLayoutCompat.
      return new SeatSelectionPreviewBinding((LinearLayoutCompat) rootView, almostThereTextView,
          animationContainer, animationView, continueButton, headerImage, pickToolbar,
          previewContainer, seatSelectionText, segmentsList, toolbar, toolbarLayout, webView,
          webViewContainer);
    }
    // Turns the failed ID into its resource name. Example: if webView and webView_container were
    // both absent, the name is the one for webView, since it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
