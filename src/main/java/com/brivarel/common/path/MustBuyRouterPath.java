/*
 * Route path constants for page navigation, grouped by their first segment: /mustBuy for the
 * university pages and /shop for the rest.
 */
package com.brivarel.common.path;

/**
 * 必买会RouterPath
 */
public class MustBuyRouterPath {
    /**
     * Each value is a compile-time constant that Java inlines into callers, so changing one means
     * recompiling every module that uses it.
     */
    public static final String UniversityFragment = "/mustBuy/universityFragment";
    public static final String RANK_GOODS_DETAIL = "/shop/rankGoodsDetail";

    public static final String UniveisityActivity = "/mustBuy/univeisityActivity";
    public static final String BrivaRelInternationalActivity = "/shop/BrivaRelInternationalActivity";
    public static final String YT_INTERNATIONAL_BRAND = "/shop/BrivaRelInternationalBrand";
    public static final String BrivaRelInternationalSearchActivity = "/shop/BrivaRelInternationalSearchActivity";

    public static final String HALF_PRICE = "/shop/halfPrice";
    public static final String JoinSpellGroupActivity = "/shop/JoinSpellGroupActivity";
    public static final String GroupFreeSpellGroupDetailActivity = "/shop/GroupFreeSpellGroupDetailActivity";
    public static final String CPS_OWN_SHARE = "/shop/cpsOwnShare";

}
