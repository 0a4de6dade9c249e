// Stand-in for DiscreteScrollView's Pivot: where a transformed item is scaled around.
package com.yarolegovich.discretescrollview.transform;

public final class Pivot {
    public enum X {
        CENTER(0.5f);
        final float at;

        X(float at) {
            this.at = at;
        }
    }

    public enum Y {
        CENTER(0.5f);
        final float at;

        Y(float at) {
            this.at = at;
        }
    }
}
