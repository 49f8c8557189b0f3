/*
 * Places items on a sphere and turns them in 3D. When asked to redistribute, it spreads the items
 * along a spiral that starts at the z = -radius pole. Each update converts the given X and Y
 * angles from degrees to sine/cosine pairs and rotates every item's stored coordinates in place,
 * so repeated calls accumulate rotation. During rotation it records the smallest-z item as front,
 * derives a perspective scale from depth, copies that scale to the view's Z, and computes a fade
 * from the depths seen across all calls.
 */
package com.zalvotec.core.widget.planet;

import androidx.core.view.ViewCompat;

import java.util.List;

public class SphereLayout {

    /**
     * 最底部元素的深度
     */
    public float maxDepth = Float.MIN_VALUE;
    /**
     * 最顶部元素的深度
     */
    public float minDepth = Float.MAX_VALUE;


    public float sinZ;
    public float cosZ;
    public float sinY;
    public float cosY;
    public float sinX;
    public float cosX;

    public float rotationZ = 0;
    public float rotationX = 0;
    public float rotationY = 0;


    public float radius;
    /**
     * 当前最前面一个元素的索引
     */
    public int frontIndex = 0;

    /**
     * 球面上z的最小值
     */
    public float backZ = 0;

    public int getFrontIndex() {
        return frontIndex;
    }

    public SphereLayout() {

    }

    public void update(List<PlanetAdapter.PlanetItem> items, float velocityX, float velocityY, float radius, boolean needsLayout) {
        // The velocities serve directly as this step's rotation angles in degrees, not as
        // accumulated totals.
        this.rotationX = velocityX;
        this.rotationY = velocityY;
        this.radius = radius;
        if (needsLayout) {
            distributeOnSphere(items);
        }
        computeSinCos(rotationX, rotationY, rotationZ);
        applyRotation(items);
    }

    /**
     * 把所有节点均匀的设置到球面上
     */
    public final void distributeOnSphere(List<PlanetAdapter.PlanetItem> items) {
        int size = items.size();
        for (int i = 1; i < size + 1; i++) {
            // cos(phi) is spread evenly over the range -1 to 1, while theta winds by
            // sqrt(N·π)·phi. For example, N = 4 and i = 2 give cos(phi) = -1 + 3/4 = -0.25.
            double phi = Math.acos(-1.0 + (2.0 * i - 1.0) / size);
            // The first item is pinned to phi = π, which puts it at z = -radius, the front pole.
            if (i == 1) {
                phi = Math.PI;
            }
            double theta = Math.sqrt(size * Math.PI) * phi;
            items.get(i - 1).setX((float) (radius * Math.cos(theta) * Math.sin(phi)));
            items.get(i - 1).setY((float) (radius * Math.sin(theta) * Math.sin(phi)));
            items.get(i - 1).setZ((float) (radius * Math.cos(phi)));
        }
        // Equals -radius, the front-most depth used in the scale formula.
        backZ = (float) (radius * Math.cos(Math.PI));
    }


    public final void computeSinCos(float ax, float ay, float az) {
        double tha;
        tha = ax * (Math.PI / 180.0);
        sinX = (float) Math.sin(tha);
        cosX = (float) Math.cos(tha);
        tha = ay * (Math.PI / 180.0);
        sinY = (float) Math.sin(tha);
        cosY = (float) Math.cos(tha);
        tha = az * (Math.PI / 180.0);
        sinZ = (float) Math.sin(tha);
        cosZ = (float) Math.cos(tha);
    }

    public final void applyRotation(List<PlanetAdapter.PlanetItem> items) {
        float temp, xz, yz, zx, zy, yx, xy;
        float radiusX2 = radius * 2;

        float tempFrontZ = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            PlanetAdapter.PlanetItem item = items.get(i);
            //旋转x轴
            yx = item.getY() * cosX + item.getZ() * -sinX;
            zx = item.getY() * sinX + item.getZ() * cosX;
            //旋转y轴
            xy = item.getX() * cosY + zx * sinY;
            zy = item.getX() * -sinY + zx * cosY;
            //旋转z轴
            xz = xy * cosZ + -sinZ * yx;
            yz = xy * sinZ + yx * cosZ;
            item.setX(xz);
            item.setY(yz);
            item.setZ(zy);
            if (i == 0) {
                tempFrontZ = zy;
                frontIndex = i;
            } else {
                //查找当前最前面的一个节点
                if (zy < tempFrontZ) {
                    tempFrontZ = zy;
                    frontIndex = i;
                }
            }
            // z = -radius gives scale 1, and z = +radius gives 2r / (2r + 8r) = 0.2. For example,
            // radius 100 and z = 0 give 200 / 600 ≈ 0.33.
            float scale = radiusX2 / (radiusX2 + (zy - backZ) * 4);

            item.setScreenX(xz);
            item.setScreenY(yz);
            item.setScale(scale);
            //**************设置伪深度**************
            ViewCompat.setZ(item.getView(), scale);
            //**************设置alpha**************
            temp = radiusX2 + zy;
            // The extremes span every update since construction and are never reset, so the range
            // only widens.
            maxDepth = Math.max(maxDepth, temp);
            minDepth = Math.min(minDepth, temp);
            //当前深度在已出现的最小到最大深度之间的位置比例,越深alpha越小
            float depthRange = maxDepth - minDepth;
            // A zero range, as on the first item ever processed, leaves the item fully opaque.
            float alpha = depthRange > 0 ? 1f - (temp - minDepth) / depthRange : 1f;
            item.setAlpha(alpha);
        }
    }
}
