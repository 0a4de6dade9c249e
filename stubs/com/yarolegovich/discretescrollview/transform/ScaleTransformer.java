// Stand-in for DiscreteScrollView's ScaleTransformer: scales items down with their distance from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float maxScale = 1f;
    private float minScale = 0.8f;
    private Pivot.X pivotX = Pivot.X.CENTER;
    private Pivot.Y pivotY = Pivot.Y.CENTER;

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() * pivotX.at);
        item.setPivotY(item.getHeight() * pivotY.at);
        float scale = maxScale - (maxScale - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer t = new ScaleTransformer();

        public Builder setMaxScale(float scale) {
            t.maxScale = scale;
            return this;
        }

        public Builder setMinScale(float scale) {
            t.minScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivot) {
            t.pivotX = pivot;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivot) {
            t.pivotY = pivot;
            return this;
        }

        public ScaleTransformer build() {
            return t;
        }
    }
}
