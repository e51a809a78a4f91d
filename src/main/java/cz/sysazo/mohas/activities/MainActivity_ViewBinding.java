/*
 * Connects MainActivity to its layout: it assigns the list, search field and count views and
 * attaches a text watcher to the search field that calls onTextChangedSearch on each change.
 * unbind reverses this, nulling the fields and detaching the watcher before the base binding
 * releases its own fields.
 */
package cz.sysazo.mohas.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cz.sysazo.mohas.R;
import cz.sysazo.mohas.activities.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private MainActivity target;

    /**
     * The watcher and its view are kept so unbind can remove exactly the listener added here.
     */
    private TextWatcher editSearchWatcher;
    private View editSearchView;

    public MainActivity_ViewBinding(MainActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        View view;
        // The same view is both the mEditSearch field and the source of text events, hence one
        // lookup followed by a cast.
        view = Utils.findRequiredView(source, R.id.editSearch, "field 'mEditSearch' and method 'onTextChangedSearch'");
        target.mEditSearch = Utils.castView(view, R.id.editSearch, "field 'mEditSearch'", EditText.class);
        editSearchView = view;
        editSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires after each edit, so a search starts per keystroke; the before and after
                // callbacks do nothing.
                target.onTextChangedSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(editSearchWatcher);
        target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'mTxtCount'", TextView.class);
    }

    @Override
    public void unbind()
    {
        MainActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mEditSearch = null;
        target.mTxtCount = null;

        ((TextView) editSearchView).removeTextChangedListener(editSearchWatcher);
        editSearchWatcher = null;
        editSearchView = null;

        super.unbind();
    }
}
