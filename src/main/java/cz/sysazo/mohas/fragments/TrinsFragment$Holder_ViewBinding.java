/*
 * Wires a TrinsFragment row holder to its views: the constructor fills both text fields from the
 * row view, and unbind clears them.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class TrinsFragment$Holder_ViewBinding implements Unbinder {
  private TrinsFragment.Holder target;

  public TrinsFragment$Holder_ViewBinding(TrinsFragment.Holder target, View source) {
    this.target = target;

    target.mTxtKey = Utils.findRequiredViewAsType(source, R.id.txtKey, "field 'mTxtKey'", TextView.class);
    target.mTxtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'mTxtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    TrinsFragment.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw at the check above.
    this.target = null;

    target.mTxtKey = null;
    target.mTxtValue = null;
  }
}
