/*
 * Binds android.R.id.text1 from a row view to ErgFragment.Holder.mTxtText. unbind nulls that field
 * and releases the holder; calling it twice throws IllegalStateException.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ErgFragment$Holder_ViewBinding implements Unbinder {
  private ErgFragment.Holder target;

  public ErgFragment$Holder_ViewBinding(ErgFragment.Holder target, View source) {
    this.target = target;

    target.mTxtText = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mTxtText'", TextView.class);
  }

  @Override
  public void unbind() {
    ErgFragment.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtText = null;
  }
}
