/*
 * Fragment counterpart of the base activity. Arguments are handled and the load-data lifecycle
 * observer is registered in onCreate, the binding and ViewModel are created in onCreateView, and
 * the setup hooks run in onViewCreated. Dialogs hosted through DialogHost.FragmentHost use the
 * child fragment manager.
 */
package com.zalsarix.server.ctselves.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import j.p.a.a.dialog.ContextViewModel
import j.p.a.a.dialog.DialogHost
import com.zenralix.matrix.SystemInfo

abstract class YYDSBaseFragment<T : ContextViewModel, S : ViewDataBinding> : Fragment(),
    DialogHost.FragmentHost {

    protected lateinit var viewModel: T
    protected lateinit var binding: S

    /** 生命周期控制函数接口 */
    private val loadDataLifecycle =
        YYDSLoadDataLifecycle(::loadDataAtOnce, ::loadDataAfterResume, ::loadDataWhenResume)

    override fun getHostFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    protected abstract fun getViewModelClass(): Class<T>

    /**
     * Returns false when there is no context, no activity, or SystemInfo reports the activity as
     * not alive. A null activity makes the check null == true, which is false.
     */
    protected open fun isActivityAlive(): Boolean =
        context != null && activity?.let { SystemInfo.isActivityAlive(it) } == true

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            handleArguments(it)
        }
        lifecycle.removeObserver(loadDataLifecycle)
        lifecycle.addObserver(loadDataLifecycle)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getBindLayout(),
            container,
            false
        )
        // The ViewModel is scoped to the host activity, so fragments of that activity asking for
        // the same class share one instance. The !! throws if the fragment is not attached.
        viewModel = ViewModelProvider(this.activity!!).get(getViewModelClass())
        // The binding uses the view lifecycle, so it stops observing when the view is destroyed
        // even while the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // This runs again on each view creation, replacing the context on a ViewModel that may be
        // shared.
        viewModel.setContext(context!!)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These hooks run only after onCreateView has set binding and viewModel.
        initView()
        bindViewModel(viewModel)
        initListeners()
    }

    abstract fun getBindLayout(): Int

    /**
     * 初始化
     */
    open fun initListeners() {

    }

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

    open fun handleArguments(bundle: Bundle) {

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

}
