/*
 * Connects a SummaryFragment.Holder to its title and value TextViews by id and releases them on
 * unbind. Both item_description and item_description_vertical must provide these ids, since either
 * layout may back a holder.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class SummaryFragment$Holder_ViewBinding implements Unbinder {
  private SummaryFragment.Holder target;

  public SummaryFragment$Holder_ViewBinding(SummaryFragment.Holder target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    target.mTxtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'mTxtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryFragment.Holder target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtValue = null;
  }
}
