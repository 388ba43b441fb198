/*
 * Display rows for quality modules. The converter copies each module's fields, resolves the
 * creator's name from userId through the permission service, and formats the creation time as
 * text. A missing user or a missing time becomes an empty string, so every row holds a string in
 * both places.
 */
package com.veldabex.missiles.modular.quality.dto;

import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.modular.quality.model.QualityModular;
import com.veldabex.missiles.modular.system.model.User;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * 质检模块列表
 */
public class QualityModularList {

    private Long id;

    private String modularName;

    private String description;

    private String score;

    private String status;

    private String userName;

    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModularName() {
        return modularName;
    }

    public void setModularName(String modularName) {
        this.modularName = modularName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * FastDateFormat instances can be shared across threads, so one static formatter serves every
     * conversion. It prints year-month-day, then 24-hour time to the second.
     */
    public final static FastDateFormat sdf = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");

    /*
    *转换为质检模块列表
     */
    public static List<QualityModularList> ConvertToModularListList(List<QualityModular> qualityModulars, ICommonPermissionService iCommonPermissionService) {
        // Builds one row per module in input order. A null list throws NullPointerException.
        List<QualityModularList> qualityModularLists = new ArrayList<>();
        for (QualityModular qualityModular : qualityModulars) {
            QualityModularList qualityModularList = new QualityModularList();
            qualityModularList.setId(qualityModular.getId());
            qualityModularList.setModularName(qualityModular.getModularName());
            qualityModularList.setDescription(qualityModular.getDescription());
            qualityModularList.setScore(qualityModular.getScore());
            qualityModularList.setStatus(qualityModular.getStatus());
            // String.valueOf turns a null userId into the text "null", and that text is what the
            // lookup receives. The second argument is always null.
            User user = iCommonPermissionService.getUserById(String.valueOf(qualityModular.getUserId()), null);
            // If no user is found, the name is set to the empty string and no exception is raised.
            qualityModularList.setUserName(user != null ? user.getName() : "");
            // A null createTime gives an empty string; any other value goes through the shared
            // formatter.
            qualityModularList.setCreateTime(qualityModular.getCreateTime() != null ? sdf.format(qualityModular.getCreateTime()) : "");
            qualityModularLists.add(qualityModularList);
        }
        return qualityModularLists;
    }
}
