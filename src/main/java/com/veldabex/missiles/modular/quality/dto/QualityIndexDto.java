/*
 * Builds the management view of one quality index. It copies the index's own fields and resolves
 * three ids into display names: the parent index name through the index service, the type name
 * through the permission service's dictionary lookup, and the module name through the module
 * service. A null or unmatched parent id or module id, and a null type, each give an empty string
 * rather than null. ConvertToDtoList maps a list of indexes one by one, in the same order.
 */
package com.veldabex.missiles.modular.quality.dto;

import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.modular.quality.model.QualityIndex;
import com.veldabex.missiles.modular.quality.service.IQualityIndexService;
import com.veldabex.missiles.modular.quality.service.IQualityModularService;

import java.util.ArrayList;
import java.util.List;

/**
 * 质检指标Dto
 */
public class QualityIndexDto {

    /*
    *指标ID
     */
    private Long id;
    /*
    *指标名称
     */
    private String indexName;
    /*
    *级别
     */
    private String level;
    /*
    *一级指标ID
     */
    private String firstIndexId;
    /*
    *一级指标
     */
    private String firstIndex;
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
    *指标类型名称
     */
    private String indexTypeName;
    /*
    *模块ID
     */
    private String modularId;
    /*
    *模块名称
     */
    private String modularName;
    /*
    *指标类型数据字典
     */
    private static final String INDEX_TYPE = "indexType";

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFirstIndexId() {
        return firstIndexId;
    }

    public void setFirstIndexId(String firstIndexId) {
        this.firstIndexId = firstIndexId;
    }

    public String getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(String firstIndex) {
        this.firstIndex = firstIndex;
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

    public String getModularId() {
        return modularId;
    }

    public void setModularId(String modularId) {
        this.modularId = modularId;
    }

    public String getModularName() {
        return modularName;
    }

    public void setModularName(String modularName) {
        this.modularName = modularName;
    }

    /*
    *转换为质检指标详情
     */
    public static QualityIndexDto ConvertToDto(QualityIndex qualityIndex, IQualityIndexService iQualityIndexService, IQualityModularService iQualityModularService, ICommonPermissionService iCommonPermissionService){
        QualityIndexDto qualityIndexDto = new QualityIndexDto();
        qualityIndexDto.setId(qualityIndex.getId());
        qualityIndexDto.setIndexName(qualityIndex.getIndexName());
        qualityIndexDto.setLevel(qualityIndex.getLevel());
        qualityIndexDto.setFirstIndexId(qualityIndex.getFirstIndexId());
        // With a null parent id, or one that matches no index, firstIndex is "". Unlike
        // QualityDetail, this branch still sends an empty-string id to selectById.
        if(qualityIndex.getFirstIndexId()!=null&&iQualityIndexService.selectById(qualityIndex.getFirstIndexId())!=null){
            qualityIndexDto.setFirstIndex(iQualityIndexService.selectById(qualityIndex.getFirstIndexId()).getIndexName());
        }else{
            qualityIndexDto.setFirstIndex("");
        }
        qualityIndexDto.setIndexDetail(qualityIndex.getIndexDetail());
        qualityIndexDto.setScore(qualityIndex.getScore());
        qualityIndexDto.setIndexType(qualityIndex.getIndexType());
        // A null type is handled before the lookup, so the dictionary is never queried with the
        // text "null". A non-null type code is passed unchanged, because String.valueOf returns a
        // String argument as it is.
        if(qualityIndex.getIndexType() == null){
            qualityIndexDto.setIndexTypeName("");
        }else {
            qualityIndexDto.setIndexTypeName(iCommonPermissionService.getDictNameByCode(INDEX_TYPE,String.valueOf(qualityIndex.getIndexType())));
        }
        qualityIndexDto.setModularId(qualityIndex.getModularId());
        // This follows the same two-step pattern as the parent index: first an existence check,
        // then a read of the name. A null or unknown module id leaves modularName as "".
        if(qualityIndex.getModularId()!=null&&iQualityModularService.selectById(qualityIndex.getModularId())!=null){
            qualityIndexDto.setModularName(iQualityModularService.selectById(qualityIndex.getModularId()).getModularName());
        }else{
            qualityIndexDto.setModularName("");
        }
        return qualityIndexDto;
    }
    /*
    *转换为质检指标详情列表
     */
    public static List<QualityIndexDto> ConvertToDtoList(List<QualityIndex> qualityIndexList,IQualityIndexService iQualityIndexService, IQualityModularService iQualityModularService, ICommonPermissionService iCommonPermissionService){
        // Each index costs up to five service calls: two for the parent, one dictionary lookup and
        // two for the module. So a list of 20 indexes can mean up to 100 lookups.
        List<QualityIndexDto> qualityIndexDtoList = new ArrayList<>();
        for(QualityIndex qualityIndex:qualityIndexList){
            qualityIndexDtoList.add(ConvertToDto(qualityIndex,iQualityIndexService,iQualityModularService,iCommonPermissionService));
        }
        return qualityIndexDtoList;
    }
}
