/*
 * Flattens a quality index into a detail row for one scoring item within a module. The index
 * passed in is treated as the second-level item. Its firstIndexId points to a parent index, whose
 * name is fetched through the index service, and its type code is turned into a display name by
 * the permission service's dictionary lookup under the "indexType" dictionary. The list method
 * applies this conversion to each index and keeps the input order.
 */
package com.veldabex.missiles.modular.quality.dto;

import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.modular.quality.model.QualityIndex;
import com.veldabex.missiles.modular.quality.service.IQualityIndexService;

import java.util.ArrayList;
import java.util.List;

/**
 * 质检详情
 */
public class QualityDetail {

    /*
    *质检模块ID
     */
    private String modularId;
    /*
    *一级指标
     */
    private String firstIndex;
    /*
    *一级指标名称
     */
    private String firstIndexName;
    /*
    *二级指标
     */
    private String secondIndex;
    /*
    *二级指标名称
     */
    private String secondIndexName;
    /*
    *评分标准
     */
    private String indexDetail;
    /*
    *得分
     */
    private String score;
    /*
    *指标类型
     */
    private String indexType;
    /*
    *指标名称
     */
    private String indexTypeName;
    /*
    *数据字典名称
     */
    private static final String INDEX_TYPE = "indexType";

    public String getModularId() {
        return modularId;
    }

    public void setModularId(String modularId) {
        this.modularId = modularId;
    }

    public String getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(String firstIndex) {
        this.firstIndex = firstIndex;
    }

    public String getFirstIndexName() {
        return firstIndexName;
    }

    public void setFirstIndexName(String firstIndexName) {
        this.firstIndexName = firstIndexName;
    }

    public String getSecondIndex() {
        return secondIndex;
    }

    public void setSecondIndex(String secondIndex) {
        this.secondIndex = secondIndex;
    }

    public String getSecondIndexName() {
        return secondIndexName;
    }

    public void setSecondIndexName(String secondIndexName) {
        this.secondIndexName = secondIndexName;
    }

    public String getIndexDetail() {
        return indexDetail;
    }

    public void setIndexDetail(String indexDetail) {
        this.indexDetail = indexDetail;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public String getIndexTypeName() {
        return indexTypeName;
    }

    public void setIndexTypeName(String indexTypeName) {
        this.indexTypeName = indexTypeName;
    }

    /*
    *转换为质检详情
     */
    public static QualityDetail ConvertToDto(QualityIndex qualityIndex, IQualityIndexService iQualityIndexService, ICommonPermissionService iCommonPermissionService){
        QualityDetail qualityDetail = new QualityDetail();
        qualityDetail.setModularId(qualityIndex.getModularId());
        qualityDetail.setFirstIndex(qualityIndex.getFirstIndexId());
        // The parent name is looked up only when the id is non-null, non-empty and resolves to an
        // index. In every other case firstIndexName stays null, since there is no else branch.
        if(qualityIndex.getFirstIndexId() != null&&!qualityIndex.getFirstIndexId().isEmpty()&&iQualityIndexService.selectById(qualityIndex.getFirstIndexId())!=null){
            qualityDetail.setFirstIndexName(iQualityIndexService.selectById(qualityIndex.getFirstIndexId()).getIndexName());
        }
        // The index's own numeric id becomes the second-level id as text, so id 42 gives "42". A
        // null id would give the text "null", because the Object overload of String.valueOf is
        // used.
        qualityDetail.setSecondIndex(String.valueOf(qualityIndex.getId()));
        qualityDetail.setSecondIndexName(qualityIndex.getIndexName());
        qualityDetail.setIndexDetail(qualityIndex.getIndexDetail());
        qualityDetail.setScore(qualityIndex.getScore());
        qualityDetail.setIndexType(qualityIndex.getIndexType());
        // There is no null guard here, unlike in QualityIndexDto. A null index type reaches the
        // dictionary lookup as the text "null", and the result depends on that lookup.
        qualityDetail.setIndexTypeName(iCommonPermissionService.getDictNameByCode(INDEX_TYPE,String.valueOf(qualityIndex.getIndexType())));
        return qualityDetail;
    }
    /*
    *转换为质检详情列表
     */
    public static List<QualityDetail> ConvertToDtoList(List<QualityIndex> qualityIndexList, IQualityIndexService iQualityIndexService,ICommonPermissionService iCommonPermissionService){
        // An empty input gives an empty list; otherwise each index yields one detail row, in
        // order.
        List<QualityDetail> qualityDetailList = new ArrayList<>();
        for(QualityIndex qualityIndex:qualityIndexList){
            qualityDetailList.add(ConvertToDto(qualityIndex,iQualityIndexService,iCommonPermissionService));
        }
        return qualityDetailList;
    }

}
