package callbacks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import dispatch.Callback;

import java.io.IOException;

/** What the MenuNNDataCallbacks share: on the answer, record it and hide the progress bar; on a failure, hide it and toast the error. */
public abstract class DataCallback implements Callback {
    private final ProgressBar progressBar;

    protected DataCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /** Records the time of the answer on the fragment. */
    protected abstract void updated(long time);

    @Override
    public final void onResponse(String body) {
        updated(System.currentTimeMillis());
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(IOException error) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(progressBar.getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
