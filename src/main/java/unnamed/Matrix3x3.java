/*
 * Immutable 3x3 float matrix, stored row by row, for projective maps of 2D points between
 * quadrilaterals. unitSquareToQuad builds the map from the unit square to four given corners,
 * quadToUnitSquare inverts it, and quadToQuad chains the two. mapPoints and mapPointArrays apply a
 * matrix with a divide by the third coordinate. Every operation returns a new matrix.
 */
package unnamed;

public final class Matrix3x3 {
    public final float m00;
    public final float m01;
    public final float m02;
    public final float m10;
    public final float m11;
    public final float m12;
    public final float m20;
    public final float m21;
    public final float m22;

    public Matrix3x3(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
        this.m00 = m00;
        this.m10 = m10;
        this.m20 = m20;
        this.m01 = m01;
        this.m11 = m11;
        this.m21 = m21;
        this.m02 = m02;
        this.m12 = m12;
        this.m22 = m22;
    }

    /**
     * Maps the unit square corners (0,0), (1,0), (1,1), (0,1) to corners 0, 1, 2, 3 in that order.
     */
    public static Matrix3x3 unitSquareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float dx3 = ((x0 - x1) + x2) - x3;
        float dy3 = ((y0 - y1) + y2) - y3;
        // A parallelogram, where corner 2 equals corner 1 plus corner 3 minus corner 0, gets an
        // affine map. Example: the unit square itself gives dx3 = 0 - 1 + 1 - 0 = 0 and dy3 = 0,
        // so the identity matrix is returned.
        if (dx3 == 0.0f && dy3 == 0.0f) {
            return new Matrix3x3(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        // The denominator is zero when corners 1, 2 and 3 lie on one line; float division then
        // yields infinity or NaN instead of throwing.
        float denominator = (dx1 * dy2) - (dx2 * dy1);
        float a13 = ((dx3 * dy2) - (dx2 * dy3)) / denominator;
        float a23 = ((dx1 * dy3) - (dx3 * dy1)) / denominator;
        // The bottom row holds the perspective terms: (1,0) gets w = 1 + a13, and the a13 * x1
        // term in the top row cancels it, so the point lands on x1.
        return new Matrix3x3((x1 - x0) + (a13 * x1), (x3 - x0) + (a23 * x3), x0, (y1 - y0) + (a13 * y1), (y3 - y0) + (a23 * y3), y0, a13, a23, 1.0f);
    }

    public static Matrix3x3 quadToUnitSquare(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        return unitSquareToQuad(x0, y0, x1, y1, x2, y2, x3, y3).invert();
    }

    public static Matrix3x3 quadToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
        return unitSquareToQuad(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p).multiply(quadToUnitSquare(x0, y0, x1, y1, x2, y2, x3, y3));
    }

    public Matrix3x3 invert() {
        // Builds the adjugate without dividing by the determinant, so it is the inverse scaled by
        // the determinant; since mapping divides by w, points map the same for a nonzero
        // determinant.
        return new Matrix3x3((this.m11 * this.m22) - (this.m21 * this.m12), (this.m21 * this.m02) - (this.m01 * this.m22), (this.m01 * this.m12) - (this.m11 * this.m02), (this.m20 * this.m12) - (this.m10 * this.m22), (this.m22 * this.m00) - (this.m20 * this.m02), (this.m02 * this.m10) - (this.m12 * this.m00), (this.m10 * this.m21) - (this.m20 * this.m11), (this.m20 * this.m01) - (this.m21 * this.m00), (this.m00 * this.m11) - (this.m10 * this.m01));
    }

    public Matrix3x3 multiply(Matrix3x3 matrix) {
        // Product of this times matrix, so for a column point the argument acts first; quadToQuad
        // relies on this to pass through the unit square.
        return new Matrix3x3((this.m00 * matrix.m00) + (this.m01 * matrix.m10) + (this.m02 * matrix.m20), (this.m00 * matrix.m01) + (this.m01 * matrix.m11) + (this.m02 * matrix.m21), (this.m00 * matrix.m02) + (this.m01 * matrix.m12) + (this.m02 * matrix.m22), (this.m10 * matrix.m00) + (this.m11 * matrix.m10) + (this.m12 * matrix.m20), (this.m10 * matrix.m01) + (this.m11 * matrix.m11) + (this.m12 * matrix.m21), (this.m10 * matrix.m02) + (this.m11 * matrix.m12) + (this.m12 * matrix.m22), (this.m20 * matrix.m00) + (this.m21 * matrix.m10) + (this.m22 * matrix.m20), (this.m20 * matrix.m01) + (this.m21 * matrix.m11) + (this.m22 * matrix.m21), (this.m20 * matrix.m02) + (this.m21 * matrix.m12) + (this.m22 * matrix.m22));
    }

    public void mapPoints(float[] points) {
        int count = points.length;
        float a00 = this.m00;
        float a01 = this.m01;
        float a02 = this.m02;
        float a10 = this.m10;
        float a11 = this.m11;
        float a12 = this.m12;
        float a20 = this.m20;
        float a21 = this.m21;
        float a22 = this.m22;
        // Points are interleaved x, y pairs; an odd length throws ArrayIndexOutOfBoundsException
        // when the last y is read.
        for (int i = 0; i < count; i += 2) {
            float x = points[i];
            float y = points[i + 1];
            // A w of zero gives infinity or NaN coordinates.
            float w = (a20 * x) + (a21 * y) + a22;
            points[i] = ((a00 * x) + (a01 * y) + a02) / w;
            points[i + 1] = ((a10 * x) + (a11 * y) + a12) / w;
        }
    }

    public void mapPointArrays(float[] xs, float[] ys) {
        // The count comes from xs, so ys must be at least as long.
        int count = xs.length;
        for (int index = 0; index < count; index++) {
            float x = xs[index];
            float y = ys[index];
            float w = (this.m20 * x) + (this.m21 * y) + this.m22;
            xs[index] = ((this.m00 * x) + (this.m01 * y) + this.m02) / w;
            ys[index] = ((this.m10 * x) + (this.m11 * y) + this.m12) / w;
        }
    }
}
