/*
 * Base activity for task screens: it shows a cached ad on creation and puts a confirmation dialog
 * in front of back navigation. When finishUnlessHandled runs, the screen closes at once if flag 1
 * is set; otherwise it shows the lazily built dialog. Cancelling that dialog sets flag 2 and
 * closes the screen only from the callback that loadBackAdFromCache receives. Both ad calls use
 * the same getSourceKey value.
 */
package com.zalsarix.server.ctselves.function.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import j.p.a.a.dialog.BreakReturnDialog
import app.util.DensityUtils
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity

abstract class YYDSBaseTaskRunActivity<T : BaseAdViewModel, S : ViewDataBinding> : YYDSBaseActivity<T, S>() {

	/**
	 * Null until getSourceProvider first runs, then reused, so createSourceProvider runs at most
	 * once.
	 */
	private var sourceProvider: SourceProvider? = null
	protected abstract fun getSourceKey(): String

	protected abstract fun createSourceProvider(): SourceProvider

	private fun getSourceProvider(): SourceProvider {
		return sourceProvider ?: createSourceProvider().also { sourceProvider = it }
	}

	interface SourceProvider {
		fun getPageName(): String
	}

	/**
	 * Built on first access only, so getPageName is read once and later changes do not reach the
	 * dialog's "source" argument.
	 */
	val backDialog by lazy {
		val dialog = BreakReturnDialog()
		val source = getSourceProvider().getPageName()
		dialog.arguments = Bundle().apply { putString("source", source) }
		dialog.setCloseCallback(::onBackDialogCancelClick)
		dialog.setContinueCallback(::onBackDialogConfirmClick)
		dialog
	}

	// Bit flags: 1 lets back finish without the dialog, 2 is set once the back dialog was cancelled
	private var flags = 0

	/**
	 * finish is deferred into the loadBackAdFromCache callback; an override that skips super loses
	 * both the flag and the close.
	 */
	protected open fun onBackDialogCancelClick() {
		flags = DensityUtils.addFlag(flags, 2)
		viewModel.loadBackAdFromCache(getSourceKey(), this@YYDSBaseTaskRunActivity) { finish() }
	}

	/**
	 * Empty by default, so confirming does not close the activity here.
	 */
	protected open fun onBackDialogConfirmClick() {
	}

	/**
	 * With flags 0 the dialog is shown; after setFlagOne the activity finishes directly. Flag 2
	 * plays no part in this choice.
	 */
	override fun finishUnlessHandled() {
		when {
			isFlagOneSet() -> {
				finish()
			}
			else -> {
				backDialog.showInHost(this@YYDSBaseTaskRunActivity, "back")
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.showCachedAd(getSourceKey(), this@YYDSBaseTaskRunActivity)
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	fun setFlagOne() {
		flags = DensityUtils.addFlag(flags, 1)
	}

	fun clearFlagOne() {
		flags = DensityUtils.removeFlag(flags, 1)
	}

	open fun isFlagOneSet(): Boolean {
		return DensityUtils.hasFlag(flags, 1)
	}

	open fun isFlagTwoSet(): Boolean {
		return DensityUtils.hasFlag(flags, 2)
	}
}
