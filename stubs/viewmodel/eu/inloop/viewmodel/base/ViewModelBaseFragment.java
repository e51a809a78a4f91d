/*
 * Stand-in for eu.inloop:androidviewmodel, which no registry serves: a fragment with one view
 * model of getViewModelClass() for its whole life, kept across the fragment's re-creation (found
 * again by an id in the saved state) and dropped when the fragment is finally destroyed.
 */
package eu.inloop.viewmodel.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import eu.inloop.viewmodel.AbstractViewModel;
import eu.inloop.viewmodel.IView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class ViewModelBaseFragment<T extends IView, R extends AbstractViewModel<T>> extends Fragment {

    private static final String STATE_ID = "eu.inloop.viewmodel.ID";
    private static final Map<String, AbstractViewModel<?>> sViewModels = new HashMap<>();

    private String mId;
    private R mViewModel;

    public abstract Class<R> getViewModelClass();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = savedInstanceState == null ? UUID.randomUUID().toString() : savedInstanceState.getString(STATE_ID);
        mViewModel = (R) sViewModels.get(mId);
        if (mViewModel == null) {
            try {
                mViewModel = getViewModelClass().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            sViewModels.put(mId, mViewModel);
        }
    }

    public R getViewModel() {
        return mViewModel;
    }

    public void setModelView(T view) {
        mViewModel.onBindView(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_ID, mId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.clearView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            sViewModels.remove(mId);
        }
    }
}
