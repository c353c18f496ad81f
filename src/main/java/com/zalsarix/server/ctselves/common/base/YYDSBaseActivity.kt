/*
 * Base activity that inflates a data-binding layout, obtains its ViewModel and runs the subclass
 * setup hooks in a fixed order from onCreate. The same instance serves as DialogHost.ActivityHost
 * by exposing itself and its support fragment manager. Back presses go through
 * interceptBackPressed. A YYDSLoadDataLifecycle observer, built from the three loadData hooks, is
 * registered last.
 */
package com.zalsarix.server.ctselves.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import j.p.a.a.dialog.ContextViewModel
import j.p.a.a.dialog.DialogHost

abstract class YYDSBaseActivity<T : ContextViewModel, S : ViewDataBinding> : AppCompatActivity(),
    DialogHost.ActivityHost {

    /**
     * Both are set in onCreate, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: T
    protected lateinit var binding: S

    /** 生命周期控制函数接口 */
    private val loadDataLifecycle =
        YYDSLoadDataLifecycle(::loadDataAtOnce, ::loadDataAfterResume, ::loadDataWhenResume)

    protected abstract fun getViewModelClass(): Class<T>

    override fun getContext(): Context {
        return this
    }

    override fun getHostFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    open fun handleIntent(bundle: Intent) {
    }

    /**
     * Return true to keep the activity open on back; the default false lets finishUnlessHandled
     * finish it.
     */
    protected open fun interceptBackPressed(): Boolean {
        return false
    }

    open fun finishUnlessHandled() {
        if (!interceptBackPressed()) {
            finish()
        }
    }

    override fun onBackPressed() {
        finishUnlessHandled()
    }

    abstract fun getBindLayout(): Int

    /**
     * 一旦加载数据
     */
    open fun loadDataAtOnce() {

    }

    /**
     * 之后等待的获取数据
     */
    open fun loadDataAfterResume() {

    }

    /**
     * 加载数据
     */
    open fun loadDataWhenResume() {

    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            getBindLayout()
        )
        // The ViewModel is scoped to this activity through ViewModelProvider, so it survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        viewModel.setContext(this)
        // handleIntent runs before initView, so subclasses can read intent data while building
        // their views.
        intent?.let(::handleIntent)
        setTransparentStatusBar(this)
        binding.setLifecycleOwner(this)
        // initView, bindViewModel and initListeners run in this order, with binding and viewModel
        // already set.
        initView()
        bindViewModel(viewModel)
        initListeners()
        // Removing the observer first keeps it registered at most once.
        lifecycle.removeObserver(loadDataLifecycle)
        lifecycle.addObserver(loadDataLifecycle)
    }

    /**
     * 初始化控件
     */
    protected abstract fun initView()

    /**
     * 绑定Viewmodel
     */
    protected open fun bindViewModel(vm: T) {

    }

    /**
     * 初始化
     */
    open fun initListeners() {

    }

    /**
     * 设置全透状态栏
     * */
    private fun setTransparentStatusBar(activity: Activity?) {
        if (activity?.window != null) {
            val window = activity.window
            val decorView = window.decorView
            // The assignment replaces any earlier systemUiVisibility flags. This flag lets content
            // lay out behind the status bar, which is then made transparent on API 21 and above.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.window.statusBarColor = Color.TRANSPARENT
            }
        }
    }
}
