// Stand-in for androidx.viewbinding.ViewBinding, which no registry serves: the databinding/ classes implement it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
	View getRoot();
}
