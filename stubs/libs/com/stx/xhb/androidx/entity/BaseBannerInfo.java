// Stand-in for XBanner's BaseBannerInfo (not served by any registry here): a banner model.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
