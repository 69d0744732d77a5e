/*
 * Binds the verification_document_upload_fragment layout, rooted at a LinearLayout, to thirty-four
 * public view fields. inflate creates the tree from that resource and passes the root to bind.
 * bind looks up every child by id in a fixed order and stops at the first one that is absent. It
 * then passes all found views, with the cast root, to the private constructor. The object holds
 * only these references, so shown, hidden or animated states belong to the views and not to the
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dornezo.triplingo.R;

/**
 * The class name differs from the layout it reads, verification_document_upload_fragment, so
 * searching by class name does not lead to the layout file.
 */
public final class VerificationDocumentUploadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the other bindings, no public field also points at the
   * root.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout acceptableProofsLeft;

  @NonNull
  public final LinearLayout acceptableProofsRight;

  @NonNull
  public final LinearLayout animationContainer;

  /**
   * The lookup casts to the Lottie animation view class, so the layout element under
   * animation_view must be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout anotherProofContainer;

  @NonNull
  public final TextView anotherProofRequired;

  @NonNull
  public final TextView confirmStudentStatus;

  @NonNull
  public final TextView documentSelection;

  @NonNull
  public final ConstraintLayout documentSelectionContainer;

  @NonNull
  public final TextView documentUpload;

  @NonNull
  public final ConstraintLayout fileUploadContainer;

  @NonNull
  public final TextView hangTight;

  @NonNull
  public final TextView makeSureNameAndDatesLegible;

  @NonNull
  public final TextView noVerified;

  @NonNull
  public final ConstraintLayout noVerifiedContainer;

  @NonNull
  public final AppCompatImageView noVerifiedIcon;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView pleaseUploadDocumentText;

  /**
   * Declared as a plain View, like redViewAnotherProof, so any widget type under red_view is
   * accepted. Only View methods are reachable without a cast.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final View redViewAnotherProof;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final AppCompatImageView stopButton;

  @NonNull
  public final TextView successDestination;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding only exposes this bar; the show and hide timing belongs to
   * ContentLoadingProgressBar and not to any code here.
   */
  @NonNull
  public final ContentLoadingProgressBar uploadProofsProgressBar;

  @NonNull
  public final LinearLayout uploadSuccessContainer;

  @NonNull
  public final TextView uploadingProof;

  @NonNull
  public final ConstraintLayout verificationAlternateName;

  @NonNull
  public final TextView weCouldNotConfirm;

  @NonNull
  public final TextView weNeedAnotherDocument;

  /**
   * Looked up under x_another_proof, not under a name that matches the field, so renaming the
   * field leaves the lookup unchanged.
   */
  @NonNull
  public final AppCompatImageView anotherProofCloseIcon;

  /**
   * Looked up under x_no_verified; as with anotherProofCloseIcon, the id and the field name
   * differ.
   */
  @NonNull
  public final AppCompatImageView noVerifiedCloseIcon;

  /**
   * All thirty-four views plus the root are matched by position. Many neighbours share a type, for
   * example the runs of TextView and ConstraintLayout, so swapping two arguments in the call from
   * bind still compiles but binds the wrong views.
   */
  private VerificationDocumentUploadBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout acceptableProofsLeft, @NonNull LinearLayout acceptableProofsRight,
      @NonNull LinearLayout animationContainer, @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout anotherProofContainer, @NonNull TextView anotherProofRequired,
      @NonNull TextView confirmStudentStatus, @NonNull TextView documentSelection,
      @NonNull ConstraintLayout documentSelectionContainer, @NonNull TextView documentUpload,
      @NonNull ConstraintLayout fileUploadContainer, @NonNull TextView hangTight,
      @NonNull TextView makeSureNameAndDatesLegible, @NonNull TextView noVerified,
      @NonNull ConstraintLayout noVerifiedContainer, @NonNull AppCompatImageView noVerifiedIcon,
      @NonNull TextView number1, @NonNull TextView number2, @NonNull TextView number3,
      @NonNull TextView pleaseUploadDocumentText, @NonNull View redView,
      @NonNull View redViewAnotherProof, @NonNull LinearLayout secondContainer,
      @NonNull AppCompatImageView stopButton, @NonNull TextView successDestination,
      @NonNull Toolbar toolbar, @NonNull ContentLoadingProgressBar uploadProofsProgressBar,
      @NonNull LinearLayout uploadSuccessContainer, @NonNull TextView uploadingProof,
      @NonNull ConstraintLayout verificationAlternateName, @NonNull TextView weCouldNotConfirm,
      @NonNull TextView weNeedAnotherDocument, @NonNull AppCompatImageView anotherProofCloseIcon,
      @NonNull AppCompatImageView noVerifiedCloseIcon) {
    this.rootLayout = rootLayout;
    this.acceptableProofsLeft = acceptableProofsLeft;
    this.acceptableProofsRight = acceptableProofsRight;
    this.animationContainer = animationContainer;
    this.animationView = animationView;
    this.anotherProofContainer = anotherProofContainer;
    this.anotherProofRequired = anotherProofRequired;
    this.confirmStudentStatus = confirmStudentStatus;
    this.documentSelection = documentSelection;
    this.documentSelectionContainer = documentSelectionContainer;
    this.documentUpload = documentUpload;
    this.fileUploadContainer = fileUploadContainer;
    this.hangTight = hangTight;
    this.makeSureNameAndDatesLegible = makeSureNameAndDatesLegible;
    this.noVerified = noVerified;
    this.noVerifiedContainer = noVerifiedContainer;
    this.noVerifiedIcon = noVerifiedIcon;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.pleaseUploadDocumentText = pleaseUploadDocumentText;
    this.redView = redView;
    this.redViewAnotherProof = redViewAnotherProof;
    this.secondContainer = secondContainer;
    this.stopButton = stopButton;
    this.successDestination = successDestination;
    this.toolbar = toolbar;
    this.uploadProofsProgressBar = uploadProofsProgressBar;
    this.uploadSuccessContainer = uploadSuccessContainer;
    this.uploadingProof = uploadingProof;
    this.verificationAlternateName = verificationAlternateName;
    this.weCouldNotConfirm = weCouldNotConfirm;
    this.weNeedAnotherDocument = weNeedAnotherDocument;
    this.anotherProofCloseIcon = anotherProofCloseIcon;
    this.noVerifiedCloseIcon = noVerifiedCloseIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from rootView, which is the view that inflate
    // attached to the parent when asked to.
    return rootLayout;
  }

  /**
   * Only the three-argument form exists, so callers that want a detached tree pass null and false
   * explicitly.
   */
  @NonNull
  public static VerificationDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.verification_document_upload_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirty-four lookups in a fixed order and fails fast, so a layout missing several ids
   * reports only the earliest one in this sequence.
   */
  @NonNull
  public static VerificationDocumentUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so the value at a break is always the failing id. If
    // acceptable_proofs_left and acceptable_proofs_right are found but animation_container is
    // missing, id is R.id.animation_container and the later lookups are skipped.
    missingId: {
      id = R.id.acceptable_proofs_left;
      LinearLayout acceptableProofsLeft = ViewBindings.findChildViewById(rootView, id);
      if (acceptableProofsLeft == null) {
        break missingId;
      }

      id = R.id.acceptable_proofs_right;
      LinearLayout acceptableProofsRight = ViewBindings.findChildViewById(rootView, id);
      if (acceptableProofsRight == null) {
        break missingId;
      }

      id = R.id.animation_container;
      LinearLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.another_proof_container;
      ConstraintLayout anotherProofContainer = ViewBindings.findChildViewById(rootView, id);
      if (anotherProofContainer == null) {
        break missingId;
      }

      id = R.id.another_proof_required;
      TextView anotherProofRequired = ViewBindings.findChildViewById(rootView, id);
      if (anotherProofRequired == null) {
        break missingId;
      }

      // The id is confirm_your_student_status while the field is confirmStudentStatus; the code
      // uses the id, not the field name, to find the view.
      id = R.id.confirm_your_student_status;
      TextView confirmStudentStatus = ViewBindings.findChildViewById(rootView, id);
      if (confirmStudentStatus == null) {
        break missingId;
      }

      id = R.id.document_selection;
      TextView documentSelection = ViewBindings.findChildViewById(rootView, id);
      if (documentSelection == null) {
        break missingId;
      }

      id = R.id.document_selection_container;
      ConstraintLayout documentSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentSelectionContainer == null) {
        break missingId;
      }

      id = R.id.document_upload;
      TextView documentUpload = ViewBindings.findChildViewById(rootView, id);
      if (documentUpload == null) {
        break missingId;
      }

      id = R.id.file_upload_container;
      ConstraintLayout fileUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadContainer == null) {
        break missingId;
      }

      id = R.id.hang_tight;
      TextView hangTight = ViewBindings.findChildViewById(rootView, id);
      if (hangTight == null) {
        break missingId;
      }

      // A long resource id maps to a short field name here; the string in the exception would show
      // the long id.
      id = R.id.make_sure_your_name_and_dates_are_legible_on_your_uploaded_forms_of_proof;
      TextView makeSureNameAndDatesLegible = ViewBindings.findChildViewById(rootView, id);
      if (makeSureNameAndDatesLegible == null) {
        break missingId;
      }

      id = R.id.no_verified;
      TextView noVerified = ViewBindings.findChildViewById(rootView, id);
      if (noVerified == null) {
        break missingId;
      }

      id = R.id.no_verified_container;
      ConstraintLayout noVerifiedContainer = ViewBindings.findChildViewById(rootView, id);
      if (noVerifiedContainer == null) {
        break missingId;
      }

      id = R.id.no_verified_icon;
      AppCompatImageView noVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (noVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.number_1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      // Another long id maps to a short field; the field can be renamed without touching the
      // layout.
      id = R.id.please_upload_a_document_to_help_us_confirm_your_student_status;
      TextView pleaseUploadDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseUploadDocumentText == null) {
        break missingId;
      }

      id = R.id.red_view;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.red_view_another_proof;
      View redViewAnotherProof = ViewBindings.findChildViewById(rootView, id);
      if (redViewAnotherProof == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.stop_button;
      AppCompatImageView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.success_destination;
      TextView successDestination = ViewBindings.findChildViewById(rootView, id);
      if (successDestination == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by ActivityMiscItemsBinding. The search starts at this
      // rootView, so each binding finds the toolbar inside its own tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_proofs_progress_bar;
      ContentLoadingProgressBar uploadProofsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProofsProgressBar == null) {
        break missingId;
      }

      id = R.id.upload_success_container;
      LinearLayout uploadSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessContainer == null) {
        break missingId;
      }

      id = R.id.uploading_proof;
      TextView uploadingProof = ViewBindings.findChildViewById(rootView, id);
      if (uploadingProof == null) {
        break missingId;
      }

      // The id is written verificationalternatename, all lower case, unlike the underscore style
      // of the other ids; the field is the camel-case form.
      id = R.id.verificationalternatename;
      ConstraintLayout verificationAlternateName = ViewBindings.findChildViewById(rootView, id);
      if (verificationAlternateName == null) {
        break missingId;
      }

      id = R.id.we_could_not_confirm;
      TextView weCouldNotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (weCouldNotConfirm == null) {
        break missingId;
      }

      id = R.id.we_need_another_document;
      TextView weNeedAnotherDocument = ViewBindings.findChildViewById(rootView, id);
      if (weNeedAnotherDocument == null) {
        break missingId;
      }

      id = R.id.x_another_proof;
      AppCompatImageView anotherProofCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (anotherProofCloseIcon == null) {
        break missingId;
      }

      id = R.id.x_no_verified;
      AppCompatImageView noVerifiedCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (noVerifiedCloseIcon == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child is found. A root of another
      // type therefore throws ClassCastException only when all ids are present.
      return new VerificationDocumentUploadBinding((LinearLayout) rootView, acceptableProofsLeft,
          acceptableProofsRight, animationContainer, animationView, anotherProofContainer,
          anotherProofRequired, confirmStudentStatus, documentSelection, documentSelectionContainer,
          documentUpload, fileUploadContainer, hangTight, makeSureNameAndDatesLegible, noVerified,
          noVerifiedContainer, noVerifiedIcon, number1, number2, number3, pleaseUploadDocumentText,
          redView, redViewAnotherProof, secondContainer, stopButton, successDestination, toolbar,
          uploadProofsProgressBar, uploadSuccessContainer, uploadingProof,
          verificationAlternateName, weCouldNotConfirm, weNeedAnotherDocument, anotherProofCloseIcon,
          noVerifiedCloseIcon);
    }
    // Turns the id left by the failing step into its resource name, in the entry form
    // package:id/name; for a missing hang_tight the message ends with id/hang_tight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
