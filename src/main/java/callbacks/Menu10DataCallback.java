/*
 * Ties DataCallback to one menu10Fragment: it hides that page's progress bar and stores the answer
 * time in the page's lastUpdateTime.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu10Fragment;

public final class Menu10DataCallback extends DataCallback {
    private final menu10Fragment fragment;

    public Menu10DataCallback(menu10Fragment fragment) {
        super(fragment.bindingMpoplay.progressBar);
        this.fragment = fragment;
    }

    @Override
    protected void updated(long time) {
        fragment.lastUpdateTime = time;
    }
}
