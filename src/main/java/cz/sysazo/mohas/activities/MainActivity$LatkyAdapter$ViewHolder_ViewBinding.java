/*
 * Fills a list row holder's name and description text views from a row view and nulls them on
 * unbind; it has no base class, so nothing inherited is bound or released.
 */
package cz.sysazo.mohas.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.sysazo.mohas.R;

public class MainActivity$LatkyAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private MainActivity.LatkyAdapter.ViewHolder target;

    public MainActivity$LatkyAdapter$ViewHolder_ViewBinding(MainActivity.LatkyAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
        target.mTxtDesciption = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'mTxtDesciption'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity.LatkyAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtName = null;
        target.mTxtDesciption = null;
    }
}
