/*
 * Ties DataCallback to one menu09Fragment: it hides that page's progress bar and stores the answer
 * time in the page's lastUpdateTime.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu09Fragment;

public final class Menu09DataCallback extends DataCallback {
    private final menu09Fragment fragment;

    public Menu09DataCallback(menu09Fragment fragment) {
        super(fragment.bindingMpoplay.progressBar);
        this.fragment = fragment;
    }

    @Override
    protected void updated(long time) {
        fragment.lastUpdateTime = time;
    }
}
