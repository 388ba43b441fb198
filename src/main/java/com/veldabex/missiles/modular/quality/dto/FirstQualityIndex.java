/*
 * A slim view of a quality index holding only the id and name. Its static converter maps each
 * QualityIndex to one such view, in the same order.
 */
package com.veldabex.missiles.modular.quality.dto;

import com.veldabex.missiles.modular.quality.model.QualityIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级指标
 */
public class FirstQualityIndex {

    private Long id;

    private String indexName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    /*
    *转换为一级指标列表
     */
    public static List<FirstQualityIndex> ConvertToList(List<QualityIndex> qualityIndexList) {
        // Every element is converted regardless of its level, because nothing here filters. A null
        // list throws NullPointerException, and an empty list gives an empty list.
        List<FirstQualityIndex> firstQualityIndexList = new ArrayList<>();
        for (QualityIndex qualityIndex : qualityIndexList) {
            FirstQualityIndex firstQualityIndex = new FirstQualityIndex();
            firstQualityIndex.setId(qualityIndex.getId());
            firstQualityIndex.setIndexName(qualityIndex.getIndexName());
            firstQualityIndexList.add(firstQualityIndex);
        }
        return firstQualityIndexList;
    }
}
