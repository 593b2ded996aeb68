/*
 * Resolves the four views that the pager screen uses, from a root LinearLayout, into final fields
 * so callers reach them without lookups of their own. inflate builds the hierarchy from
 * activity_pager and hands its root to bind, which checks each id in a fixed order and builds the
 * instance only when all of them are found.
 */
package alxg.fartprank.databinding;

import alxg.fartprank.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the activity_pager layout. Every view listed is required; binding fails if any of them is
 * absent from the hierarchy.
 */
public final class ActivityPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout linearLayoutAds;

  @NonNull
  public final TabLayout tabLayoutTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPagerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout linearLayoutAds, @NonNull TabLayout tabLayoutTabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.linearLayoutAds = linearLayoutAds;
    this.tabLayoutTabs = tabLayoutTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so root is the layout's own root and not the
    // parent, which is what bind needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; when
    // several are missing, the first in this order is reported.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_ads;
      LinearLayout linearLayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAds == null) {
        break missingId;
      }

      id = R.id.tabLayoutTabs;
      TabLayout tabLayoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new ActivityPagerBinding((LinearLayout) rootView, adContainer, linearLayoutAds,
          tabLayoutTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
