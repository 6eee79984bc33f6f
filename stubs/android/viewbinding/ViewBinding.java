package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the interface of com.android.databinding:viewbinding, which no registry serves.
 * The data binding library's ViewDataBinding implements it.
 */
public interface ViewBinding {
    View getRoot();
}
