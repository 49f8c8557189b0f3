/*
 * Supplies a PlanetView with data and per-item views. A subclass implements createHolder to wrap a
 * new View in a PlanetItem, and bindView to fill that holder for one index. setData replaces the
 * list and calls notifyDataChanged, which reaches the registered ChangeListener so the view can
 * rebuild every holder. Each PlanetItem then carries its item's sphere coordinates, projected
 * screen offset, scale, alpha and focus flag, which the layout code rewrites on each pass.
 */
package com.zalvotec.core.widget.planet;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class PlanetAdapter<DATA, Holder extends PlanetAdapter.PlanetItem> {

    public interface ChangeListener {
        void onChange();
    }

    /**
     * Only one listener is held, and setListener replaces any earlier one. notifyDataChanged does
     * nothing while this is null.
     */
    public ChangeListener listener;
    public List<DATA> data = new ArrayList<DATA>();

    public List<DATA> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    public DATA getItem(int index) {
        return data.get(index);
    }

    public void notifyDataChanged() {
        if (listener != null) {
            listener.onChange();
        }
    }


    /**
     * Called once per index on every rebuild, so holders are never reused across data changes.
     */
    public abstract Holder createHolder(ViewGroup parent);

    public abstract void bindView(Holder holder, int index);

    public static class PlanetItem {

        public View view;

        /**
         * Position of this holder in the adapter's data. It is set before bindView runs.
         */
        public int index;

        /**
         * 判断当前元素是不是正对屏幕的
         */
        public boolean focused = false;

        /**
         * 3d变换计算出来的x,y,z
         */
        public float x, y, z;
        /**
         * x,y,z 映射到view屏幕的x,y
         */
        public float screenX, screenY;

        /**
         * 缩放值,越在屏幕外面越小
         */
        public float scale = 1f;
        /**
         * Depth fade computed by SphereLayout: 1 at the shallowest depth seen so far and 0 at the
         * deepest.
         */
        public float alpha;


        public PlanetItem(View view) {
            this.view = view;
        }

        public float getAlpha() {
            return alpha;
        }

        public int getIndex() {
            return index;
        }

        public View getView() {
            return view;
        }

        public float getScreenX() {
            return screenX;
        }

        public float getScreenY() {
            return screenY;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }

        public float getScale() {
            return scale;
        }

        public boolean isFocused() {
            return focused;
        }

        public void setFocused(boolean focused) {
            this.focused = focused;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setFocusedFlag(boolean focused) {
            this.focused = focused;
        }

        public void setScreenX(float screenX) {
            this.screenX = screenX;
        }

        public void setScreenY(float screenY) {
            this.screenY = screenY;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setZ(float z) {
            this.z = z;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }


    public void setData(List<DATA> list) {
        // The copy is taken before clear() so that passing getData() itself works. Without it,
        // clearing data would also empty the source list and leave nothing to add back.
        List<DATA> copy = new ArrayList<DATA>(list);
        data.clear();
        data.addAll(copy);
        notifyDataChanged();
    }
}
