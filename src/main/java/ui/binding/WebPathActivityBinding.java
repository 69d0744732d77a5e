/*
 * Binds a web screen that adds a loading overlay to the toolbar and WebView: a text view and a
 * Lottie animation inside their own ConstraintLayout container. inflate builds the layout and
 * hands it to bind, which resolves all five children in id-name order. bind throws
 * NullPointerException, naming the first missing id, before any binding is created. Callers reach
 * the overlay through animationContainer, animationView and almostThereTextView, and reach the
 * page through webView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class WebPathActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView almostThereTextView;

  @NonNull
  public final ConstraintLayout animationContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private WebPathActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView almostThereTextView,
      @NonNull ConstraintLayout animationContainer, @NonNull LottieAnimationView animationView,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.almostThereTextView = almostThereTextView;
    this.animationContainer = animationContainer;
    this.animationView = animationView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPathActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means the root is attached only
    // on request. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.web_path_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPathActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.almostThereTextView;
      AppCompatTextView almostThereTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (almostThereTextView == null) {
        break missingId;
      }

      id = R.id.animation_container;
      // Here animation_container is a ConstraintLayout, unlike the LinearLayoutCompat found under
      // the same id by AdditionalTravelerInformationConfirmationBinding. Changing the element in
      // this layout requires changing this cast.
      ConstraintLayout animationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root and animationContainer are both ConstraintLayout, but only rootView is cast here.
      // animationContainer was already cast when it was looked up.
      return new WebPathActivityBinding((ConstraintLayout) rootView, almostThereTextView,
          animationContainer, animationView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
