/*
 * Finds the four text views of one toxicity test row by id and assigns them to the holder's
 * fields. Each lookup throws if the view is absent or is not a TextView. unbind nulls the four
 * fields and drops the holder reference, so the binding can be released only once; a second unbind
 * throws IllegalStateException.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class ToxicTestsFragment$Holder_ViewBinding implements Unbinder {
  private ToxicTestsFragment.Holder target;

  public ToxicTestsFragment$Holder_ViewBinding(ToxicTestsFragment.Holder target, View source) {
    this.target = target;

    target.mTxtDavka = Utils.findRequiredViewAsType(source, R.id.txtDavka, "field 'mTxtDavka'", TextView.class);
    target.mTxtTypTestu = Utils.findRequiredViewAsType(source, R.id.txtTypTestu, "field 'mTxtTypTestu'", TextView.class);
    target.mTxtPodani = Utils.findRequiredViewAsType(source, R.id.txtPodani, "field 'mTxtPodani'", TextView.class);
    target.mTxtOrganismus = Utils.findRequiredViewAsType(source, R.id.txtOrganismus, "field 'mTxtOrganismus'", TextView.class);
  }

  @Override
  public void unbind() {
    ToxicTestsFragment.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDavka = null;
    target.mTxtTypTestu = null;
    target.mTxtPodani = null;
    target.mTxtOrganismus = null;
  }
}
