/*
 * Display view of a knowledge type. It copies the stored fields and adds the department name,
 * resolved through a permission service. The static converters build one DTO from an entity, or a
 * list from a list, calling the service once for each entity that has a department.
 */
package com.veldabex.missiles.modular.knowledgeType.dto;

import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.modular.knowledgeType.model.KnowledgeType;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain bean with hand-written accessors. Compared with the entity, it drops the active flag and
 * adds deptName.
 */
public class KnowledgeTypeDto {

    private Long id;

    private String typeName;

    private Long pid;

    private String pids;

    /**
     * An int, as in the entity, so it is never null and defaults to 0.
     */
    private int level;

    private Long deptId;

    private String deptName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * knowledgeType must not be null. The service is called only when deptId is set, so it may be
     * null if no type has a department.
     */
    public static KnowledgeTypeDto ConvertToDto(KnowledgeType knowledgeType, ICommonPermissionService iCommonPermissionService) {
        KnowledgeTypeDto knowledgeTypeDto = new KnowledgeTypeDto();
        knowledgeTypeDto.setId(knowledgeType.getId());
        knowledgeTypeDto.setTypeName(knowledgeType.getTypeName());
        knowledgeTypeDto.setPid(knowledgeType.getPid());
        knowledgeTypeDto.setPids(knowledgeType.getPids());
        knowledgeTypeDto.setLevel(knowledgeType.getLevel());
        knowledgeTypeDto.setDeptId(knowledgeType.getDeptId());
        // With a null deptId there is no lookup and deptName is set to the empty string, so
        // display code always receives a string.
        if (knowledgeType.getDeptId() != null) {
            knowledgeTypeDto.setDeptName(iCommonPermissionService.getDeptName(knowledgeType.getDeptId()));
        } else {
            knowledgeTypeDto.setDeptName("");
        }
        return knowledgeTypeDto;
    }

    /**
     * Keeps the input order and size, and an empty list gives an empty list. A null list throws
     * NullPointerException, and each element with a deptId costs one department lookup.
     */
    public static List<KnowledgeTypeDto> ConvertToDtoList(List<KnowledgeType> knowledgeTypeList, ICommonPermissionService iCommonPermissionService) {
        List<KnowledgeTypeDto> knowledgeTypeDtoList = new ArrayList<>();
        for (KnowledgeType knowledgeType : knowledgeTypeList) {
            knowledgeTypeDtoList.add(ConvertToDto(knowledgeType, iCommonPermissionService));
        }
        return knowledgeTypeDtoList;
    }
}
