/*
 * Binds the recyclerview_item layout, whose root is a CardView that holds an ImageView and a
 * TextView found by ID. The inflate methods build the tree and hand its root to bind, which checks
 * each child in turn and throws on the first one missing, so a returned binding always has all of
 * its views set.
 */
package alxg.fartprank.databinding;

import alxg.fartprank.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the recyclerview_item layout. The static `inflate` methods
 * inflate the layout in code; `bind` is used when the view hierarchy has
 * already been inflated and its root View is available.
 */
public final class RecyclerviewItemBinding implements ViewBinding {
  /** The root of the layout that is bound to this object. */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as the root, since bind stores the cast root view in both fields.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewPic;

  @NonNull
  public final TextView textViewFartName;

  private RecyclerviewItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView imageViewPic,
      @NonNull TextView textViewFartName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewPic = imageViewPic;
    this.textViewFartName = textViewFartName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the item's root; attaching is then done
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemBinding bind(@NonNull View rootView) {

    // The root itself is the card, so it is cast rather than looked up; a root of another type
    // throws ClassCastException before any child lookup.
    CardView cardView = (CardView) rootView;

    // Each child is checked right after its lookup, so the exception names the first ID absent,
    // with imageViewPic checked before textViewFartName.
    int id = R.id.imageViewPic;
    ImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
    if (imageViewPic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    id = R.id.textViewFartName;
    TextView textViewFartName = ViewBindings.findChildViewById(rootView, id);
    if (textViewFartName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    return new RecyclerviewItemBinding((CardView) rootView, cardView, imageViewPic, textViewFartName);
  }
}
