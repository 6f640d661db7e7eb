/*
 * Holds one request's cache settings, which are set once through Builder and never changed after
 * build. newBuilder copies all three values into a fresh Builder, so a caller can change one
 * setting and build a new RxCache while the original stays as it is.
 */
package com.example.baselib.cache;

import com.example.baselib.cache.converter.IDiskConverter;

/**
 * The cache settings of one request: how entries are stored, their key and how long they last (-1: always).
 */
public class RxCache {
    private final IDiskConverter diskConverter;
    private final String cacheKey;
    private final long cacheTime;

    private RxCache(Builder builder) {
        diskConverter = builder.diskConverter;
        cacheKey = builder.cacheKey;
        cacheTime = builder.cacheTime;
    }

    public Builder newBuilder() {
        return new Builder().diskConverter(diskConverter).cachekey(cacheKey).cacheTime(cacheTime);
    }

    public static final class Builder {
        private IDiskConverter diskConverter;
        private String cacheKey;
        /**
         * Left unset, cacheTime stays -1, the value for entries that never expire.
         */
        private long cacheTime = -1;

        public Builder diskConverter(IDiskConverter converter) {
            diskConverter = converter;
            return this;
        }

        public Builder cachekey(String key) {
            cacheKey = key;
            return this;
        }

        public Builder cacheTime(long time) {
            cacheTime = time;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
