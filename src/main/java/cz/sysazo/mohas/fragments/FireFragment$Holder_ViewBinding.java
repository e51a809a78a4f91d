/*
 * Binds the txtTitle and txtValue TextViews from a row view to FireFragment.Holder, for both
 * description layouts. unbind nulls both fields and releases the holder, and calling unbind a
 * second time throws IllegalStateException.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class FireFragment$Holder_ViewBinding implements Unbinder {
  private FireFragment.Holder target;

  public FireFragment$Holder_ViewBinding(FireFragment.Holder target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    target.mTxtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'mTxtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    FireFragment.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtValue = null;
  }
}
