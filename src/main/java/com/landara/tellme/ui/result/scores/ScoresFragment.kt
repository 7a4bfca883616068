/*
 * Lists per-round scores in a RecyclerView and offers a styled confirmation dialog for returning
 * to the main menu. initContent registers a back-press callback with code 4, which is removed
 * along with the view lifecycle. It then attaches the lazily created adapter, which lives as long
 * as the fragment. Round results and navigation events from the view model are observed through
 * ScoresEventForwarder instances that differ only in their first argument, 1 or 0.
 */
package com.landara.tellme.ui.result.scores

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.UiUtils
import com.landara.tellme.R
import com.landara.tellme.databinding.FragmentScoresBinding
import com.landara.tellme.databinding.PopupReturnHomeBinding
import androidx.core.content.ContextCompat
import app.category.ClickListener
import app.common.FragmentBackPressedCallback
import app.result.DismissClickListener
import app.results.BaseScoresFragment
import app.results.ScoresAdapter
import app.results.ScoresAdapterFactory
import app.results.ScoresFragmentAdapter as ScoresEventForwarder

class ScoresFragment : BaseScoresFragment<ScoresViewModel, FragmentScoresBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The lazy delegate builds the adapter once, through ScoresAdapterFactory.FACTORY, and reuses
     * it whenever the view is rebuilt.
     */
    val scoresAdapter by lazy(ScoresAdapterFactory.FACTORY)

    override fun getLayoutId(): Int = R.layout.fragment_scores
    override fun getViewModelClass(): Class<*> = ScoresViewModel::class.java

    override fun initContent() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 4)
        )

        viewBinding.resultsRecyclerView.apply {
            adapter = scoresAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }

        UiUtils.observe(this, viewModel.roundResultsLiveData, ScoresEventForwarder(0, this))
        UiUtils.observeEvent(this, viewModel.navigationLiveData, ScoresEventForwarder(1, this))
    }

    /**
     * The dialog uses the same popup layout as the result screen but gives both buttons a
     * primary_900 stroke of width 2. Main menu gets a ClickListener with code 2, and cancel gets a
     * DismissClickListener with code 1.
     */
    fun showReturnHomeDialog() {
        val dialog = Dialog(requireContext())
        val returnHomeDialogBinding = PopupReturnHomeBinding.inflate(layoutInflater)
        dialog.setContentView(returnHomeDialogBinding.root)

        returnHomeDialogBinding.mainMenuButton.strokeColor = ContextCompat.getColor(
            requireContext(), R.color.primary_900
        )

        returnHomeDialogBinding.mainMenuButton.setStrokeWidth(2)
        returnHomeDialogBinding.cancelButton.strokeColor = ContextCompat.getColor(
            requireContext(), R.color.primary_900
        )

        returnHomeDialogBinding.cancelButton.setStrokeWidth(2)

        returnHomeDialogBinding.mainMenuButton.setOnClickListener(ClickListener(dialog, 2, this))

        returnHomeDialogBinding.cancelButton.setOnClickListener(DismissClickListener(dialog, 1))

        dialog.show()
    }
}
