/*
 * Binds the category detail screen's views to a CategoryDetailViewModel and sends clicks and radio
 * checks back into it. Changes to the view model's LiveData, or a new view model, set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits were set. Listeners are attached only on a full
 * invalidation, and each carries a numeric source id that the two _internalCallback methods
 * dispatch on. Tapping the start button logs an analytics event, clears the current word list and
 * launches the game-loading flow in the view model's scope.
 */
package com.landara.tellme.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import callback.CheckedChangeCallback
import callback.CheckedChangeCallbackListener
import callback.ClickCallback
import callback.ClickCallbackListener
import com.google.android.material.button.MaterialButton
import com.google.firebase.storage.StorageReference
import com.landara.tellme.R
import com.landara.tellme.ui.categories.details.CategoryDetailViewModel
import com.landara.tellme.view.HUTextView
import kotlin.Pair as KeyValuePair
import kotlinx.coroutines.flow.launchIn
import app.categorydetail.NavigateBackEvent
import details.StartGameHandler
import app.categorydetail.ObserveCategoriesCoroutine as StartGameStep
import event.UiEvent
import bindings.setVisible
import androidx.core.os.bundleOf
import request.CategoryRequest
import androidx.lifecycle.viewModelScope
import util.ViewModelUtils
import androidx.appcompat.content.res.AppCompatResources
import com.landara.tellme.data.model.question.QuestionModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/**
 * The 8 passed to the base class is the number of LiveData slots, 0 to 7, that onFieldChange
 * dispatches on. The cast entries of the bindings array become the base class's named view fields.
 */
class FragmentCategoryDetailBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentCategoryDetailBinding(bindingComponent, root, 8, bindings[5] as HUTextView?, bindings[3] as AppCompatImageView?, bindings[4] as HUTextView?, bindings[2] as AppCompatImageView?, bindings[17] as HUTextView?, bindings[18] as HUTextView?, bindings[16] as LinearLayoutCompat?, bindings[20] as RadioGroup?, bindings[19] as LinearLayoutCompat?, bindings[22] as HUTextView?, bindings[23] as HUTextView?, bindings[21] as LinearLayoutCompat?, bindings[25] as RadioGroup?, bindings[24] as LinearLayoutCompat?, bindings[15] as LinearLayoutCompat?, bindings[1] as AppCompatTextView?, bindings[14] as MaterialButton?), CheckedChangeCallbackListener, ClickCallbackListener {
  
    /**
     * Bits 0x1 to 0x80 stand for LiveData slots 0 to 7 in onFieldChange order, 0x100 for a new
     * view model and 0x200 for a full invalidation. It starts with every bit set, and the init
     * block narrows it to 0x200.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: ConstraintLayout

    /**
     * The buttons at indices 10 to 13 show selectedTime and, when checked, write roundDuration 1
     * to 4.
     */
    private val mboundView10: RadioButton

    private val mboundView11: RadioButton

    private val mboundView12: RadioButton

    private val mboundView13: RadioButton

    /**
     * The buttons at indices 6 to 9 show selectedGame and, when checked, write roundCount 1 to 4.
     */
    private val mboundView6: RadioButton

    private val mboundView7: RadioButton

    private val mboundView8: RadioButton

    private val mboundView9: RadioButton

    /**
     * Each of these listeners forwards to this binding with the id given in init. Ids 2 to 9 are
     * checked-change sources, and ids 1 and 10 are click sources.
     */
    private val mCallback15: CompoundButton.OnCheckedChangeListener

    private val mCallback11: CompoundButton.OnCheckedChangeListener

    private val mCallback19: View.OnClickListener

    private val mCallback16: CompoundButton.OnCheckedChangeListener

    private val mCallback12: CompoundButton.OnCheckedChangeListener

    private val mCallback17: CompoundButton.OnCheckedChangeListener

    private val mCallback13: CompoundButton.OnCheckedChangeListener

    private val mCallback14: CompoundButton.OnCheckedChangeListener

    private val mCallback10: View.OnClickListener

    private val mCallback18: CompoundButton.OnCheckedChangeListener

    init {
        // mapBindings found these views by their layout tags, so each tag is cleared once the view
        // has been captured.
        categoryDescriptionTV.setTag(null)
        categoryImage.setTag(null)
        categoryTitleTV.setTag(null)
        closeIcon.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as RadioButton
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as RadioButton
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as RadioButton
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as RadioButton
        mboundView13.setTag(null)
        mboundView6 = bindings[6] as RadioButton
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as RadioButton
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as RadioButton
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as RadioButton
        mboundView9.setTag(null)
        newIconText.setTag(null)
        startButton.setTag(null)
        setRootTag(root)
        // These numbers are the sourceId values matched in the _internalCallback methods, so
        // changing one means changing its branch there too.
        mCallback15 = CheckedChangeCallback(this, 6)
        mCallback11 = CheckedChangeCallback(this, 2)
        mCallback19 = ClickCallback(this, 10)
        mCallback16 = CheckedChangeCallback(this, 7)
        mCallback12 = CheckedChangeCallback(this, 3)
        mCallback17 = CheckedChangeCallback(this, 8)
        mCallback13 = CheckedChangeCallback(this, 4)
        mCallback14 = CheckedChangeCallback(this, 5)
        mCallback10 = ClickCallback(this, 1)
        mCallback18 = CheckedChangeCallback(this, 9)
        // Runs last so that the first executeBindings pass sees bit 0x200, attaches every listener
        // and reads every source.
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x200 alone passes every mask in executeBindings, so
            // everything is refreshed anyway.
            mDirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * True while any bit is still set, that is, until executeBindings has taken the flags.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 2, the view model, is accepted. Any other id returns false so the
        // caller can tell the variable was unknown.
        if (2 == variableId) {
            setViewModel(variable as CategoryDetailViewModel?) 
        } else {
            variableSet = false 
        }
        return variableSet;
    }

    /**
     * Bit 0x100 is part of every read mask, so all eight LiveData sources are read again and
     * re-registered from the new model. With a null model the old observers are dropped and the
     * views get the default values.
     */
    public override fun setViewModel(viewModel: CategoryDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration.
     * Returning true tells the base class a rebind is needed, and unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelCategoryName(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelCategoryDesc(`object` as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelIsNew(`object` as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelIsPremium(`object` as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelCategoryImage(`object` as LiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelSelectedGame(`object` as LiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelSelectedTime(`object` as LiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelCategoryColor(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * fieldId 0 means the LiveData value itself changed. Any other fieldId leaves the flags alone
     * and returns false.
     */
    private fun onChangeViewModelCategoryName(ViewModelCategoryName: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
            return true
        }
        return false
    }

    private fun onChangeViewModelCategoryDesc(ViewModelCategoryDesc: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsNew(ViewModelIsNew: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsPremium(ViewModelIsPremium: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
            return true
        }
        return false
    }

    private fun onChangeViewModelCategoryImage(ViewModelCategoryImage: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 rebinds only the four game radio buttons, because only the 0x320 mask includes it.
     */
    private fun onChangeViewModelSelectedGame(ViewModelSelectedGame: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 rebinds only the four time radio buttons through the 0x340 mask.
     */
    private fun onChangeViewModelSelectedTime(ViewModelSelectedTime: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
            return true
        }
        return false
    }

    private fun onChangeViewModelCategoryColor(ViewModelCategoryColor: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
            return true
        }
        return false
    }

    /**
     * Copying and zeroing the flags inside the lock means a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // These defaults reach the views when the view model is null: null text, false booleans
        // and no icon.
        var viewModelCategoryName: String? = null
        var viewModelCategoryDesc: String? = null
        var viewModelIsNew: Boolean = false
        var drawableStartIconViewModelIsPremi: Drawable? = null
        var viewModelCategoryImage: StorageReference? = null
        var viewModelSelectedGameOne: Boolean = false
        var viewModelSelectedGameTwo: Boolean = false
        var viewModelSelectedGameThree: Boolean = false
        var viewModelSelectedGameFour: Boolean = false
        var viewModelSelectedTimeOne: Boolean = false
        var viewModelSelectedTimeTwo: Boolean = false
        var viewModelSelectedTimeThree: Boolean = false
        var viewModelSelectedTimeFour: Boolean = false
        var viewModelCategoryColor: String? = null

        val viewModel = mViewModel
        // 0x3ff covers all ten flag bits, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            // Each mask is the source's own bit plus 0x100 and 0x200. For example, a name change
            // sets 0x1: 0x1 and 0x301 is nonzero, but 0x1 and 0x302 is zero, so the description is
            // neither read nor set.
            if ((dirtyFlags and 0x301L) != 0L) {
                // read viewModel.categoryName
                val categoryName = viewModel?.categoryName
                // Registering again keeps the observer on the current LiveData. A null source from
                // a null view model removes the previous observer.
                updateLiveDataRegistration(0, categoryName)
                viewModelCategoryName = categoryName?.value as String?
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                // read viewModel.categoryDesc
                val categoryDesc = viewModel?.categoryDesc
                updateLiveDataRegistration(1, categoryDesc)
                viewModelCategoryDesc = categoryDesc?.value as String?
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                // read viewModel.isNew
                val isNew = viewModel?.isNew
                updateLiveDataRegistration(2, isNew)
                // safeUnbox turns a null value into false, so an unset isNew behaves like false.
                viewModelIsNew = ViewDataBinding.safeUnbox(isNew?.value as Boolean?)
            }
            val premiumFlags = dirtyFlags and 0x308L
            if (premiumFlags != 0L) {
                // read viewModel.isPremium
                val isPremium = viewModel?.isPremium
                updateLiveDataRegistration(3, isPremium)
                val viewModelIsPremium = ViewDataBinding.safeUnbox(isPremium?.value as Boolean?)
                if (premiumFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelIsPremium) 2048L else 1024L
                }
                // A premium category puts the ic_premium icon on the start button. Otherwise the
                // icon is set to null.
                drawableStartIconViewModelIsPremi = if (viewModelIsPremium) {
                    AppCompatResources.getDrawable(this.startButton.context, R.drawable.ic_premium)
                } else {
                    null
                }
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                // read viewModel.categoryImage
                val categoryImage = viewModel?.categoryImage
                updateLiveDataRegistration(4, categoryImage)
                viewModelCategoryImage = categoryImage?.value as StorageReference?
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                // read viewModel.selectedGame
                val selectedGame = viewModel?.selectedGame
                updateLiveDataRegistration(5, selectedGame)
                // A null value unboxes to 0, which matches none of 1 to 4, so all four game
                // buttons end up unchecked. A value of 3 makes only viewModelSelectedGameThree
                // true, which checks mboundView8.
                val viewModelSelectedGame = ViewDataBinding.safeUnbox(selectedGame?.value as Int?)
                viewModelSelectedGameOne = viewModelSelectedGame == 1
                viewModelSelectedGameFour = viewModelSelectedGame == 4
                viewModelSelectedGameThree = viewModelSelectedGame == 3
                viewModelSelectedGameTwo = viewModelSelectedGame == 2
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                // read viewModel.selectedTime
                val selectedTime = viewModel?.selectedTime
                updateLiveDataRegistration(6, selectedTime)
                // Same rule as selectedGame. For example, a value of 2 checks only mboundView11.
                val viewModelSelectedTime = ViewDataBinding.safeUnbox(selectedTime?.value as Int?)
                viewModelSelectedTimeOne = viewModelSelectedTime == 1
                viewModelSelectedTimeFour = viewModelSelectedTime == 4
                viewModelSelectedTimeThree = viewModelSelectedTime == 3
                viewModelSelectedTimeTwo = viewModelSelectedTime == 2
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                // read viewModel.categoryColor
                val categoryColor = viewModel?.categoryColor
                updateLiveDataRegistration(7, categoryColor)
                viewModelCategoryColor = categoryColor?.value as String?
            }
        }
        // Each view is written only when its own mask matched above, so a value read in the first
        // phase is always the one applied here.
        if ((dirtyFlags and 0x302L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDescriptionTV, viewModelCategoryDesc)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            app.ui.UiUtils.loadImage(this.categoryImage, viewModelCategoryImage)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitleTV, viewModelCategoryName)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            ViewModelUtils.setTextColor(this.categoryTitleTV, viewModelCategoryColor)
        }
        // Runs only on a full invalidation, so listeners are attached once rather than on every
        // data change.
        if ((dirtyFlags and 0x200L) != 0L) {
            this.closeIcon.setOnClickListener(mCallback10)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, mCallback15, null)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, mCallback16, null)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, mCallback17, null)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, mCallback18, null)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, mCallback11, null)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, mCallback12, null)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, mCallback13, null)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, mCallback14, null)
            this.startButton.setOnClickListener(mCallback19)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            // Checking a button from code also fires the checked-change listener attached above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelSelectedTimeOne)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelSelectedTimeTwo)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelSelectedTimeThree)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelSelectedTimeFour)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelSelectedGameOne)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelSelectedGameTwo)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelSelectedGameThree)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelSelectedGameFour)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            this.newIconText.setVisible(viewModelIsNew)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            this.startButton.setIcon(drawableStartIconViewModelIsPremi)
        }
    }
    // callback impls
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Source 1 is the close icon and source 10 the start button. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 10) {
                val viewModel = mViewModel
                // With no view model the tap is ignored.
                if (viewModel != null) {
                    // map the selected time option to a duration in seconds
                    val selectedDuration = viewModel.roundDuration.value as Int?
                    val duration: Int = when (selectedDuration) {
                        // The stored option maps to seconds. For example, option 2 gives 60, while
                        // 4, null or any other value gives 120.
                        1 -> 30
                        2 -> 60
                        3 -> 90
                        else -> 120
                    }
                    val categoryId = viewModel.categoryId
                    // roundCount and rawCategoryName are passed as their current values, which may
                    // be null.
                    val bundle = bundleOf(
                        KeyValuePair("round", viewModel.roundCount.value),
                        KeyValuePair("duration", duration),
                        KeyValuePair("category_id", categoryId),
                        KeyValuePair("category_name", viewModel.rawCategoryName.value)
                    )
                    viewModel.analytics.firebaseAnalytics.logEvent("game_start", bundle)
                    // The shared word list is cleared before the new game's questions are
                    // requested.
                    app.game.CurrentGame.words = null
                    val remoteConfigRepository = viewModel.remoteConfigRepository
                    // A failure while reading the remote value falls back to the default, so the
                    // game start continues.
                    val mixedCategoryId: String = try {
                        remoteConfigRepository.remoteConfig.getValue("constant_mixed_cat_id").asString()
                    } catch (e: Exception) {
                        ""
                    }
                    // the mixed category is requested without a category id
                    val requestCategoryId = if (categoryId == mixedCategoryId) null else categoryId
                    // When categoryId equals the remote mixed-category id, the request carries
                    // null instead of an id.
                    val request = CategoryRequest(requestCategoryId)
                    // onEach hands each emitted question list to StartGameStep, and catch routes
                    // any upstream error to StartGameHandler instead of letting it escape the
                    // collection.
                    val gameFlow = viewModel.repository.loadGame(request)
                        .onEach(StartGameStep(viewModel, null) as suspend (List<QuestionModel>) -> Unit)
                        .catch(StartGameHandler(viewModel, null) as suspend FlowCollector<List<QuestionModel>>.(Throwable) -> Unit)

                    // Collection is tied to viewModelScope, so it is cancelled when the view model
                    // is cleared.
                    gameFlow.launchIn(viewModel.viewModelScope)
                }
            }
        } else {
            val viewModel = mViewModel
            if (viewModel != null) {
                // The back navigation is posted as a UiEvent on navigationEvent for an observer to
                // consume.
                viewModel.navigationEvent.value = UiEvent(NavigateBackEvent.INSTANCE)
            }
        }
    }
    /**
     * Only a button becoming checked acts, so unchecking the previous button in a group writes
     * nothing. For example, checking mboundView8 arrives as source 4 and sets roundCount to 3.
     */
    public override fun _internalCallbackOnCheckedChanged(sourceId: Int, callbackArg_0: CompoundButton?, callbackArg_1: Boolean) {
        when(sourceId) {
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null && callbackArg_1) {
                    viewModel.roundCount.value = 1
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null && callbackArg_1) {
                    viewModel.roundCount.value = 2
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null && callbackArg_1) {
                    viewModel.roundCount.value = 3
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null && callbackArg_1) {
                    viewModel.roundCount.value = 4
                }
            }
            6 -> {
                val viewModel = mViewModel
                if (viewModel != null && callbackArg_1) {
                    viewModel.roundDuration.value = 1
                }
            }
            7 -> {
                val viewModel = mViewModel
                if (viewModel != null && callbackArg_1) {
                    viewModel.roundDuration.value = 2
                }
            }
            8 -> {
                val viewModel = mViewModel
                if (viewModel != null && callbackArg_1) {
                    viewModel.roundDuration.value = 3
                }
            }
            9 -> {
                val viewModel = mViewModel
                if (viewModel != null && callbackArg_1) {
                    viewModel.roundDuration.value = 4
                }
            }
        }
    }
    /**
     * Views that have ids but no binding expressions are mapped to array slots 15 to 25. Slots 0
     * to 14 are found through their layout tags.
     */
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmStatic
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.imageTitleSection, 15)
                put(R.id.gameCountLinearLayout, 16)
                put(R.id.gameCount, 17)
                put(R.id.gameCountDescription, 18)
                put(R.id.gameNumbers, 19)
                put(R.id.gameCountRadioGroup, 20)
                put(R.id.gameTimeLinearLayout, 21)
                put(R.id.gameTime, 22)
                put(R.id.gameTimeDescription, 23)
                put(R.id.gameTimes, 24)
                put(R.id.gameTimeRadioGroup, 25)
            }
        }
    }
    /**
     * 26 is the total number of view slots, 0 to 25, that mapBindings fills before the main
     * constructor runs.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds))

}
