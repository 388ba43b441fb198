/*
 * Holds a credible baseline payload: category, version and public key, plus business data, a
 * business event and static and dynamic metadata lists.
 */
package com.veldabex.missiles.modular.credible.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.veldabex.missiles.modular.credible.enums.CredibleEnums;
import lombok.Data;

import java.util.List;

/**
 * 可信基线支撑类
 **/
@Data
public class CredibleBaseDTO {
    private String category;
    private String version;
    private String publicKey;
    private CredibleBusinessDTO business;
    private CredibleBusinessEventDTO businessEvent;
    /**
     * Fastjson reads and writes this list under the key "static", a Java keyword that cannot be a
     * field name.
     */
    @JSONField(name = "static")
    private List<CredibleMetaDTO> staticMetas;
    private List<CredibleMetaDTO> dynamic;

    public CredibleBaseDTO() {
    }

    public CredibleBaseDTO(CredibleEnums credibleEnums) {
        this.category=credibleEnums.getCategory();
        this.version= credibleEnums.getVersion();
        this.publicKey=credibleEnums.getPublicKey();
    }
}
