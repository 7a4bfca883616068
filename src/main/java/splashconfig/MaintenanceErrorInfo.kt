/*
 * The forced-update texts, with one positive button label and no dismiss option.
 */
package splashconfig

class MaintenanceErrorInfo(
    val title: SplashText,
    val message: SplashText,
    val positiveText: SplashText
)
