/*
 * Looks up the txtKey and txtValue TextViews in a row view and stores them in a
 * CLPFragment.Holder. Both ids must exist in the row as TextViews. unbind clears both fields and
 * releases the holder, and a second unbind throws IllegalStateException.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class CLPFragment$Holder_ViewBinding implements Unbinder {
  private CLPFragment.Holder target;

  public CLPFragment$Holder_ViewBinding(CLPFragment.Holder target, View source) {
    this.target = target;

    target.mTxtKey = Utils.findRequiredViewAsType(source, R.id.txtKey, "field 'mTxtKey'", TextView.class);
    target.mTxtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'mTxtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CLPFragment.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtKey = null;
    target.mTxtValue = null;
  }
}
