// Stand-in for DiscreteScrollView's item transformer: changes an item by its offset from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: -1..1, the item's distance from the centre in item widths. */
    void transformItem(View item, float position);
}
