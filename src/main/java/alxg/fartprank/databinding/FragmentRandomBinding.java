/*
 * Finds the single picture of the random screen inside a root FrameLayout and keeps it in a final
 * field. inflate creates the hierarchy from fragment_random and passes its root to bind, which
 * throws at once if the picture is absent.
 */
package alxg.fartprank.databinding;

import alxg.fartprank.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the fragment_random layout; binding fails if the picture is absent from the hierarchy.
 */
public final class FragmentRandomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewFart;

  private FragmentRandomBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewFart) {
    this.rootView = rootView;
    this.imageViewFart = imageViewFart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating, so bind receives the layout root; attach true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.fragment_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRandomBinding bind(@NonNull View rootView) {
    // With one view there is nothing to collect, so the check throws in place.
    int id = R.id.imageViewFart;
    ImageView imageViewFart = ViewBindings.findChildViewById(rootView, id);
    if (imageViewFart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout for this cast to pass.
    return new FragmentRandomBinding((FrameLayout) rootView, imageViewFart);
  }
}
