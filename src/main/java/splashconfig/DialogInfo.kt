/*
 * The optional-update dialog texts; negativeText labels the second button.
 */
package splashconfig

class DialogInfo(
    val title: SplashText,
    val message: SplashText,
    val positiveText: SplashText,
    val negativeText: SplashText
)
