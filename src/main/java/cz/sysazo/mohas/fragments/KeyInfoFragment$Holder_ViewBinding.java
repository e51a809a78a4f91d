/*
 * Binds a KeyInfoFragment.Holder's text field to the android.R.id.text1 view in its item view, and
 * clears it again on unbind so the holder keeps no view reference.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KeyInfoFragment$Holder_ViewBinding implements Unbinder {
  private KeyInfoFragment.Holder target;

  public KeyInfoFragment$Holder_ViewBinding(KeyInfoFragment.Holder target, View source) {
    this.target = target;

    target.mTxtText = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mTxtText'", TextView.class);
  }

  @Override
  public void unbind() {
    KeyInfoFragment.Holder target = this.target;
    // A second unbind fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtText = null;
  }
}
