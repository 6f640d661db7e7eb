package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

import lombok.Data;

/**
 * A province with its cities, each city with its districts; label is the name, value the id.
 */
@Data
public class AreaBean {
    private String label;
    private String value;
    private List<ChildrenBeanX> children;

    @Data
    public static class ChildrenBeanX {
        private String label;
        private String value;
        private List<ChildrenBean> children;

        @Data
        public static class ChildrenBean {
            private String label;
            private String value;
        }
    }
}
