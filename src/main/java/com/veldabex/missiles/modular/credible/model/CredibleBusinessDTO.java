/*
 * Business block of an upload payload, filled from the credible type and the business DTO.
 */
package com.veldabex.missiles.modular.credible.model;

import lombok.Data;

/**
 * credible 业务信息
 **/
@Data
public class CredibleBusinessDTO {
    private String itemName;
    private String businessName;
    private String businessNumber;
    private String modelKey;
    private String modelKeyName;
}
