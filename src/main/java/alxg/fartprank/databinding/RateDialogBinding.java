/*
 * Binds the rate_dialog layout: the inflate methods build the view tree and pass its root to bind,
 * which finds twelve child views by ID and keeps them, with the root, in final fields. Callers
 * reach the close and send buttons, the text field, the five star ImageViews and the other views
 * through these fields, and the dialog's root through getRoot. Every lookup runs once, at bind
 * time. Later access needs no search, and a layout that lacks any listed ID fails at bind rather
 * than at first use.
 */
package alxg.fartprank.databinding;

import alxg.fartprank.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateDialogBinding implements ViewBinding {
  /**
   * Holds the same View that was passed to bind, cast to ConstraintLayout; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutAnswer;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageViewStar1;

  @NonNull
  public final ImageView imageViewStar2;

  @NonNull
  public final ImageView imageViewStar3;

  @NonNull
  public final ImageView imageViewStar4;

  @NonNull
  public final ImageView imageViewStar5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Only bind calls this constructor, and bind first checks every child for null, so each field of
   * an instance is non-null.
   */
  private RateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonClose,
      @NonNull Button buttonSend, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutAnswer, @NonNull EditText editText,
      @NonNull ImageView imageViewStar1, @NonNull ImageView imageViewStar2,
      @NonNull ImageView imageViewStar3, @NonNull ImageView imageViewStar4,
      @NonNull ImageView imageViewStar5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSend = buttonSend;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutAnswer = constraintLayoutAnswer;
    this.editText = editText;
    this.imageViewStar1 = imageViewStar1;
    this.imageViewStar2 = imageViewStar2;
    this.imageViewStar3 = imageViewStar3;
    this.imageViewStar4 = imageViewStar4;
    this.imageViewStar5 = imageViewStar5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so the returned View is
    // the layout's own root and not parent, while parent, if given, still supplies layout params;
    // the root is then added by hand so that bind receives the layout's root.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was absent.
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, if editText is absent,
    // the five image lookups after it never run and the error names editText.
    missingId: {
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAnswer;
      ConstraintLayout constraintLayoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAnswer == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageViewStar1;
      ImageView imageViewStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar1 == null) {
        break missingId;
      }

      id = R.id.imageViewStar2;
      ImageView imageViewStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar2 == null) {
        break missingId;
      }

      id = R.id.imageViewStar3;
      ImageView imageViewStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar3 == null) {
        break missingId;
      }

      id = R.id.imageViewStar4;
      ImageView imageViewStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar4 == null) {
        break missingId;
      }

      id = R.id.imageViewStar5;
      ImageView imageViewStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new RateDialogBinding((ConstraintLayout) rootView, buttonClose, buttonSend,
          constraintLayout, constraintLayoutAnswer, editText, imageViewStar1, imageViewStar2,
          imageViewStar3, imageViewStar4, imageViewStar5, textView6, textView7);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
