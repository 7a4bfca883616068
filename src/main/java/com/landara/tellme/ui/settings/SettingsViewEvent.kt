package com.landara.tellme.ui.settings

/**
 * Base of the settings screen's view events.
 */
abstract class SettingsViewEvent
