/*
 * Looks up the title and value text views of one ToxicFragment row by id and stores them in the
 * holder's fields. unbind clears them again and drops the holder reference, so a second unbind
 * throws IllegalStateException.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class ToxicFragment$Holder_ViewBinding implements Unbinder {
  private ToxicFragment.Holder target;

  public ToxicFragment$Holder_ViewBinding(ToxicFragment.Holder target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    target.mTxtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'mTxtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ToxicFragment.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtValue = null;
  }
}
