// Stand-in for DiscreteScrollView: a horizontal RecyclerView that snaps items to its centre,
// transforms them by their distance from it and reports scrolling to its listeners.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;
import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final LinearLayoutManager manager;
    private final List<ScrollListener<?>> listeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int flingThreshold;
    private int current = NO_POSITION;
    private float nearestOffset;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(manager = new LinearLayoutManager(context, HORIZONTAL, false));
        new LinearSnapHelper() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                if (Math.abs(velocityX) >= flingThreshold) return super.onFling(velocityX, velocityY);
                View v = findSnapView(manager);
                if (v == null) return false;
                int[] d = calculateDistanceToFinalSnap(manager, v);
                smoothScrollBy(d[0], d[1]);
                return true;
            }
        }.attachToRecyclerView(this);
    }

    public void setSlideOnFlingThreshold(int threshold) {
        flingThreshold = threshold;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        transformItems();
    }

    public void addScrollListener(ScrollListener<?> listener) {
        listeners.add(listener);
    }

    public void removeScrollListener(ScrollListener<?> listener) {
        listeners.remove(listener);
    }

    /** Scrolls so that the item at position sits in the centre. */
    @Override
    public void scrollToPosition(int position) {
        current = position;
        super.scrollToPosition(position);
        post(() -> {
            View v = manager.findViewByPosition(position);
            if (v != null) manager.scrollToPositionWithOffset(position, (getWidth() - v.getWidth()) / 2);
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
    }

    /** Transforms every child and returns the one nearest the centre (its offset in item widths goes to nearestOffset). */
    private View transformItems() {
        View nearest = null;
        float offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) continue;
            float pos = (child.getLeft() + child.getWidth() / 2f - getWidth() / 2f) / child.getWidth();
            if (transformer != null) transformer.transformItem(child, Math.max(-1f, Math.min(1f, pos)));
            if (nearest == null || Math.abs(pos) < Math.abs(offset)) {
                nearest = child;
                offset = pos;
            }
        }
        nearestOffset = offset;
        return nearest;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onScrolled(int dx, int dy) {
        View nearest = transformItems();
        if (dx == 0 || nearest == null) return;
        int next = getChildAdapterPosition(nearest);
        ViewHolder from = current == NO_POSITION ? null : findViewHolderForAdapterPosition(current);
        for (ScrollListener l : new ArrayList<>(listeners)) {
            // Here newPosition is the item now nearest the centre and scrollPosition is that
            // item's offset, so both change halfway between items. The library instead gives the
            // item being scrolled towards, with a position that runs from 0 to ±1 on reaching it.
            l.onScroll(-nearestOffset, current, next, from, getChildViewHolder(nearest));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != SCROLL_STATE_IDLE) return;
        View nearest = transformItems();
        if (nearest != null) current = getChildAdapterPosition(nearest);
    }
}
