/*
 * Connects a LegislationFragment.Holder to the title and value TextViews of its item view by id,
 * and detaches them in unbind.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class LegislationFragment$Holder_ViewBinding implements Unbinder {
  private LegislationFragment.Holder target;

  public LegislationFragment$Holder_ViewBinding(LegislationFragment.Holder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a TextView, so the
    // inflated layout must contain both ids.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    target.mTxtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'mTxtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    LegislationFragment.Holder target = this.target;
    // Unbinding twice is rejected, and the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtValue = null;
  }
}
