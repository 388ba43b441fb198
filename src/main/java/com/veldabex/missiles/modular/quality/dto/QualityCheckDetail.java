/*
 * Builds the history-detail view of one quality check. It copies the comment and the score
 * breakdown from the check and replaces the stored module id with that module's name, looked up
 * through the module service passed in. The list method applies the same conversion to each check
 * in turn.
 */
package com.veldabex.missiles.modular.quality.dto;

import com.veldabex.missiles.modular.quality.model.QualityCheck;
import com.veldabex.missiles.modular.quality.service.IQualityModularService;

import java.util.ArrayList;
import java.util.List;

/**
 * 质检历史详情
 */
public class QualityCheckDetail {

    /*
    *质检点评
     */
    private String checkComment;
    /*
    *质检模块
     */
    private String checkModular;
    /*
    *打分情况
     */
    private String scoreSituation;

    public String getCheckComment() {
        return checkComment;
    }

    public void setCheckComment(String checkComment) {
        this.checkComment = checkComment;
    }

    public String getCheckModular() {
        return checkModular;
    }

    public void setCheckModular(String checkModular) {
        this.checkModular = checkModular;
    }

    public String getScoreSituation() {
        return scoreSituation;
    }

    public void setScoreSituation(String scoreSituation) {
        this.scoreSituation = scoreSituation;
    }

    /*
   *转换为质检历史详情
   */
    public static QualityCheckDetail ConvertToDto(QualityCheck qualityCheck,IQualityModularService iQualityModularService){
        QualityCheckDetail qualityCheckDetail = new QualityCheckDetail();
        qualityCheckDetail.setCheckComment(qualityCheck.getCheckComment());
        // The module is fetched twice, once to test that it exists and once to read its name. A
        // null id, or an id with no matching module, yields an empty name rather than null.
        if(qualityCheck.getCheckModular()!=null&&iQualityModularService.selectById(qualityCheck.getCheckModular())!=null){
            qualityCheckDetail.setCheckModular(iQualityModularService.selectById(qualityCheck.getCheckModular()).getModularName());
        }else{
            qualityCheckDetail.setCheckModular("");
        }
        qualityCheckDetail.setScoreSituation(qualityCheck.getScoreSituation());
        return qualityCheckDetail;
    }
    /*
    *转换为质检历史详情列表
     */
    public static List<QualityCheckDetail> ConvertToDtoList(List<QualityCheck> qualityCheckList,IQualityModularService iQualityModularService){
        // An empty input list gives an empty result. Otherwise the result holds one detail per
        // check, in input order.
        List<QualityCheckDetail> qualityCheckDetailList = new ArrayList<>();
        for(QualityCheck qualityCheck:qualityCheckList){
            qualityCheckDetailList.add(ConvertToDto(qualityCheck,iQualityModularService));
        }
        return qualityCheckDetailList;
    }
}
