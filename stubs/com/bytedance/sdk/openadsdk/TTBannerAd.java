/*
 * Stand-in for the outside ad network SDK, which no registry reached here serves: not the real SDK.
 * Only the members this project calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTBannerAd {

    TTBannerAd(Context context) {
    }
}
