/*
 * One key, label and text-value triple, sent as static or dynamic metadata.
 */
package com.veldabex.missiles.modular.credible.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * credible 字段：英文名、中文名、值
 **/
@Data
@AllArgsConstructor
public class CredibleMetaDTO {
    private String key;
    private String name;
    private String value;
}
