/*
 * Assigns ImdgDetailActivity's description text view and progress bar from its view tree and nulls
 * them on unbind, after the base binding binds and before it releases inherited fields.
 */
package cz.sysazo.mohas.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import cz.sysazo.mohas.R;
import cz.sysazo.mohas.activities.base.BaseActivity_ViewBinding;

public class ImdgDetailActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private ImdgDetailActivity target;

    public ImdgDetailActivity_ViewBinding(ImdgDetailActivity target)
    {
        // The one-argument form binds against the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ImdgDetailActivity_ViewBinding(ImdgDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTxtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'mTxtDescription'", AppCompatTextView.class);
        target.mProgressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    }

    @Override
    public void unbind()
    {
        ImdgDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtDescription = null;
        target.mProgressBar = null;

        super.unbind();
    }
}
