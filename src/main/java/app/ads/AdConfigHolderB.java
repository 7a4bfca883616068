/*
 * Declares one shared pr1 constant built with 18; interface fields are implicitly static and
 * final.
 */
package app.ads;

import com.google.android.gms.internal.ads.pr1;

public interface AdConfigHolderB {

    pr1 config = new pr1(18);
}
