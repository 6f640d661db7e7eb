/*
 * Holds a nested data model: an outer object carrying a status code, a message and a DataBean
 * payload, which in turn groups several strings, one StockBean, lists of banner, goods and dynamic
 * entries, and one queenSetMealBean. Every type is a mutable holder with no logic beyond field
 * access, except BannerBean, which adapts each banner entry to the XBanner library's
 * BaseBannerInfo interface. Lombok's @Data adds equals, hashCode and toString; the hand-written
 * getters and setters take the place of Lombok's, since Lombok skips any accessor that already
 * exists.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

import lombok.Data;

@Data
public class HomeIndexBean {

    /**
     * Integer rather than int, so an unset code is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer code;
    private String msg;
    /**
     * Stays null until setData is called, so callers reaching into nested fields must check it
     * first.
     */
    private DataBean data;


    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Payload container; each of its fields may independently be null, and lists may also be
     * empty, so each section needs its own check.
     */
    @Data
    public static class DataBean {

        private String avatar;
        private String mobile;
        private String openLink;
        private String speak;
        private StockBean stock;
        private String bannerRice;
        /**
         * Holds BannerBean elements, which implement BaseBannerInfo, so this list can be handed
         * directly to code that expects banner entries of that interface.
         */
        private List<BannerBean> banner;
        private List<GoodsBean> goods;
        private List<DynamicBean> dynamic;
        private queenSetMealBean queenSetMeal;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpenLink(String openLink) {
            this.openLink = openLink;
        }

        public void setSpeak(String speak) {
            this.speak = speak;
        }

        public void setStock(StockBean stock) {
            this.stock = stock;
        }

        public void setBannerRice(String bannerRice) {
            this.bannerRice = bannerRice;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show up here, and the getter hands back the same reference.
         */
        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setDynamic(List<DynamicBean> dynamic) {
            this.dynamic = dynamic;
        }

        public void setQueenSetMeal(queenSetMealBean queenSetMeal) {
            this.queenSetMeal = queenSetMeal;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenLink() {
            return openLink;
        }

        public String getSpeak() {
            return speak;
        }

        public StockBean getStock() {
            return stock;
        }

        public String getBannerRice() {
            return bannerRice;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<DynamicBean> getDynamic() {
            return dynamic;
        }

        public queenSetMealBean getQueenSetMeal() {
            return queenSetMeal;
        }

        @Data
        public static class StockBean {

            /**
             * All three values are held as text; no conversion happens in this class, so any
             * arithmetic needs parsing by the caller and can fail on non-numeric content.
             */
            private String remacard;
            private String card;
            private String quotaRema;

            public void setRemacard(String remacard) {
                this.remacard = remacard;
            }

            public void setCard(String card) {
                this.card = card;
            }

            public void setQuotaRema(String quotaRema) {
                this.quotaRema = quotaRema;
            }

            public String getRemacard() {
                return remacard;
            }

            public String getCard() {
                return card;
            }

            public String getQuotaRema() {
                return quotaRema;
            }
        }

        /**
         * Exposes image and title both through its own getters and through the banner interface
         * methods below.
         */
        @Data
        public static class BannerBean implements BaseBannerInfo {

            private String image;
            private String openLink;
            private String title;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setOpenLink(String openLink) {
                this.openLink = openLink;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public String getOpenLink() {
                return openLink;
            }

            public String getImage() {
                return image;
            }

            /**
             * Returns the image string itself, typed as Object to satisfy the interface; a null
             * image yields null.
             */
            @Override
            public Object getXBannerUrl() {
                return image;
            }

            /**
             * Returns a constant string and does not read the title field, so every banner entry
             * reports the same text whatever its title is set to.
             */
            @Override
            public String getXBannerTitle() {
                return "null";
            }
        }

        @Data
        public static class GoodsBean {

            private String mallImg;
            private String mallName;
            private String title;
            /**
             * Kept as a String, so comparing or summing stock values requires the caller to parse
             * it first.
             */
            private String stockNumber;

            public void setMallImg(String mallImg) {
                this.mallImg = mallImg;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStockNumber(String stockNumber) {
                this.stockNumber = stockNumber;
            }

            public String getMallImg() {
                return mallImg;
            }

            public String getMallName() {
                return mallName;
            }

            public String getTitle() {
                return title;
            }

            public String getStockNumber() {
                return stockNumber;
            }
        }

        /**
         * Field names use underscores, and the accessors repeat them as they stand, for example
         * getHead_url and setCreated_at.
         */
        @Data
        public static class DynamicBean {

            private String head_url;
            private String nick_name;
            /**
             * Held as raw text; no date parsing or formatting is done here.
             */
            private String created_at;

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getHead_url() {
                return head_url;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getCreated_at() {
                return created_at;
            }
        }

        @Data
        public static class queenSetMealBean {

            private String total;
            private String used;
            private String notUsed;
            /**
             * A String rather than a boolean, so callers decide visibility by comparing its text,
             * and a null value matches no text.
             */
            private String isShow;

            public void setTotal(String total) {
                this.total = total;
            }

            public void setUsed(String used) {
                this.used = used;
            }

            public void setNotUsed(String notUsed) {
                this.notUsed = notUsed;
            }

            public void setIsShow(String isShow) {
                this.isShow = isShow;
            }

            public String getTotal() {
                return total;
            }

            public String getUsed() {
                return used;
            }

            public String getNotUsed() {
                return notUsed;
            }

            public String getIsShow() {
                return isShow;
            }
        }
    }
}
