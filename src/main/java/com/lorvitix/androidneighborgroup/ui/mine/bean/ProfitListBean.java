/*
 * Holds a list of per-level profit records. Both classes are Serializable, and every figure is
 * kept as an unparsed String.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ProfitListBean implements Serializable {

    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        // 利润
        private String profit;
        // 层级
        private String type;
        // 已使用
        private String use_out;
        // 总收益
        private String income_total;
        // 当前收益
        private String income;
        // 已抵扣
        private String outed;
    }
}
