/*
 * Connects a header row's views to its holder in the ButterKnife manner. The constructor finds
 * each required view in source by ID, casts it to the field's type and stores it in the holder,
 * then wires the button's debounced click to the holder's onClickPokyny. unbind reverses this by
 * clearing the holder fields and the click listener. It may run only once, because a second call
 * finds the target null and throws.
 */
package cz.sysazo.mohas.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class BaseListFragment$Adapter$HeaderHolder_ViewBinding implements Unbinder {
  private BaseListFragment.Adapter.HeaderHolder target;

  private View mBtnPokonyView;

  @UiThread
  public BaseListFragment$Adapter$HeaderHolder_ViewBinding(BaseListFragment.Adapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    target.mPanelScroll = Utils.findRequiredView(source, R.id.horizontalScrollView, "field 'mPanelScroll'");
    target.mPanelImages = Utils.findRequiredViewAsType(source, R.id.panelImages, "field 'mPanelImages'", ViewGroup.class);
    View view = Utils.findRequiredView(source, R.id.btnPokyny, "field 'mBtnPokony' and method 'onClickPokyny'");
    target.mBtnPokony = Utils.castView(view, R.id.btnPokyny, "field 'mBtnPokony'", Button.class);
    // The button view is kept here so that unbind can still remove its listener after the holder's
    // field has been cleared.
    mBtnPokonyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPokyny();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment.Adapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPanelScroll = null;
    target.mPanelImages = null;
    target.mBtnPokony = null;

    mBtnPokonyView.setOnClickListener(null);
    mBtnPokonyView = null;
  }
}
