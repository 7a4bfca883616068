package navigation

import com.landara.tellme.ui.settings.SettingsViewEvent

/**
 * Posted by the settings close icon.
 */
object CloseEvent : SettingsViewEvent()
