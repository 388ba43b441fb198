/*
 * All fields arrive as text, including id and deptId, so callers convert them before use.
 */
package com.veldabex.missiles.modular.knowledgeList.dto;

import lombok.Data;

/**
 * 知识新增、修改的请求体
 */
@Data
public class KnowledgeBody {
    private String id;
    private String name;
    private String type;
    private String keywords;
    private String info;
    private String deptId;
    private String file;
}
