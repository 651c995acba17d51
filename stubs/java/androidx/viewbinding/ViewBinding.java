// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding artifact is not served here):
// only the member that the app's bindings use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
