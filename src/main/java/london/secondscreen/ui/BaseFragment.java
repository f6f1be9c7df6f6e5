/*
 * Base class for screens that pair a fragment with a view model. Subclasses create mViewModel and
 * attach to it; this class detaches it in onDestroy so the view model stops calling back into a
 * destroyed fragment. error turns any Throwable into a long toast, and view opens an Intent,
 * turning "no app can handle it" into that same toast.
 */
package london.secondscreen.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import london.secondscreen.viewmodel.BaseViewModel;

/**
 * A screen's fragment with its view model; the view model's requests end with the fragment.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {

    /**
     * Created by each subclass, usually in onCreate; it may still be null when onDestroy runs.
     */
    protected VM mViewModel;

    protected void reportScreen(String screen) {
        Log.d("Screen", screen);
    }

    /**
     * A no-op here; subclasses that show progress override it.
     */
    public void showProgress(boolean show) {
    }

    public void error(Throwable throwable) {
        Toast.makeText(getContext(), london.secondscreen.utils.ErrorMessage.of(throwable), Toast.LENGTH_LONG).show();
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the intent;
     * catching it shows an error toast instead of crashing.
     */
    protected void view(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            error(e);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches before super.onDestroy so no late callback reaches the fragment as it goes
        // away.
        if (mViewModel != null) {
            mViewModel.detach();
        }
        super.onDestroy();
    }
}
