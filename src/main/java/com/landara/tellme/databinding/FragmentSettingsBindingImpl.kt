/*
 * Connects a settings layout to SettingsViewModel: four switches show the vibration, count-down,
 * music and sound LiveData preferences, and a close icon raises a close event. A long dirty mask
 * records what changed. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange
 * set bits and request a rebind, and executeBindings takes and clears the mask, re-reads only the
 * affected LiveData and pushes the values into the switches. User toggles flow back through
 * _internalCallbackOnCheckedChanged, which stores the value in the view model's SharedPreferences,
 * updates the matching LiveData and, for music, emits a play or stop event. The callbacks do
 * nothing while the view model is null, and executeBindings then shows every switch off.
 */
package com.landara.tellme.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.LiveData
import callback.CheckedChangeCallback
import callback.CheckedChangeCallbackListener
import callback.ClickCallback
import callback.ClickCallbackListener
import com.google.gson.Gson
import com.landara.tellme.BR
import com.landara.tellme.R
import com.landara.tellme.ui.settings.SettingsViewModel
import event.UiEvent
import kotlin.reflect.KClass
import app.ui.PlayMusicEvent
import app.ui.StopMusicEvent
import navigation.CloseEvent

/**
 * The indices read from bindings come from mapBindings: 0 is the root, 1 to 5 are the tagged
 * views, and 6 to 13 are the views listed by id in sViewsWithIds. The 4 passed up is the number of
 * observable field slots, matching localFieldId 0 to 3 in onFieldChange.
 */
class FragmentSettingsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSettingsBinding(
    bindingComponent, root, 4
    , bindings[1] as AppCompatImageView?
    , bindings[13] as RelativeLayout?
    , bindings[5] as SwitchCompat?
    , bindings[8] as RelativeLayout?
    , bindings[9] as AppCompatSpinner?
    , bindings[10] as RelativeLayout?
    , bindings[2] as SwitchCompat?
    , bindings[7] as ConstraintLayout?
    , bindings[11] as RelativeLayout?
    , bindings[3] as SwitchCompat?
    , bindings[6] as ConstraintLayout?
    , bindings[12] as RelativeLayout?
    , bindings[4] as SwitchCompat?
), ClickCallbackListener, CheckedChangeCallbackListener {

    companion object {
        /**
         * With no included layouts, mapBindings resolves only views inside this layout.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the ids of views without expressions to their slots in the bindings array; each
         * slot must agree with the cast in the superclass call, e.g. languageSpinner at 9 is cast
         * to AppCompatSpinner.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.topSection, 6)
            sViewsWithIds.put(R.id.settingsConstraintLayout, 7)
            sViewsWithIds.put(R.id.languageSection, 8)
            sViewsWithIds.put(R.id.languageSpinner, 9)
            sViewsWithIds.put(R.id.musicSection, 10)
            sViewsWithIds.put(R.id.soundEffectsSectıon, 11)
            sViewsWithIds.put(R.id.vibrationSection, 12)
            sViewsWithIds.put(R.id.countDownSectıon, 13)
        }
    }

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.vibrationPref
        flag 1 (0x2L): viewModel.countDownPref
        flag 2 (0x4L): viewModel.musicPref
        flag 3 (0x8L): viewModel.soundPref
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    // views
    private val rootLayout: ConstraintLayout
    /**
     * Each listener carries a source id that _internalCallbackOnCheckedChanged switches on:
     * mCallback6 is 2 (music), mCallback7 is 3 (sounds), mCallback8 is 4 (vibration) and
     * mCallback9 is 5 (count-down).
     */
    private val mCallback8: CompoundButton.OnCheckedChangeListener
    private val mCallback6: CompoundButton.OnCheckedChangeListener
    private val mCallback9: CompoundButton.OnCheckedChangeListener
    private val mCallback7: CompoundButton.OnCheckedChangeListener
    /**
     * Carries source id 1 and is attached to the close icon.
     */
    private val mCallback5: View.OnClickListener

    /**
     * Inflation path: mapBindings walks root and fills a 14-slot array that the primary
     * constructor reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    init {
        // The tags used to find these views are cleared once mapping is done; setRootTag then
        // links this binding to root.
        this.closeIcon.setTag(null)
        this.countDownSwitch.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.musicSwitch.setTag(null)
        this.soundsSwitch.setTag(null)
        this.vibrationSwitch.setTag(null)
        setRootTag(root)
        // listeners
        mCallback8 = CheckedChangeCallback(this, 4)
        mCallback6 = CheckedChangeCallback(this, 2)
        mCallback9 = CheckedChangeCallback(this, 5)
        mCallback7 = CheckedChangeCallback(this, 3)
        mCallback5 = ClickCallback(this, 1)
        // This sets only bit 0x20. Every mask tested in executeBindings includes 0x20, so the
        // first pass attaches all listeners and reads all four preferences.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the mask rather than ORing into it, because 0x20
                // already selects every block in executeBindings. It also replaces the -1L start
                // value when init calls this method.
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been executed yet.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 2 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false, so the caller knows this binding has no such variable.
        if (2 == variableId) {
            setViewModel(variable as SettingsViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(ViewModel: SettingsViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x10 is part of all four preference masks, so a new view model makes every
            // LiveData be re-read and re-registered. Listeners are not reattached, because 0x20
            // stays clear.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 vibration, 1 count-down,
        // 2 music, 3 sound. Any other slot returns false and marks nothing.
        when (localFieldId) {
            0 ->
                return onChangeViewModelVibrationPref(`object` as LiveData<Boolean>?, fieldId)
            1 ->
                return onChangeViewModelCountDownPref(`object` as LiveData<Boolean>?, fieldId)
            2 ->
                return onChangeViewModelMusicPref(`object` as LiveData<Boolean>?, fieldId)
            3 ->
                return onChangeViewModelSoundPref(`object` as LiveData<Boolean>?, fieldId)
        }
        return false
    }
    private fun onChangeViewModelVibrationPref(ViewModelVibrationPref: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Only BR._all marks the preference dirty; returning true lets ViewDataBinding schedule a
        // rebind. Example: a vibrationPref change sets 0x1, so the next executeBindings runs only
        // the branches tested with 0x31.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelCountDownPref(ViewModelCountDownPref: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Same handling as vibration, using bit 0x2, which the 0x32 branches pick up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelMusicPref(ViewModelMusicPref: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Same handling, using bit 0x4, which the 0x34 branches pick up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSoundPref(ViewModelSoundPref: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Same handling, using bit 0x8, which the 0x38 branches pick up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this method runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelVibrationPrefGetValue: Boolean? = null
        var viewModelCountDownPrefGetValue: Boolean? = null
        var viewModelMusicPrefGetValue: Boolean? = null
        var viewModelSoundPrefGetValue: Boolean? = null
        var viewModelVibrationPref: LiveData<Boolean>? = null
        var viewModelCountDownPref: LiveData<Boolean>? = null
        var viewModelMusicPref: LiveData<Boolean>? = null
        var viewModelSoundPref: LiveData<Boolean>? = null
        // safeUnbox turns a null LiveData value into false, so a missing view model or an unset
        // preference leaves its switch unchecked.
        var androidxDatabindingViewDataBindingSafeUnboxViewModelVibrationPrefGetValue = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelCountDownPrefGetValue = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMusicPrefGetValue = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelSoundPrefGetValue = false
        val viewModel: SettingsViewModel? = mViewModel

        // 0x3f covers all six flags. Each preference mask is its own bit plus 0x10 (view model)
        // plus 0x20 (full invalidation); for example, music uses 0x34 = 0x4 | 0x10 | 0x20.
        if ((dirtyFlags and 0x3fL) != 0L) {


                if ((dirtyFlags and 0x31L) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.vibrationPref
                            viewModelVibrationPref = viewModel.vibrationPref
                        }
                        // Registration runs even when viewModelVibrationPref is null. This keeps
                        // slot 0 tied to the current view model's LiveData, so later value changes
                        // reach onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, viewModelVibrationPref)


                        if (viewModelVibrationPref != null) {
                            // read viewModel.vibrationPref.getValue()
                            viewModelVibrationPrefGetValue = viewModelVibrationPref.value
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vibrationPref.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVibrationPrefGetValue = ViewDataBinding.safeUnbox(viewModelVibrationPrefGetValue)
                }
                if ((dirtyFlags and 0x32L) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.countDownPref
                            viewModelCountDownPref = viewModel.countDownPref
                        }
                        // Slot 1 follows the current countDownPref in the same way.
                        updateLiveDataRegistration(1, viewModelCountDownPref)


                        if (viewModelCountDownPref != null) {
                            // read viewModel.countDownPref.getValue()
                            viewModelCountDownPrefGetValue = viewModelCountDownPref.value
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countDownPref.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountDownPrefGetValue = ViewDataBinding.safeUnbox(viewModelCountDownPrefGetValue)
                }
                if ((dirtyFlags and 0x34L) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.musicPref
                            viewModelMusicPref = viewModel.musicPref
                        }
                        // Slot 2 follows the current musicPref in the same way.
                        updateLiveDataRegistration(2, viewModelMusicPref)


                        if (viewModelMusicPref != null) {
                            // read viewModel.musicPref.getValue()
                            viewModelMusicPrefGetValue = viewModelMusicPref.value
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.musicPref.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMusicPrefGetValue = ViewDataBinding.safeUnbox(viewModelMusicPrefGetValue)
                }
                if ((dirtyFlags and 0x38L) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.soundPref
                            viewModelSoundPref = viewModel.soundPref
                        }
                        // Slot 3 follows the current soundPref in the same way.
                        updateLiveDataRegistration(3, viewModelSoundPref)


                        if (viewModelSoundPref != null) {
                            // read viewModel.soundPref.getValue()
                            viewModelSoundPrefGetValue = viewModelSoundPref.value
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.soundPref.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSoundPrefGetValue = ViewDataBinding.safeUnbox(viewModelSoundPrefGetValue)
                }
        }
        // Listeners are attached only on a full invalidation (0x20); a new view model alone leaves
        // them in place. That works because each callback reads mViewModel at the moment of the
        // event.
        if ((dirtyFlags and 0x20L) != 0L) {

            this.closeIcon.setOnClickListener(mCallback5)
            // The null third argument leaves no inverse listener, so the checked state reaches the
            // view model only through the callbacks below.
            CompoundButtonBindingAdapter.setListeners(this.countDownSwitch, mCallback9, null)
            CompoundButtonBindingAdapter.setListeners(this.musicSwitch, mCallback6, null)
            CompoundButtonBindingAdapter.setListeners(this.soundsSwitch, mCallback7, null)
            CompoundButtonBindingAdapter.setListeners(this.vibrationSwitch, mCallback8, null)
        }
        if ((dirtyFlags and 0x32L) != 0L) {

            // Each switch is set only when its own bit, 0x10 or 0x20 is present, so an update to
            // one preference leaves the other switches untouched.
            CompoundButtonBindingAdapter.setChecked(this.countDownSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelCountDownPrefGetValue)
        }
        if ((dirtyFlags and 0x34L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.musicSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelMusicPrefGetValue)
        }
        if ((dirtyFlags and 0x38L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.soundsSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelSoundPrefGetValue)
        }
        if ((dirtyFlags and 0x31L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.vibrationSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelVibrationPrefGetValue)
        }
    }
    // callback impls
    // Each switch stores its state, choosing the editor method by the stored value's type.
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, callbackArg_0: CompoundButton?, callbackArg_1: Boolean) {
        when (sourceId) {
            // Music switch, fed by mCallback6.
            2 -> {
                // viewModel
                val viewModel: SettingsViewModel? = mViewModel
                if (viewModel != null) {
                    val prefs = viewModel.preferences.prefs
                    val value: Boolean = callbackArg_1
                    val editor = prefs.edit()
                    val type: KClass<*> = Boolean::class
                    if (type == Boolean::class) {
                        editor.putBoolean("musicPreference", value)
                    } else if (type == Float::class) {
                        editor.putFloat("musicPreference", value as Float)
                    } else if (type == Int::class) {
                        editor.putInt("musicPreference", value as Int)
                    } else if (type == Long::class) {
                        editor.putLong("musicPreference", value as Long)
                    } else if (type == String::class) {
                        editor.putString("musicPreference", value as String)
                    } else {
                        editor.putString("musicPreference", Gson().toJson(value))
                    }
                    // commit writes synchronously and its boolean result is ignored, so the
                    // LiveData below is updated even if the write fails.
                    editor.commit()
                    // Assigning value directly requires the main thread, which is where
                    // CompoundButton reports changes. The change arrives back through
                    // onFieldChange slot 2 and re-applies the same checked state to the switch.
                    viewModel.musicPref.value = callbackArg_1
                    val musicEvent = viewModel.musicEvent
                    // Checked posts PlayMusicEvent, which is referenced as a single object;
                    // unchecked posts a new StopMusicEvent instance. Each is wrapped in a fresh
                    // UiEvent, so every toggle sets a new value on musicEvent.
                    if (callbackArg_1) {
                        musicEvent.value = UiEvent(PlayMusicEvent)
                    } else {
                        musicEvent.value = UiEvent(StopMusicEvent())
                    }
                }
            }
            // Sound-effects switch (mCallback7): the same write as music, under
            // soundEffectPreference, followed by soundPref, with no event.
            3 -> {
                // viewModel
                val viewModel: SettingsViewModel? = mViewModel
                if (viewModel != null) {
                    val prefs = viewModel.preferences.prefs
                    val value: Boolean = callbackArg_1
                    val editor = prefs.edit()
                    val type: KClass<*> = Boolean::class
                    if (type == Boolean::class) {
                        editor.putBoolean("soundEffectPreference", value)
                    } else if (type == Float::class) {
                        editor.putFloat("soundEffectPreference", value as Float)
                    } else if (type == Int::class) {
                        editor.putInt("soundEffectPreference", value as Int)
                    } else if (type == Long::class) {
                        editor.putLong("soundEffectPreference", value as Long)
                    } else if (type == String::class) {
                        editor.putString("soundEffectPreference", value as String)
                    } else {
                        editor.putString("soundEffectPreference", Gson().toJson(value))
                    }
                    editor.commit()
                    viewModel.soundPref.value = callbackArg_1
                }
            }
            // Vibration switch (mCallback8): the value is stored under vibrationPreference, then
            // mirrored into vibrationPref.
            4 -> {
                // viewModel
                val viewModel: SettingsViewModel? = mViewModel
                if (viewModel != null) {
                    val prefs = viewModel.preferences.prefs
                    val value: Boolean = callbackArg_1
                    val editor = prefs.edit()
                    val type: KClass<*> = Boolean::class
                    if (type == Boolean::class) {
                        editor.putBoolean("vibrationPreference", value)
                    } else if (type == Float::class) {
                        editor.putFloat("vibrationPreference", value as Float)
                    } else if (type == Int::class) {
                        editor.putInt("vibrationPreference", value as Int)
                    } else if (type == Long::class) {
                        editor.putLong("vibrationPreference", value as Long)
                    } else if (type == String::class) {
                        editor.putString("vibrationPreference", value as String)
                    } else {
                        editor.putString("vibrationPreference", Gson().toJson(value))
                    }
                    editor.commit()
                    viewModel.vibrationPref.value = callbackArg_1
                }
            }
            // Count-down switch (mCallback9): the value is stored under countDownPreference, then
            // mirrored into countDownPref.
            5 -> {
                // viewModel
                val viewModel: SettingsViewModel? = mViewModel
                if (viewModel != null) {
                    val prefs = viewModel.preferences.prefs
                    val value: Boolean = callbackArg_1
                    val editor = prefs.edit()
                    val type: KClass<*> = Boolean::class
                    if (type == Boolean::class) {
                        editor.putBoolean("countDownPreference", value)
                    } else if (type == Float::class) {
                        editor.putFloat("countDownPreference", value as Float)
                    } else if (type == Int::class) {
                        editor.putInt("countDownPreference", value as Int)
                    } else if (type == Long::class) {
                        editor.putLong("countDownPreference", value as Long)
                    } else if (type == String::class) {
                        editor.putString("countDownPreference", value as String)
                    } else {
                        editor.putString("countDownPreference", Gson().toJson(value))
                    }
                    editor.commit()
                    viewModel.countDownPref.value = callbackArg_1
                }
            }
        }
    }
    /**
     * sourceId is not checked, because 1 is the only click source. When a view model is present,
     * each click sets a new UiEvent wrapping CloseEvent on closeEvent; when there is none, the
     * click is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // viewModel
        val viewModel: SettingsViewModel? = mViewModel
        if (viewModel != null) {
            val closeEvent = UiEvent(CloseEvent)
            viewModel.closeEvent.value = closeEvent
        }
    }
}
