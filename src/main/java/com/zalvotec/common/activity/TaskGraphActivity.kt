/*
 * Shows the task graph held by TasksManager as a pannable, zoomable drawing, with one circle per
 * task node placed in columns by depth from the root. onCreate passes the manager's root to a
 * GraphView. Each measure pass walks the graph breadth-first to give every reachable node a
 * LevelInfo. onDraw turns that LevelInfo into circle positions and tap rectangles, then draws
 * edges: all parent-to-child edges, or, once a finger lifts over a circle, only that node's
 * descendant lines and predecessor chain. Pan and zoom change the view's pivot and scale instead
 * of recomputing positions.
 */
package com.zalvotec.common.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zalvotec.business.base.R
import com.zalvotec.common.core.base.app.BaseApplication
import com.zalvotec.sdk.task.TaskNode
import com.zalvotec.sdk.task.TasksManager
import java.util.ArrayDeque
import java.util.Random
import unnamed.DensityUtils

class TaskGraphActivity : AppCompatActivity() {
    var root: TaskNode? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_graph)
        root = TasksManager.getInstance(BaseApplication.application).root
        var  view = GraphView(this,null).apply {
            // Root is set here, before addView, because the lateinit root must exist when the
            // first measure pass walks the graph; the cast throws if the manager returned no root.
            root = this@TaskGraphActivity.root as TaskNode
        }
        findViewById<LinearLayout>(R.id.ll)!!.addView(view)
    }

    /**
     * Draws the graph and handles its gestures; onMeasure must fill map before onDraw can place
     * anything, and touch hit-testing relies on rectangles that onDraw records.
     */
    class GraphView : View, View.OnTouchListener {
        /**
         * Node whose lines are drawn alone; set only by a finger lift over a circle and not
         * cleared anywhere in this class.
         */
        private var selected:TaskNode? = null
        private var panning: Boolean = false
        /**
         * Finger count kept from DOWN, POINTER_DOWN and POINTER_UP rather than read from each
         * event; MOVE acts only when it is exactly 1 or 2.
         */
        private var pointerCount = 0

        /**
         * Finger spacing at the previous two-finger event; the next MOVE measures its zoom change
         * against it.
         */
        private var pinchStartDistance: Double = 0.toDouble()
        private var pinchDistance: Double = 0.toDouble()
        private var touchX: Double = 0.toDouble()
        private var touchY: Double = 0.toDouble()
        private var downX: Double = 0.toDouble()
        private var downY = 0.0
        private var rawX: Double = 0.toDouble()
        private var rawY: Double = 0.toDouble()

        lateinit  var root :TaskNode
        /**
         * Written by onMeasure and read by onDraw: each reachable node's depth, its 1-based place
         * within that depth and how many nodes share the depth.
         */
        var map = HashMap<TaskNode,LevelInfo>()
        var mWidth:Int = 0
        var mHeight:Int = 0
        /**
         * Circle centres from the latest onDraw; edges in the same pass and the selected-node
         * walks look up their endpoints here.
         */
        private val positions = HashMap<TaskNode,NodePoint>()
        /**
         * Square around each drawn circle, used to map a finger lift back to its node; it stays
         * empty until the first draw.
         */
        private val hitRects = HashMap<RectF,TaskNode>()
        private var spacing:Int = 0
        private var nodeSize :Int = 0
        /**
         * Sizes go through DensityUtils.dp2px; ban, half the node size, is both the circle radius
         * and the half-width of each tap square.
         */
        @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
            spacing = DensityUtils.dp2px(context,34f)
            nodeSize = DensityUtils.dp2px(context,24f)
            gridStrokeWidth = DensityUtils.dp2px(context,1f).toFloat()
            edgeStrokeWidth = DensityUtils.dp2px(context,1f).toFloat()
            ban = (nodeSize /2).toFloat()
            setOnTouchListener(this)
        }

        private fun setScale(scale: Float) {
            setScaleX(scale)
            setScaleY(scale)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawColor(Color.BLACK)
            val gridPlainPaint = Paint()
            gridPlainPaint.setAntiAlias(false)
            gridPlainPaint.setColor(Color.WHITE)
            gridPlainPaint.setStyle(Paint.Style.STROKE)
            gridPlainPaint.setStrokeWidth(gridStrokeWidth)

            val nodePaint = Paint()
            nodePaint.setStyle(Paint.Style.FILL)
            nodePaint.setStrokeWidth(12f)
            nodePaint.setTextSize(20f)
            nodePaint.setTextAlign(Paint.Align.CENTER)
            nodePaint.setColor(Color.WHITE)
            // Height is taken from the measured size once and then kept.
            if(mHeight == 0) {
                mHeight = measuredHeight
            }
            for (node in map.keys){
              val levelInfo = map.get(node)!!

                // Nodes in a column are spread evenly, leaving equal gaps at both ends; with
                // mHeight 900 and levelSize 2, order 1 lands at y 300 and order 2 at y 600.
                val y = (mHeight.toFloat() *(levelInfo.order.toFloat()/(levelInfo.levelSize+1).toFloat()))
                // Level 1, the root, hugs the left edge; deeper levels step right by spacing plus
                // nodeSize each, so level 2 sits at twice that sum and level 3 at three times.
                val x :Float =  if(levelInfo.level == 1) { nodeSize / 2f } else {  ((spacing + nodeSize) * levelInfo.level).toFloat() }
                Log.d("ch---",x.toString() + "---" + y)
                canvas.drawCircle(x,y,ban,gridPlainPaint)

                // The label is the node's simple class name without its first four characters,
                // centred on the circle's centre point.
                val n = node.javaClass.simpleName.substring(4)
                canvas.drawText(n,x,y,nodePaint)
                val point = NodePoint(x,y)
                positions[node] = point
                val rectF = RectF().apply {
                    left = x -ban
                    top = y -ban
                    bottom = y + ban
                    right = x + ban
                }
                hitRects[rectF] = node
            }

            val colors: Array<Int> = arrayOf(Color.RED,Color.BLUE,Color.MAGENTA,Color.GREEN,Color.CYAN,Color.YELLOW,Color.WHITE)

            val edgePaint = Paint()
            edgePaint.setAntiAlias(false)
            edgePaint.setStrokeWidth(edgeStrokeWidth)

            val random = Random()
            // Both walks begin with a zero-length line at the selected node, then draw outward:
            // down through nextList for descendants, and up through TasksManager predecessors.
            if(selected != null){
                drawSubtree(selected!!, positions[selected!!]!!, positions[selected!!]!!,  random,edgePaint,canvas,colors)
                drawPreEdges(selected!!, positions[selected!!]!!, positions[selected!!]!!,  random,edgePaint,canvas,colors)
            }else {
                // Breadth-first from the root, drawing one line per parent-to-child link; a node
                // absent from positions is skipped as an endpoint, and each redraw picks new
                // random colours.
                val nodes = ArrayDeque<TaskNode>()
                nodes.add(root)
                while (!nodes.isEmpty()) {
                    for (i in 1..nodes.size) {
                        val node = nodes.poll()
                        val point = positions.get(node)

                        node?.nextList?.forEach {
                            val targetPoint = positions.get(it)
                            if (point != null && targetPoint != null) {
                                edgePaint.setColor(colors[random.nextInt(colors.size)])
                                canvas.drawLine(
                                    point.x, point.y, targetPoint.x, targetPoint.y, edgePaint
                                )
                            }
                            // Duplicates are checked only against nodes still queued, so a node
                            // already polled can be queued and its edges drawn again.
                            if (!nodes.contains(it)) {
                                nodes.add(it)
                            }
                        }
                    }
                }
            }

        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
            val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
            val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
            val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
            ArrayList<TaskNode>().add(root)
            val nodes = ArrayDeque<TaskNode>()
            nodes.add(root)
            // Root starts at level 0, but the first loop pass replaces its map entry with level 1,
            // order 1, size 1.
            val rootInfo = LevelInfo()
            rootInfo.levelSize = 1
            rootInfo.order = 1
            rootInfo.level = 0
            map[root] = rootInfo

            // First pass: depth of each node and its position within that depth
            var depth = 1
            // Each outer iteration handles one whole depth, because size is fixed before polling.
            // A node reached again at a later depth overwrites its entry, so each node ends at the
            // last depth where it was polled.
            while (!nodes.isEmpty()) {
                val size = nodes.size
                for (i in 1..size) {
                    val node = nodes.poll()
                    if (node != null) {
                        node.nextList.forEach {
                            if (!nodes.contains(it)) {
                                nodes.add(it)
                            }
                        }
                        rootInfo.levelSize = size
                        rootInfo.order = i
                        rootInfo.level = depth
                        val info = LevelInfo()
                        info.levelSize = size
                        info.order = i
                        info.level = depth
                        map[node] = info
                    }
                }
                depth++
            }

            // Second pass: renumber nodes found at their recorded depth and store the level sizes
            nodes.add(root)
            var currentLevel = 1
            while (!nodes.isEmpty()) {
                val size = nodes.size
                val levelNodes = ArrayList<TaskNode>()
                var count = 0
                for (i in 1..size) {
                    val node = nodes.poll()
                    node?.nextList?.forEach {
                        if (!nodes.contains(it)) {
                            nodes.add(it)
                        }
                    }
                    val info = map[node]
                    if (info != null && info.level == currentLevel) {
                        count++
                        info.order = count
                        if (node != null) {
                            levelNodes.add(node)
                        }
                    }
                }
                for (node in levelNodes) {
                    // Column size is set after the depth is finished, since the count is known
                    // only then.
                    map[node]?.levelSize = count
                }
                currentLevel++
            }
            // The spec sizes are used as given, whatever the measure modes are.
            setMeasuredDimension(widthSize, heightSize)
        }

        /**
         * Draws the start-to-end line, then recurses into each child with a line from this node to
         * it; a node reachable by several paths is drawn once per path, and any child missing from
         * positions throws.
         */
        private fun drawSubtree(
            node: TaskNode,
            targetNodeStartPoint: NodePoint,
            targetNodeEndPoint:NodePoint,
            random: Random,
            paint:Paint,
            canvas: Canvas? , colors: Array<Int>
        ){
            paint.color = colors[random.nextInt(colors.size)]
            canvas?.drawLine(
                targetNodeStartPoint.x, targetNodeStartPoint.y, targetNodeEndPoint.x, targetNodeEndPoint.y, paint
            )

            node?.nextList?.forEach {
                drawSubtree(it, positions[node]!!,positions[it]!!,random,paint,canvas, colors)
            }
        }

        /**
         * Climbs through TasksManager.getPreNodes, drawing a line from each node to each
         * predecessor and recursing upward.
         */
        private fun drawPreEdges(
            node: TaskNode,
            targetNodeStartPoint: NodePoint,
            targetNodeEndPoint:NodePoint,
            random: Random,
            paint:Paint,
            canvas: Canvas? , colors: Array<Int>
        ) {
            paint.color = colors[random.nextInt(colors.size)]
            canvas?.drawLine(
                targetNodeStartPoint.x, targetNodeStartPoint.y, targetNodeEndPoint.x, targetNodeEndPoint.y, paint
            )

            TasksManager.getInstance(BaseApplication.application)
                .getPreNodes(node)?.forEach {
                    drawPreEdges(it, positions[node]!!,positions[it]!!,random,paint, canvas, colors)
                }?: run {
                    canvas?.drawLine(
                        positions[node]!!.x, positions[node]!!.y, positions[root]!!.x, positions[root]!!.y, paint
                    )
                }
        }
        private fun setPivot(x: Float, y: Float) {
            setPivotX(x)
            setPivotY(y)
        }

        /**
         * Zoom stops at 8; growth past it is ignored, not clamped.
         */
        private val maxScale = 8f

        /**
         * Shrinking below 1 is clamped to exactly 1.
         */
        private val minScale = 1.0

        /**
         * Panning works by moving the pivot that the scale is applied around, so it shows only
         * while zoomed in. Each branch pulls a negative coordinate up to 0 and caps one past the
         * width or height; moving a pivot at (10, 50) by (-30, 20) gives (-20, 70), which the
         * third branch turns into (0, 70).
         */
        private fun movePivot(dx: Float, dy: Float) {
            var pivotX = getPivotX() + dx
            var pivotY = getPivotY() + dy
            if (pivotX < 0 && pivotY < 0) {
                pivotY = 0f
                pivotX = pivotY
            } else if (pivotX > 0 && pivotY < 0) {
                if (pivotX > getWidth()) {
                    pivotX = getWidth().toFloat()
                }
                pivotY = 0f
            } else if (pivotX < 0 && pivotY > 0) {
                if (pivotY > getHeight()) {
                    pivotY = getHeight().toFloat()
                }
                pivotX = 0f
            } else {
                if (pivotX > getWidth()) {
                    pivotX = getWidth().toFloat()
                }
                if (pivotY > getHeight()) {
                    pivotY = getHeight().toFloat()
                }
            }
            setPivot(pivotX, pivotY)
        }
        /**
         * Returns 0 unless the event has exactly two pointers.
         */
        private fun getPointerDistance(event: MotionEvent): Double {
            var distance = 0.0
            val pointerCount = event.pointerCount

            if (pointerCount == 2) {
                val x = event.getX(0) - event.getX(1)
                val y = event.getY(0) - event.getY(1)

                distance = Math.sqrt((x * x + y * y).toDouble())
            }

            return distance
        }
        /**
         * Returning true takes every event of the gesture, so later MOVE and UP events still
         * arrive here.
         */
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            val action = event.action
            val maskAction = action and MotionEvent.ACTION_MASK
            when(maskAction){
                MotionEvent.ACTION_DOWN ->{
                    pointerCount = 1
                    downX = event.x.toDouble()
                    downY =  event.y.toDouble()
                }

                // Any lift, including the end of a pan, selects the first recorded square under
                // the finger and redraws.
                MotionEvent.ACTION_UP -> {
                    pointerCount = 0
                    downX = 0.0
                    downY = 0.0
                    for (rect in hitRects.keys) {
                        if(rect.contains(event.x, event.y)){
                            val node = hitRects.get(rect)
                            node?.apply {
                                selected = this
                                invalidate()
                            }
                            break
                        }
                    }
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    --pointerCount
                }

                // The event already includes the new finger, so two fingers give the starting
                // pinch distance.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    pinchStartDistance = getPointerDistance(event)
                    ++pointerCount
                }

                MotionEvent.ACTION_MOVE ->
                    when (pointerCount) {
                        1 -> {
                            // The delta is measured from the last touch point, so each MOVE
                            // pans only by the distance moved since the previous event.
                            val deltaX = (downX - event.x.toDouble()).toFloat()
                            val deltaY = (downY - event.y.toDouble()).toFloat()

                            touchX = event.x.toDouble()
                            touchY = event.y.toDouble()
                            rawX = event.rawX.toDouble()
                            rawY = event.rawY.toDouble()
                            movePivot(deltaX, deltaY)
                            downX = event.x.toDouble()
                            downY = event.y.toDouble()
                        }

                        2 -> {
                            pinchDistance = getPointerDistance(event)

                            val deltaDistance = pinchDistance - pinchStartDistance
                            pinchStartDistance = pinchDistance
                            // The scale grows by the change in pinch distance relative to the view
                            // width. For example, 200 px of spread on a 1000 px view adds 0.2.
                            // pinchStartDistance is updated on every MOVE, so each change is
                            // counted once.
                            val newScale = (getScaleX() + deltaDistance / getWidth()).toFloat()

                            // Values at or above maxScale leave the scale unchanged; exactly 1.0
                            // also matches neither branch.
                            if (newScale > minScale && newScale < maxScale) {
                                setScale(newScale)
                            } else if (newScale < minScale) {
                                setScale(minScale.toFloat())
                            }
                        }
                    }
            }
            return true
        }



        /**
         * Level is the depth, with the root at 1. Order is the 1-based position in that depth, and
         * levelSize is the node count there; onDraw derives x from level and y from order and
         * levelSize.
         */
        class LevelInfo {
            var level :Int = 0
            var order : Int = 0
            var levelSize : Int = 0

            override fun toString(): String {
                return "$level---$order--$levelSize"
            }
        }

        /**
         * Centre of a drawn circle, as used for edge endpoints.
         */
        class NodePoint(var x: Float,var y: Float) {
            override fun toString(): String {
                return "$x---$y--"
            }
        }
        private var gridStrokeWidth: Float = 0.toFloat()
        private var edgeStrokeWidth: Float = 0.toFloat()
      /**
       * Circle radius and half-size of each tap square, set in the constructor.
       */
      var  ban = 0f
    }

}
