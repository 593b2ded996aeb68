/*
 * Looks up the start screen's button row, loading text and settings text from a root LinearLayout
 * and keeps them in final fields. Both inflate overloads end in bind, which returns an instance
 * only after every lookup has succeeded.
 */
package alxg.fartprank.databinding;

import alxg.fartprank.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the activity_start layout. Every view listed is required; binding fails if any of them is
 * absent from the hierarchy.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView tvSettings;

  /**
   * Reached only from bind, once all three views are known.
   */
  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutButtons,
      @NonNull TextView textViewLoading, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.textViewLoading = textViewLoading;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent here rather than by the inflater, so bind gets the layout's
    // root and not the parent; a null parent with attach true throws.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that leaving the block reports the view that was not
    // found, checked in the order written.
    missingId: {
      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.textViewLoading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw.
      return new ActivityStartBinding((LinearLayout) rootView, layoutButtons, textViewLoading,
          tvSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
