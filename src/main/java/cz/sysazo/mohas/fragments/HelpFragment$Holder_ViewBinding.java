/*
 * Binds android.R.id.text1 from a row view to HelpFragment.Holder.mTxtText. unbind nulls that
 * field and releases the holder, and a second unbind throws IllegalStateException.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HelpFragment$Holder_ViewBinding implements Unbinder {
  private HelpFragment.Holder target;

  public HelpFragment$Holder_ViewBinding(HelpFragment.Holder target, View source) {
    this.target = target;

    target.mTxtText = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mTxtText'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpFragment.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtText = null;
  }
}
