/*
 * Reserves room for a divider beside each list row and paints it there. getItemOffsets adds the
 * divider's height below a row, and also above it for a "topDivider" row. onDraw then fills
 * exactly those gaps with the same drawable. Both methods read the same tags and the same
 * intrinsic height, so a change to one must be matched in the other, or dividers will overlap rows
 * or leave empty gaps.
 */
package cz.sysazo.mohas;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider under each row. A row tagged "noDivider" gets none under it, and
 * a row tagged "topDivider" gets one above it as well.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null when the theme defines no listDivider; then every offset is 0 and onDraw returns at
     * once.
     */
    private final Drawable mDivider;

    public DividerItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: a 2px divider on an untagged row gives a rect of (0, 0, 0, 2), and on a
        // "topDivider" row (0, 2, 0, 2).
        int height = mDivider == null ? 0 : mDivider.getIntrinsicHeight();
        outRect.set(0, "topDivider".equals(view.getTag()) ? height : 0, 0, "noDivider".equals(view.getTag()) ? 0 : height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = mDivider.getIntrinsicHeight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if ("topDivider".equals(child.getTag())) {
                // This fills the gap that getItemOffsets reserved above the child, ending at the
                // child's top edge.
                mDivider.setBounds(left, child.getTop() - height, right, child.getTop());
                mDivider.draw(c);
            }
            if (!"noDivider".equals(child.getTag())) {
                // This fills the strip below the child, from its bottom edge down by the divider
                // height.
                mDivider.setBounds(left, child.getBottom(), right, child.getBottom() + height);
                mDivider.draw(c);
            }
        }
    }
}
