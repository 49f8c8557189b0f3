/*
 * Locates the four extreme points of a region of set pixels in a binary image by scanning outward
 * from the image center. detectCorners runs findCorner five times; each run walks line by line
 * from the center in one direction and uses scanForEdges to measure the set-pixel run that crosses
 * each line. Later walks are bounded by the points found earlier. A walk stops at the first line
 * with no run and reports an end of the previous run. A NotFoundException arises when the first
 * line scanned has no run or when a walk leaves its bounds.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

@Deprecated
public final class FinderScanner {
    public static final int MAX_MODULES = 32;

    public final BitMatrix image;

    public FinderScanner(BitMatrix image) {
        this.image = image;
    }

    //"result" is of size 2: start, end indices of edges; null if no range was found
    public final int[] scanForEdges(int origin, int maxLenght, int startSearchFrom, int endSearchAt, boolean horizontal) {
        // Starts at the middle of [startSearchFrom, endSearchAt) and grows outward in both
        // directions over set pixels, jumping a gap of unset pixels when a set pixel follows
        // within maxLenght. Example: set pixels 3-4 and 6-7 in [0,10) with maxLenght 2: center 5
        // is unset, the gaps to 4 and to 6 are 1 each, so the result is {3,7}. A run only one
        // pixel wide gives null.
        int centerGuess = (startSearchFrom + endSearchAt) / 2;
        //find left edge:
        int leftEdge = centerGuess;
        while (leftEdge >= startSearchFrom) {
            if (horizontal ? image.get(leftEdge, origin) : image.get(origin, leftEdge)) {
                leftEdge--;
                continue;
            }
            // look past a gap of unset pixels for the next set one
            int gapEnd = leftEdge;
            while (--gapEnd >= startSearchFrom) {
                if (horizontal ? image.get(gapEnd, origin) : image.get(origin, gapEnd)) {
                    break;
                }
            }
            // The walk stops when no set pixel lies further left or when leftEdge - gapEnd exceeds
            // maxLenght; leftEdge then sits on an unset pixel or one below the range, hence the
            // increment after the loop.
            if (gapEnd < startSearchFrom || leftEdge - gapEnd > maxLenght) {
                break;
            }
            leftEdge = gapEnd;
        }
        leftEdge++;

        //find right edge:
        int rightEdge = centerGuess;
        while (rightEdge < endSearchAt) {
            if (horizontal ? image.get(rightEdge, origin) : image.get(origin, rightEdge)) {
                rightEdge++;
                continue;
            }
            int gapEnd = rightEdge;
            while (++gapEnd < endSearchAt) {
                if (horizontal ? image.get(gapEnd, origin) : image.get(origin, gapEnd)) {
                    break;
                }
            }
            if (gapEnd >= endSearchAt || gapEnd - rightEdge > maxLenght) {
                break;
            }
            rightEdge = gapEnd;
        }
        // rightEdge sits one past the last set pixel; after stepping back, the range must span at
        // least two pixels.
        if (--rightEdge > leftEdge) {
            return new int[]{leftEdge, rightEdge};
        }
        return null;
    }

    public ResultPoint[] detectCorners() throws NotFoundException {
        ResultPoint[] chainEdges = new ResultPoint[4];
        int height = image.getHeight();
        int width = image.getWidth();
        int centerY = height / 2;
        int centerX = width / 2;
        // The walk step is 1 pixel per 256 pixels of size, and at least 1; for example, height 600
        // gives vStep 2.
        int vStep = Math.max(1, height / 256);
        int hStep = Math.max(1, width / 256);
        int up = -vStep;
        int halfCenterX = centerX / 2;

        // An upward walk over rows first finds a provisional top; its y minus 1 bounds the left
        // and right walks, and their x values bound the bottom walk.
        int yMin = (int) findCorner(centerX, 0, 0, width,
                centerY, up, 0, height, halfCenterX).getY() - 1;
        int halfCenterY = centerY / 2;

        ResultPoint left = findCorner(centerX, -hStep, 0, width,
                centerY, 0, yMin, height, halfCenterY);
        int xMin = (int) left.getX() - 1;

        ResultPoint right = findCorner(centerX, hStep, xMin, width,
                centerY, 0, yMin, height, halfCenterY);
        int xMax = (int) right.getX() + 1;

        ResultPoint bottom = findCorner(centerX, 0, xMin, xMax,
                centerY, vStep, yMin, height, halfCenterX);

        // The top is found again inside the tighter box with a smaller gap limit of centerX / 4;
        // the result order is top, left, right, bottom.
        chainEdges[0] = findCorner(centerX, 0, xMin, xMax,
                centerY, up, yMin, (int) bottom.getY() + 1, centerX / 4);
        chainEdges[1] = left;
        chainEdges[2] = right;
        chainEdges[3] = bottom;
        return chainEdges;
    }

    public final ResultPoint findCorner(int origin0, int dOrigin, int searchFrom0, int searchTo0,
                                 int origin1, int dOrigin1, int searchFrom1, int searchTo1, int maxStep) throws NotFoundException {
        int a = origin0;
        int b = origin1;
        int[] bEdges = null;
        // dOrigin == 0 means the walk moves along the second axis and scans rows; otherwise it
        // moves along the first axis and scans columns.
        while ((a < searchTo0 && a >= searchFrom0 && b < searchTo1 && b >= searchFrom1)) {
            final int[] aEdges;
            if (dOrigin == 0) {
                aEdges = scanForEdges(b, maxStep, searchFrom0, searchTo0, true);
            } else {
                aEdges = scanForEdges(a, maxStep, searchFrom1, searchTo1, false);
            }
            if (aEdges == null) {
                // No run on the very first line means the start point is not inside a region.
                if (bEdges == null) {
                    throw NotFoundException.getNotFoundInstance();
                } else if (dOrigin == 0) {
                    int b0 = b - dOrigin1;
                    // The result comes from the last run found, one step back. If that run
                    // straddles origin0, the walk direction picks the end: the left end when
                    // moving toward larger y, the right end otherwise. A run ending at or before
                    // origin0 gives its left end, and one starting at or after origin0 gives its
                    // right end.
                    if (bEdges[0] < origin0) {
                        if (bEdges[1] > origin0) {
                            return new ResultPoint(bEdges[dOrigin1 > 0 ? 0 : 1], b0);
                        } else {
                            return new ResultPoint(bEdges[0], b0);
                        }
                    } else {
                        return new ResultPoint(bEdges[1], b0);
                    }
                } else {
                    int a0 = a - dOrigin;
                    // Column scans make the same choice: a straddling run gives its larger-y end
                    // when moving toward larger x and its smaller-y end otherwise.
                    if (bEdges[0] < origin1) {
                        if (bEdges[1] > origin1) {
                            return new ResultPoint(a0, bEdges[dOrigin >= 0 ? 1 : 0]);
                        } else {
                            return new ResultPoint(a0, bEdges[0]);
                        }
                    } else {
                        return new ResultPoint(a0, bEdges[1]);
                    }
                }
            }
            a += dOrigin;
            b += dOrigin1;
            bEdges = aEdges;
        }
        // Leaving the search box without reaching an empty line also fails.
        throw NotFoundException.getNotFoundInstance();
    }
}
