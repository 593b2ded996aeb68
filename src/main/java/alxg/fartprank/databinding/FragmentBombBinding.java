/*
 * Gathers the bomb screen's three duration buttons, start button, timer field and alarm text from
 * a root LinearLayout into final fields. inflate creates the hierarchy from fragment_bomb and
 * passes its root to bind. bind looks up the six ids one after another and creates the instance
 * only when none is missing, otherwise throwing with the missing id's name.
 */
package alxg.fartprank.databinding;

import alxg.fartprank.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the fragment_bomb layout. Every view listed is required; binding fails if any of them is
 * absent from the hierarchy.
 */
public final class FragmentBombBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLong;

  @NonNull
  public final Button buttonMiddle;

  @NonNull
  public final Button buttonShort;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final EditText editTextTimer;

  @NonNull
  public final TextView texViewAlarm;

  /**
   * Private: bind is the only way in, and it calls this only with all six views found.
   */
  private FragmentBombBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLong,
      @NonNull Button buttonMiddle, @NonNull Button buttonShort, @NonNull Button buttonStart,
      @NonNull EditText editTextTimer, @NonNull TextView texViewAlarm) {
    this.rootView = rootView;
    this.buttonLong = buttonLong;
    this.buttonMiddle = buttonMiddle;
    this.buttonShort = buttonShort;
    this.buttonStart = buttonStart;
    this.editTextTimer = editTextTimer;
    this.texViewAlarm = texViewAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the fragment layout's own root; it is added to the
    // parent afterwards when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_bomb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBombBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return with id still holding the id just tried, so the exception
    // below names the first view that was absent in this order.
    missingId: {
      id = R.id.buttonLong;
      Button buttonLong = ViewBindings.findChildViewById(rootView, id);
      if (buttonLong == null) {
        break missingId;
      }

      id = R.id.buttonMiddle;
      Button buttonMiddle = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiddle == null) {
        break missingId;
      }

      id = R.id.buttonShort;
      Button buttonShort = ViewBindings.findChildViewById(rootView, id);
      if (buttonShort == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.editTextTimer;
      EditText editTextTimer = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimer == null) {
        break missingId;
      }

      // The id and field keep the spelling texViewAlarm; renaming it in the layout renames the
      // field.
      id = R.id.texViewAlarm;
      TextView texViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (texViewAlarm == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails for a layout with a different root type.
      return new FragmentBombBinding((LinearLayout) rootView, buttonLong, buttonMiddle,
          buttonShort, buttonStart, editTextTimer, texViewAlarm);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
