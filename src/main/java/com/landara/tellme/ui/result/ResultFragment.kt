/*
 * Shows a round's result in a RecyclerView and offers a confirmation dialog for returning to the
 * main menu. Each initContent call attaches the same lazily created adapter, registers a
 * back-press callback and observes two view-model streams: navigation events and the result word
 * list. Both streams go through ResultEventForwarder instances that differ only in their first
 * argument, 0 or 1. When the host is a GameActivity, a loaded interstitial is shown and another is
 * requested.
 */
package com.landara.tellme.ui.result

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.UiUtils
import com.landara.tellme.R
import com.landara.tellme.databinding.FragmentResultBinding
import com.landara.tellme.databinding.PopupReturnHomeBinding
import com.landara.tellme.ui.game.GameActivity
import app.category.ClickListener
import app.common.FragmentBackPressedCallback
import app.result.BaseResultFragment
import app.result.DismissClickListener
import app.result.ResultAdapter
import app.result.ResultAdapterFactory
import app.result.ResultEventForwarder

class ResultFragment : BaseResultFragment<ResultViewModel, FragmentResultBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first access and kept for the fragment's lifetime, so every time initContent runs
     * for a recreated view it attaches this same adapter.
     */
    val resultsAdapter by lazy(ResultAdapterFactory)

    override fun getLayoutId(): Int = R.layout.fragment_result
    override fun getViewModelClass(): Class<*> = ResultViewModel::class.java

    override fun initContent() {
        viewBinding.resultsRecyclerView.apply {
            adapter = resultsAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }

        // The callback is tied to viewLifecycleOwner, so AndroidX removes it when the view is
        // destroyed, and callbacks do not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 3)
        )

        UiUtils.observeEvent(this, viewModel.navigationLiveData, ResultEventForwarder(0, this))
        UiUtils.observe(this, viewModel.resultWordsLiveData, ResultEventForwarder(1, this))

        // A loaded interstitial is shown over the result, and the next one is requested.
        (requireActivity() as? GameActivity)?.apply {
            interstitialAd?.show(this)
            loadInterstitialAd()
        }
    }

    /**
     * Each call builds a new Dialog. The main-menu button gets a ClickListener holding the dialog,
     * code 1 and this fragment, and cancel gets a DismissClickListener with code 0.
     */
    fun showReturnHomeDialog() {
        val dialog = Dialog(requireContext())
        val returnHomeDialogBinding = PopupReturnHomeBinding.inflate(layoutInflater)
        dialog.setContentView(returnHomeDialogBinding.root)

        returnHomeDialogBinding.mainMenuButton.setOnClickListener(ClickListener(dialog, 1, this))

        returnHomeDialogBinding.cancelButton.setOnClickListener(DismissClickListener(dialog, 0))

        dialog.show()
    }
}
