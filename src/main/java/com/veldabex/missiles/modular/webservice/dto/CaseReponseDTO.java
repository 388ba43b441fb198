package com.veldabex.missiles.modular.webservice.dto;

import lombok.Data;

/**
 * 交换平台应答报文的内容
 */
@Data
public class CaseReponseDTO {
    /**
     * bizBody fills BizBody in CaseParseUtils.HEADER. target fills the ExchangeSponsor node, local
     * the Target node and next the NextPartner node.
     */
    private String bizBody;
    private NodeDTO local;
    private NodeDTO target;
    private NodeDTO next;
}
