/*
 * Fixes the credible-business categories, each bundling a category label, public key, project name
 * and version. CredibleBaseDTO's enum constructor copies category, version and public key from one
 * constant; the project name is not copied there.
 */
package com.veldabex.missiles.modular.credible.enums;

/**
 * 可信业务类别及其公钥、项目名和版本
 **/
public enum CredibleEnums {
    /**
     * All six constants share the same project name and version.
     */
    CALL_CUSTOMER("客户", "YOUR_CUSTOMER_PUBLIC_KEY", "呼叫中心专项", "1.1.1"),
    CALL_BLACK("黑名单", "YOUR_BLACKLIST_PUBLIC_KEY", "呼叫中心专项", "1.1.1"),
    CALL_SOUND("录音", "YOUR_SOUND_PUBLIC_KEY", "呼叫中心专项", "1.1.1"),
    CALL_QUALITY_CHECK("质检录音", "YOUR_QUALITY_CHECK_PUBLIC_KEY", "呼叫中心专项", "1.1.1"),
    CALL_KNOWLEDGE("知识库", "YOUR_KNOWLEDGE_PUBLIC_KEY", "呼叫中心专项", "1.1.1"),
    CALL_CASE("事件", "YOUR_CASE_PUBLIC_KEY", "呼叫中心专项", "1.1.1");

    private String category;
    private String publicKey;
    private String itemName;
    private String version;

    CredibleEnums(String category, String publicKey, String itemName, String version) {
        this.category = category;
        this.publicKey = publicKey;
        this.itemName = itemName;
        this.version = version;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Setters change the shared constant itself, so a change is seen by every later caller in the
     * same JVM, including new CredibleBaseDTO instances.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
