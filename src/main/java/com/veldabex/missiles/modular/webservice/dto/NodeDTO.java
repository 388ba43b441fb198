package com.veldabex.missiles.modular.webservice.dto;

import lombok.Data;

/**
 * 交换节点信息
 */
@Data
public class NodeDTO {
    /**
     * Every field is a String placed into the envelope as text, ports included. The local node's
     * port is never used, because the template writes an empty Port there.
     */
    private String appId;
    private String nodeName;
    private String nodeCode;
    private String orgId;
    private String serviceEndpoint;
    private String port;
    private String mqHost;
    private String mqPort;
}
