/*
 * Stand-in for eu.inloop:androidviewmodel, which no registry serves: a view model outlives its
 * fragment's views and talks to the one currently bound, or to none.
 */
package eu.inloop.viewmodel;

import androidx.annotation.Nullable;

public abstract class AbstractViewModel<T extends IView> {

    @Nullable
    private T mView;

    public void onBindView(T view) {
        mView = view;
    }

    @Nullable
    public T getView() {
        return mView;
    }

    public void clearView() {
        mView = null;
    }
}
