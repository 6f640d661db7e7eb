package com.example.baselib.cache.converter;

/**
 * How a request's cached entries are stored (given to RxCache.Builder).
 */
public interface IDiskConverter {
}
