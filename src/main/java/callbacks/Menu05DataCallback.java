/*
 * Ties DataCallback to one menu05Fragment: it hides that page's progress bar and stores the answer
 * time in the page's lastUpdateTime.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu05Fragment;

public final class Menu05DataCallback extends DataCallback {
    private final menu05Fragment fragment;

    public Menu05DataCallback(menu05Fragment fragment) {
        super(fragment.bindingMpoplay.progressBar);
        this.fragment = fragment;
    }

    @Override
    protected void updated(long time) {
        fragment.lastUpdateTime = time;
    }
}
