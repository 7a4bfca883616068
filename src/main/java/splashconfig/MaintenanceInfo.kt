/*
 * The maintenance panel texts; showButton comes from the remote isDismissible flag.
 */
package splashconfig

class MaintenanceInfo(
    val title: SplashText,
    val message: SplashText,
    val buttonText: SplashText,
    val showButton: Boolean
)
