/*
 * Declares one shared pr1 constant built with 17; interface fields are implicitly static and
 * final.
 */
package app.ads;

import com.google.android.gms.internal.ads.pr1;

public interface AdConfigHolderA {

    pr1 config = new pr1(17);
}
