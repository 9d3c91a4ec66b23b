package com.vallaro.paperoper.model;

/**
 * 标注接口
 */
public interface SearchResult {
}
