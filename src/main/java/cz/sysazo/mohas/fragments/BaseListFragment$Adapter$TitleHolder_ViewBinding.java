/*
 * Binds a title row's required title and description text views into its holder by ID; a missing
 * view or a wrong type fails while binding. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class BaseListFragment$Adapter$TitleHolder_ViewBinding implements Unbinder {
  private BaseListFragment.Adapter.TitleHolder target;

  @UiThread
  public BaseListFragment$Adapter$TitleHolder_ViewBinding(BaseListFragment.Adapter.TitleHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment.Adapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
  }
}
