/*
 * Stand-in for the outside ad network SDK, which no registry reached here serves: not the real SDK.
 * Only the members this project calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A banner whose view is a plain placeholder: white "Ad" on solid blue. Its show is reported when
 * the view is attached to a window, its click when the view is clicked.
 */
public class TTBannerAd {

    public interface BannerInteractionListener {
        void onAdShow();

        void onAdClicked();
    }

    private final TextView bannerView;
    private BannerInteractionListener listener;

    TTBannerAd(Context context) {
        bannerView = new TextView(context);
        bannerView.setText("Ad");
        bannerView.setTextColor(Color.WHITE);
        bannerView.setBackgroundColor(Color.rgb(0x15, 0x65, 0xc0));
        bannerView.setGravity(Gravity.CENTER);
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setBannerInteractionListener(BannerInteractionListener listener) {
        this.listener = listener;
    }
}
