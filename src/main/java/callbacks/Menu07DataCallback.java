/*
 * Ties DataCallback to one menu07Fragment: it hides that page's progress bar and stores the answer
 * time in the page's lastUpdateTime.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu07Fragment;

public final class Menu07DataCallback extends DataCallback {
    private final menu07Fragment fragment;

    public Menu07DataCallback(menu07Fragment fragment) {
        super(fragment.bindingMpoplay.progressBar);
        this.fragment = fragment;
    }

    @Override
    protected void updated(long time) {
        fragment.lastUpdateTime = time;
    }
}
