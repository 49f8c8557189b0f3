/*
 * Draws a danmaku item that moves from a start point to an end point, either straight (optionally
 * eased) or along a polyline, and getRectAtTime works out its rectangle each frame. Point
 * coordinates are rescaled by the shared State when its version and the view size both change, and
 * the polyline is rebuilt with segment durations proportional to segment length. Independently, an
 * integer animatedValue is stepped linearly from fromValue to toValue over totalDuration.
 * setBounds must set duration before buildSegments, and setState must be called before
 * getRectAtTime.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class PathAnimator extends BaseDanmaku {

    /**
     * Current coordinates; getRectAtTime overwrites them with scaled values when the State
     * changes.
     */
    public float startX, startY, endX, endY;
    public float deltaX, deltaY;
    /**
     * startTime is an offset after getBaseTime() at which motion begins; duration is the length of
     * the motion in the same units.
     */
    public long startTime, duration;
    public float paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * Left, top, right, bottom of the last computed rectangle; the edge getters read these.
     */
    public float[] bounds = new float[4];
    /**
     * Version of State last applied to the coordinates.
     */
    public int stateVersion;
    public State state;
    public boolean easeEnabled = false;
    public Segment[] segments;
    /**
     * Last view size seen; measure fills them only while either is still zero.
     */
    public int width = 0, height = 0;
    public int fromValue, toValue, valueRange;
    public long totalDuration;

    /**
     * With p = t / totalTime this is 2p - p squared: p = 0.5 gives 0.75 and p = 1 gives 1, so
     * motion starts fast and slows near the end.
     */
    public static final float easeOutQuad(long t, long totalTime) {
        float timeDelta = (float) t / totalTime;
        return -1f * timeDelta * (timeDelta - 2f);
    }

    @Override
    public void layout(SceneView sceneView, float scaleX, float scaleY) {
        // The scale arguments are ignored; the rectangle is computed at
        // PerfInfoProvider.NANOS_PER_SECOND.
        getRectAtTime(sceneView, PerfInfoProvider.NANOS_PER_SECOND);
    }

    @Override
    public void measure(SceneView sceneView, boolean visible) {
        super.measure(sceneView, visible);
        if (width != 0 && height != 0)
            return ;
        width = sceneView.getWidth();
        height = sceneView.getHeight();
    }

    public void setRange(int from, int to, long totalDuration) {
        fromValue = from;
        toValue = to;
        valueRange = toValue - fromValue;
        this.totalDuration = totalDuration;
        // animatedValue starts at from unless from is NoValue.NO_VALUE.
        if (fromValue != NoValue.NO_VALUE) {
            animatedValue = fromValue;
        }
    }

    /**
     * Each consecutive pair of points becomes a segment timed as duration times its share of the
     * total length. Example: (0,0), (3,4), (3,10) with duration 1100 give lengths 5 and 6, so
     * times [0,500) and [500,1100).
     */
    public void buildSegments(float[][] coordinates) {
        if (coordinates == null)
            return ;
        startX = coordinates[0][0];
        startY = coordinates[0][1];
        endX = coordinates[coordinates.length - 1][0];
        endY = coordinates[coordinates.length - 1][1];
        // Start and end are taken before this check, so a single point sets both to that point and
        // keeps no segments.
        if (coordinates.length <= 1)
            return ;
        segments = new Segment[coordinates.length - 1];
        for (int i = 0; i < segments.length; i++) {
            segments[i] = new Segment();
            segments[i].setPoints(new Point2(coordinates[i][0], coordinates[i][1]), new Point2(coordinates[i + 1][0], coordinates[i + 1][1]));
        }
        float totalDist = 0f;
        for (Segment segment : segments) {
            totalDist += segment.length();
        }
        Segment previous = null;
        for (Segment segment : segments) {
            // If every point coincides, totalDist is 0, the ratio is NaN and the cast gives 0 for
            // each segment.
            long segDuration = (long)(segment.length() / totalDist * duration);
            segment.duration = segDuration;
            segment.startTime = previous == null ? 0L : previous.endTime;
            segment.endTime = segment.startTime + segment.duration;
            previous = segment;
        }
    }

    public void setState(State state) {
        this.state = state;
        // Recording the version means coordinates are rescaled only for a later State change.
        stateVersion = state.version;
    }

    public void setBounds(float startX, float startY, float endX, float endY, long duration, long startTime) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        // Deltas are cached for the straight-line case.
        this.deltaX = this.endX - this.startX;
        this.deltaY = this.endY - this.startY;
        this.duration = duration;
        this.startTime = startTime;
    }

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public float getRight() {
        return bounds[2];
    }

    @Override
    public float getLeft() {
        return bounds[0];
    }

    @Override
    public float getTop() {
        return bounds[1];
    }

    @Override
    public float getBottom() {
        return bounds[3];
    }

    @Override
    public float[] getRectAtTime(SceneView sceneView, long currentNs) {
        if (!isMeasured()) {
            return null;
        }
        // Rescaling needs both a new version and a different view size; a scale change with the
        // same size is not applied.
        if (state.isDifferent(stateVersion, width, height)) {
            float scaleX = state.scaleX;
            float scaleY = state.scaleY;
            // need update
            setBounds(startX * scaleX, startY * scaleY, endX * scaleX, endY * scaleY, duration, startTime);
            if (segments != null && segments.length > 0) {
                // Points are rebuilt from the segments as fresh arrays, so scaling them doesn't
                // alter the old segments before buildSegments replaces them.
                float[][] coordinates = new float[segments.length + 1][2];
                for (int i = 0, len = segments.length; i < len; i++) {
                    coordinates[i] = segments[i].startCoords();
                    coordinates[i + 1] = segments[i].endCoords();
                }
                for (float[] coordinate : coordinates) {
                    coordinate[0] *= scaleX;
                    coordinate[1] *= scaleY;
                }
                buildSegments(coordinates);
            }
            stateVersion = state.version;
            width = state.viewWidth;
            height = state.viewHeight;
        }
        // animatedValue is driven by time since the base time, before the startTime offset is
        // removed.
        long timeElapsed = currentNs - getBaseTime();
        if (totalDuration > 0 && valueRange != 0) {
            if (timeElapsed >= totalDuration) {
                animatedValue = toValue;
            } else {
                // Example: from 0 to 100 over 2000, with 500 elapsed, gives 0 + (int)(100 * 0.25)
                // = 25.
                animatedValue = fromValue + (int) (valueRange * ((float) timeElapsed / totalDuration));
            }
        }
        float x = startX, y = startY;
        timeElapsed -= startTime;
        if (duration > 0 && timeElapsed >= 0 && timeElapsed <= duration) {
            if (segments != null) {
                Segment target = null;
                // Each passed segment leaves x and y at its end point, so a time matching no
                // segment's range, such as the final end after truncated durations, keeps the last
                // end point.
                for (Segment segment : segments) {
                    if (timeElapsed >= segment.startTime && timeElapsed < segment.endTime) {
                        target = segment;
                        break;
                    }
                    x = segment.endPoint.x;
                    y = segment.endPoint.y;
                }
                if (target != null) {
                    float dx = target.dx;
                    float dy = target.dy;
                    // Zero-length segments get zero duration, their range is empty, and they are
                    // never chosen here.
                    float ratio = ((float)(timeElapsed - target.startTime)) / target.duration;
                    float startX = target.startPoint.x;
                    float startY = target.startPoint.y;
                    if (dx != 0) {
                        x = startX + ratio * dx;
                    }
                    if (dy != 0) {
                        y = startY + ratio * dy;
                    }
                }
            } else {
                // Straight-line motion uses the ease curve or the linear fraction of duration.
                float ratio = easeEnabled ? easeOutQuad(timeElapsed, duration) : (float) timeElapsed / duration;
                if (deltaX != 0) {
                    x = startX + ratio * deltaX;
                }
                if (deltaY != 0) {
                    y = startY + ratio * deltaY;
                }
            }
        } else if (timeElapsed > duration) {
            x = endX;
            y = endY;
        }
        bounds[0] = x;
        bounds[1] = y;
        // Width and height come from paintWidth and paintHeight.
        bounds[2] = x + paintWidth;
        bounds[3] = y + paintHeight;
        setVisible(!isTimeOut());
        return bounds;
    }

    /**
     * Shared scaling context; its version advances only when a scale factor changes, not when only
     * the view size does.
     */
    public static class State {
        public int version;
        public int viewWidth, viewHeight;
        public float scaleX, scaleY;
        public State(int viewWidth, int viewHeight, float scaleX, float scaleY) {
            version = 0;
            update(viewWidth, viewHeight, scaleX, scaleY);
        }

        public boolean isDifferent(int version, int viewWidth, int viewHeight) {
            return this.version != version && (this.viewWidth != viewWidth || this.viewHeight != viewHeight);
        }

        public void update(int viewWidth, int viewHeight, float scaleX, float scaleY) {
            if (Float.compare(this.scaleX, scaleX) != 0 || Float.compare(this.scaleY, scaleY) != 0) {
                version++;
            }
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }

    public class Point2 {
        public float x, y;
        public Point2(float x, float y) {
            this.x = x;
            this.y = y;
        }
        /**
         * Euclidean distance; the abs calls don't change the squared terms.
         */
        public float distanceTo(Point2 point) {
            float dX = Math.abs(this.x - point.x), dY = Math.abs(this.y - point.y);
            return (float) Math.sqrt(dX * dX + dY * dY);
        }
    }

    /**
     * A straight piece of a polyline with times measured from the motion's startTime and dx, dy
     * cached by setPoints.
     */
    public class Segment {
        public Point2 startPoint, endPoint;
        public long startTime, endTime, duration;
        public float dx, dy;

        public float[] startCoords() {
            return new float[] {startPoint.x, startPoint.y};
        }

        public float[] endCoords() {
            return new float[] {endPoint.x, endPoint.y};
        }

        public float length() {
            return endPoint.distanceTo(startPoint);
        }

        public void setPoints(Point2 startPoint, Point2 endPoint) {
            this.startPoint = startPoint;
            this.endPoint = endPoint;
            dx = this.endPoint.x - this.startPoint.x;
            dy = this.endPoint.y - this.startPoint.y;
        }

    }

}
