package com.example.baselib.utils.utils;

import java.math.BigDecimal;

public class NumberArithmeticUtils {

    /**
     * The product, a missing factor counting as 0.
     */
    public static BigDecimal safeMultiply(BigDecimal a, BigDecimal b) {
        return a == null || b == null ? BigDecimal.ZERO : a.multiply(b);
    }
}
