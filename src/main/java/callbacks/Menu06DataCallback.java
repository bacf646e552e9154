/*
 * Ties DataCallback to one menu06Fragment: it hides that page's progress bar and stores the answer
 * time in the page's lastUpdateTime.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu06Fragment;

public final class Menu06DataCallback extends DataCallback {
    private final menu06Fragment fragment;

    public Menu06DataCallback(menu06Fragment fragment) {
        super(fragment.bindingMpoplay.progressBar);
        this.fragment = fragment;
    }

    @Override
    protected void updated(long time) {
        fragment.lastUpdateTime = time;
    }
}
