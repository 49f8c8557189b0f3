/*
 * Shows a card with a row of game covers that can grow into a four-column grid, plus up to two
 * jump images that open routes. bindGames installs the adapter and, one frame later, measures the
 * first item to fix the one-row height kept in expandedHeight. toggle then calls expand or
 * collapse; both run animateHeight, whose end listener flips expanded and either releases the
 * height to WRAP_CONTENT or swaps back to the horizontal row. The jump click handlers read
 * jumpBeans, so what they open is whatever bindJumpBeans stored last.
 */
package com.zalvotec.who.voiceroom.home.ui.livehallsoofun

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean
import com.zalvotec.who.voiceroom.databinding.LivehallSoofunQuickStartBinding
import unnamed.RouteNavigator
import unnamed.StatTracker
import unnamed.gone
import unnamed.setOnDebouncedClick
import unnamed.visible

/**
 * Soofun 快速开始卡片 View。
 * - 收起态：水平 RecyclerView 展示游戏封面
 * - 展开态：RecyclerView 切换为 GridLayout（4 列），先测量再展开展示完整游戏列表
 * - 跳转图片（最多两个），不跟随切换
 */
class QuickStartCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = LivehallSoofunQuickStartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When this is null or empty, both jump click handlers do nothing.
     */
    private var jumpBeans: List<LiveRoomListBean.RoomListSooFunJumpBean>? = null
    /**
     * Becomes true only after an expand animation finishes, and false again only after a collapse
     * animation finishes.
     */
    private var expanded = false
    // 收起态（单行）列表高度（像素），在 adapter 绑定后测量得出
    private var expandedHeight = 0
    /**
     * Holds the most recently started animator so toggle can tell whether one is still running.
     */
    private var heightAnimator: ValueAnimator? = null

    init {
        // With clipping off, child views can draw beyond this layout's bounds and its padding.
        clipChildren = false
        clipToPadding = false
        binding.rvGames.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // 禁用 RecyclerView Item 变更动画
        binding.rvGames.itemAnimator = null

        binding.firstJumpImage.setOnDebouncedClick {
            // The first image needs at least one bean; the second handler below needs at least
            // two.
            jumpBeans?.takeIf { it.isNotEmpty() }?.let { beans ->
                val bean = beans[0]
                StatTracker.trackClickEvent("live_room", "partyGame", "button_1", bean.url)
                RouteNavigator.navigate(context,bean.url)
            }
        }

        binding.secondJumpImage.setOnDebouncedClick {
            jumpBeans?.takeIf { it.size >= 2 }?.let { beans ->
                val bean = beans[1]
                StatTracker.trackClickEvent("live_room", "partyGame", "button_2", bean.url)
                RouteNavigator.navigate(context,bean.url)
            }
        }
    }

    /** 设置主列表区域高度 */
    private fun setListHeight(height: Int) {
        // Assigning layoutParams back requests a new layout; changing lp.height alone would not
        // resize the view.
        val lp = binding.rvGames.layoutParams
        lp.height = height
        binding.rvGames.layoutParams = lp
    }

    /** 收起列表，返回是否处于展开态 */
    fun collapse(): Boolean {
        // Returns false without animating when already collapsed; otherwise it animates from the
        // current height to the one-row height, and expanded stays true until that animation ends.
        if (!expanded) return false
        animateHeight(binding.rvGames.height, expandedHeight, false)
        return true
    }

    /** 绑定快速开始游戏列表（收起态，水平 RecyclerView） */
    fun bindGames(list: List<LiveRoomListBean.RoomListSooFunFastBean>?) {
        // On null or empty input, the old adapter and expandedHeight are left unchanged.
        if (list.isNullOrEmpty()) {
            binding.rvGames.gone()
            return
        }
        // An empty list hides the RecyclerView, and a later non-empty list makes it visible again.
        binding.rvGames.visible()
        binding.rvGames.adapter = GameAdapter(list)
        // adapter 绑定后等待一帧，然后测量收起态高度
        binding.rvGames.post {
            // The posted block runs after layout. If no child has been laid out yet,
            // expandedHeight keeps its previous value (0 on first bind). Example: an item 120 px
            // tall with 8 px top and 8 px bottom padding gives 136.
            if (binding.rvGames.childCount != 0) {
                // 取第一个 item 的实际高度加上下 padding，作为收起态高度
                val firstChild = binding.rvGames.getChildAt(0)
                val itemHeight = firstChild.height
                val rvPaddingTop = binding.rvGames.paddingTop
                val rvPaddingBottom = binding.rvGames.paddingBottom
                expandedHeight = itemHeight + rvPaddingTop + rvPaddingBottom
                // 收起态初始高度
                setListHeight(expandedHeight)
            }
        }
    }

    /** 绑定跳转图片 */
    fun bindJumpBeans(beans: List<LiveRoomListBean.RoomListSooFunJumpBean>?) {
        // The list is stored before the checks so the click handlers always see the list that was
        // last passed in, including null.
        jumpBeans = beans
        if (beans.isNullOrEmpty()) {
            binding.firstJumpImage.gone()
            binding.secondJumpImage.gone()
            return
        }
        // With more than two beans, only the first two are shown.
        if (beans.size >= 2) {
            binding.firstJumpImage.visible()
            binding.secondJumpImage.visible()
            com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(context, beans[0].icon, binding.firstJumpImage)
            com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(context, beans[1].icon, binding.secondJumpImage)
        } else {
            binding.firstJumpImage.visible()
            binding.secondJumpImage.gone()
            com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(context, beans[0].icon, binding.firstJumpImage)
        }
    }

    /** 展开试玩列表：高度从收起值 → Grid 精确高度，切换为 4 列网格 */
    private fun expand() {
        // 1. 先通过测量得到 Grid 展开态的精确高度
        binding.rvGames.layoutManager = GridLayoutManager(context, 4)
        // 强制测量（不改变实际布局）
        val rvWidth = (binding.rvGames.parent as View).width
        // The grid layout manager is installed first so the measurement counts grid rows. An exact
        // parent width and an unspecified height make measuredHeight the full content height.
        binding.rvGames.measure(
            View.MeasureSpec.makeMeasureSpec(rvWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val gridHeight = binding.rvGames.measuredHeight

        // 2. 高度动画：收起高度 → 展开高度（布局会在动画过程中自动更新）
        setListHeight(expandedHeight)
        // The height is pinned to the one-row value first so the animation starts from there and
        // does not jump.
        animateHeight(expandedHeight, gridHeight, true)
    }

    /** 高度过渡动画 */
    private fun animateHeight(from: Int, to: Int, isExpanding: Boolean) {
        // Every animation frame writes the interpolated height through setListHeight.
        val animator = ValueAnimator.ofInt(from, to).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                setListHeight(value)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The expanded flag changes only when the animation ends. A toggle during the
                    // 300 ms animation is ignored.
                    expanded = isExpanding
                    if (isExpanding) {
                        // 展开完成：高度设为 WRAP_CONTENT，让 4 列网格自适应内容高度，不产生滚动
                        val lp = binding.rvGames.layoutParams
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.rvGames.layoutParams = lp
                    } else {
                        // 收起完成：切换回水平布局
                        binding.rvGames.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        // Returns the horizontal row to the first cover after the collapse.
                        binding.rvGames.scrollToPosition(0)
                    }
                }
            })
        }
        heightAnimator = animator
        animator.start()
    }

    /** 切换展开/收起，返回切换前是否处于展开态 */
    fun toggle(): Boolean {
        // While an animation runs, it reports the current state and starts nothing.
        if (heightAnimator?.isRunning == true) return expanded
        // expanded changes only when the animation ends, so the value returned on the next line is
        // the state from before this toggle.
        if (expanded) collapse() else expand()
        return expanded
    }

    inner class GameAdapter(
        private val gameList: List<LiveRoomListBean.RoomListSooFunFastBean>
    ) : RecyclerView.Adapter<GameAdapter.GameViewHolder>() {

        override fun getItemCount(): Int = gameList.size

        override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
            val bean = gameList[position]
            ImageLoader.loadUrl(context, bean.longIcon, holder.cover)
            // The listener is read when the item is clicked, so a listener set after binding still
            // receives the click.
            holder.itemView.setOnClickListener { onGameItemClickListener?.onGameItemClick(bean) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.livehall_soofun_item_game_card, parent, false)
            return GameViewHolder(view)
        }

        inner class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * findViewById may return null here, so cover is nullable.
             */
            val cover: android.widget.ImageView? = itemView.findViewById(R.id.iv_game_cover)
        }
    }

    var onGameItemClickListener: SooFunGameAdapter.OnGameItemClickListener? = null
}
