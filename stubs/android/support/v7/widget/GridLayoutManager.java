// Replacement of the support library's GridLayoutManager (not served): it
// only hands its span count to RecyclerView, which lays the items out.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

	public GridLayoutManager(Context context, int spanCount) {
		this.spanCount = spanCount;
	}

}
