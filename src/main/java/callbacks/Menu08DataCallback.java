/*
 * Ties DataCallback to one menu08Fragment: it hides that page's progress bar and stores the answer
 * time in the page's lastUpdateTime.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu08Fragment;

public final class Menu08DataCallback extends DataCallback {
    private final menu08Fragment fragment;

    public Menu08DataCallback(menu08Fragment fragment) {
        super(fragment.bindingMpoplay.progressBar);
        this.fragment = fragment;
    }

    @Override
    protected void updated(long time) {
        fragment.lastUpdateTime = time;
    }
}
