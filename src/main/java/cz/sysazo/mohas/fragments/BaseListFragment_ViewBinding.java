/*
 * Fills the fragment's recycler, info text and progress bar fields from the inflated layout; each
 * is looked up by ID and must exist with the right type. unbind sets all three fields back to null
 * and may be called only once. After that, any code that reads these fields sees null.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTxtInfoText = Utils.findRequiredViewAsType(source, R.id.txtInfoText, "field 'mTxtInfoText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTxtInfoText = null;
    target.mProgressBar = null;
  }
}
