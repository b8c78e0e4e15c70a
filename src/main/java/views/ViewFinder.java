package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * ViewBinding's lookup of a view among a layout root's children (the viewbinding library is not
 * served here, so the lookup is done in place).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
