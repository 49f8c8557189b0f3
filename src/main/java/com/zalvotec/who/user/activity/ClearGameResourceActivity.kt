/*
 * Lists downloaded games whose cached resources can be cleared and lets the user clear one game or
 * all of them after a confirm dialog. The view model's gameList live data fills a single-type
 * RecyclerView adapter. Each row is an inner item view model that calls back into the activity to
 * report a click event and open the dialog. A loading dialog is shown in initUI and dismissed when
 * the list arrives, and the clear-all layout becomes visible only at that point.
 */
package com.zalvotec.who.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.ClearGameBean
import com.zalvotec.who.user.databinding.ActivityClearGameResourceBinding
import com.zalvotec.who.user.databinding.ItemClearGameResourceBinding
import com.zalvotec.who.user.viewmodel.ClearGameResourceViewModel
import com.zalvotec.business.base.R as businessBaseR
import unnamed.DialogBuilder
import unnamed.TrackEventReporter
import unnamed.ItemViewFactory
import unnamed.LoadingDialogManager
import unnamed.LoadingStateManager
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.click
import unnamed.CrdkErrorUtils.isRustSettingModule
import unnamed.show

/**
 * Description :游戏资源清除
 */
class ClearGameResourceActivity : BaseMvvmActivity<ActivityClearGameResourceBinding, ClearGameResourceViewModel>() {


    private val adapter by lazy {
        MVVMAdapter<ClearGameBean>(this)
    }


    /**
     * 界面初始化
     */
    override fun initUI() {

        initializeToolbar()
        setupToolbar()
        initRecyclerView()
        // Reports the clear-all click first, then asks for confirmation; nothing is cleared until
        // the dialog's positive button is pressed.
        binding.clearAllGameResBtn.click {
            reportCleanEvent("clean_all")
            showClearAllDialog()
        }
        //显示Loading
        LoadingDialogManager.getInstance().show(this, "")
        // Each emission replaces the adapter's data, and null and empty both reset it to an empty
        // list rather than keeping the old rows. The loading dialog is dismissed on every
        // emission.
        viewModel.gameList.observe(this@ClearGameResourceActivity) {
            LoadingDialogManager.getInstance().dismiss()
            binding.clearAllGameLayout.show()
            if (it.isNullOrEmpty()) {
                adapter.addFirstDataSet(emptyList())
                return@observe
            }
            adapter.addFirstDataSet(it)
        }
    }

    /**
     * The game is identified by appCodeName, which only the positive listener passes to
     * deleteGameCache; the cancel listener does nothing.
     */
    private fun showClearGameDialog(appCodeName: String) {
        DialogBuilder.create(this, supportFragmentManager)
            .setContent(R.string.str_delete_games_cache)
            .setPositiveText(businessBaseR.string.str_goon)
            .setListeners({ dialogFragment: SystemDialogFragment, which: Int -> //取消
            }) { dialogFragment: SystemDialogFragment, which: Int ->
                //清除
                viewModel.deleteGameCache(appCodeName)
            }.show()
    }

    /**
     * Uses the same message as the single-game dialog; confirming passes the activity itself to
     * clearAllGameCache.
     */
    private fun showClearAllDialog() {
        DialogBuilder.create(this, supportFragmentManager)
            .setContent(R.string.str_delete_games_cache)  //清除单个游戏和所有缓存文案相同
            .setPositiveText(businessBaseR.string.str_goon)
            .setListeners({ dialogFragment: SystemDialogFragment, which: Int -> //取消
            }) { dialogFragment: SystemDialogFragment, which: Int ->
                viewModel.clearAllGameCache(this@ClearGameResourceActivity)
            }.show()
    }


    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        val recycler = binding.gameListRecycler
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // Every row gets type 0 and a new ClearGameItemViewModel, so the list uses a single
        // layout.
        adapter.setItemFactory(object : ItemViewFactory<ClearGameBean> {
            override fun createViewModel(
                context: Context,
                parent: ViewGroup,
                type: Int
            ): BaseItemViewModel<*> {
                return ClearGameItemViewModel()
            }

            override fun getItemViewType(position: Int, data: ClearGameBean): Int {
                return 0
            }
        })
        recycler.adapter = adapter
    }

    /**
     * Declared inner so each row can call the activity's reportCleanEvent and showClearGameDialog.
     */
    inner class ClearGameItemViewModel :
        BaseMvvmItemViewModel<ClearGameBean, ItemClearGameResourceBinding>(
            this@ClearGameResourceActivity
        ) {
        override fun onCreateView(context: Context?, parent: ViewGroup?, type: Int) {
            super.onCreateView(context, parent, type)
            // Applies the current skin to each newly created row.
            SkinManager.getInstance().applySkin(binding.root)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_clear_game_resource
        }

        fun onInit() {

        }

        /**
         * A null bean leaves the row unbound. The event name comes from gameType, so a gameType of
         * 3 reports clean_3, while the dialog targets appCodeName rather than appName.
         */
        override fun bindData(viewHolder: MvvmViewHolder<ClearGameBean>?, data: ClearGameBean?, position: Int) {
            data?:return
            binding.gameName.text = data.appName
            binding.clearButton.click {
                reportCleanEvent("clean_${data.gameType}")
                showClearGameDialog(data.appCodeName)
            }
        }
    }

    /**
     * Sends a click event for page clean_game with the code as the button name, shared by
     * clean_all and the per-game codes.
     */
    private fun reportCleanEvent(eventCode: String) {
        TrackEventReporter.EventBuilder()
            .clickType()
            .pageName("clean_game")
            .buttonName(eventCode)
            .send()
    }


    /**
     * ToolBar设置
     */
    private fun setupToolbar() {
        setTitle(R.string.m_user_clear_game_cache)
        setNavigationClickListener(this)
    }


    companion object {

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, ClearGameResourceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initSkin() {
        SkinManager.getInstance().register(this)
        StatusBarHelper.applyTheme(this, true)
    }
    override fun initLoading(): LoadingStateManager? {
       return null
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_clear_game_resource
    }
    override fun initVariableId(): Int {
        return 0
    }
    override fun initViewModel(): ClearGameResourceViewModel {
        // When isRustSettingModule() is true, the rust-package view model is created instead;
        // because it is returned as this package's type, it has to be of that type.
        return if (isRustSettingModule()) ViewModelProvider(this)[com.zalvotec.who.user.rust.ClearGameResourceViewModel::class.java]
        else ViewModelProvider(this)[ClearGameResourceViewModel::class.java]
    }

    override fun initData() {
       // The result of this load arrives through gameList, which initUI observes.
       viewModel.loadDownloadGameList()
    }

}
