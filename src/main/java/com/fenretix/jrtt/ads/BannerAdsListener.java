/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.fenretix.jrtt.ads;

public interface BannerAdsListener {
}
