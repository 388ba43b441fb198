/*
 * Maps one row of the KNOWLEDGE_LIST table to a MyBatis-Plus ActiveRecord model: @TableId binds
 * the id, and @TableField binds each other field to its column. Type, publisher, checker and
 * department are kept as raw Long ids, and the check, grounding and valid statuses as string
 * codes. KnowledgeListDto resolves these into display names and formats the two Date fields.
 */
package com.veldabex.missiles.modular.knowledgeList.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.Date;

/**
 * Extending Model gives each instance ActiveRecord-style calls for working on its own row.
 */
@TableName("KNOWLEDGE_LIST")
public class KnowledgeList extends Model<KnowledgeList> {

    private static final long serialVersionUID = 1L;

	/**
	 * ID is the table's primary key column.
	 */
	@TableId("ID")
	private Long id;
    /**
     * 知识名称
     */
	@TableField("K_NAME")
	private String kName;
    /**
     * 知识类型
     */
	@TableField("K_TYPE")
	private Long kType;
    /**
     * 知识关键字
     */
	@TableField("KEYWORDS")
	private String keyWords;
    /**
     * 知识简介
     */
	@TableField("INFO")
	private String info;
    /**
     * 发布人
     */
	@TableField("PUBLISHER")
	private Long publisher;
    /**
     * 发布时间
     */
	@TableField("PUBLISH_TIME")
	private Date publishTime;
    /**
     * 满意度
     */
	@TableField("SATISFIED")
	private String satisfied;
    /**
     * 备注
     */
	@TableField("NOTES")
	private String notes;
    /**
     * 审核状态
     */
	@TableField("CHECK_STATUS")
	private String checkStatus;
    /**
     * 审核负责人
     */
	@TableField("CHECK_STATUS_USER")
	private Long checkStatusUser;
    /**
     * 上架状态
     */
	@TableField("GROUNDING_STATUS")
	private String groundingStatus;
    /**
     * 有效状态
     */
	@TableField("VALID")
	private String valid;
    /**
     * 有效期
     */
	@TableField("VALID_PEROID")
	private Date validPeroid;
    /**
     * 是否有效
     */
	@TableField("ACTIVE")
	private int active;
    /**
     * 归属部门
     */
	@TableField("DEPT_ID")
	private Long deptId ;

	/**
	 * 知识文件
	 */
	@TableField("FILE")
	private String  file;
	

    protected Serializable pkVal() {
        return null;
    }

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getkName() {
		return kName;
	}

	public void setkName(String kName) {
		this.kName = kName;
	}

	/**
	 * Returns the raw type id; null means no type, which the DTO shows as empty text.
	 */
	public Long getkType() {
		return kType;
	}

	public void setkType(Long kType) {
		this.kType = kType;
	}

	public String getKeyWords() {
		return keyWords;
	}

	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * Raw user id of the publisher; the DTO looks it up and shows the user's name.
	 */
	public Long getPublisher() {
		return publisher;
	}

	public void setPublisher(Long publisher) {
		this.publisher = publisher;
	}

	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public String getSatisfied() {
		return satisfied;
	}

	public void setSatisfied(String satisfied) {
		this.satisfied = satisfied;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}

	/**
	 * Holds the checker's user id; the DTO field of the same name holds the resolved name instead.
	 */
	public Long getCheckStatusUser() {
		return checkStatusUser;
	}

	public void setCheckStatusUser(Long checkStatusUser) {
		this.checkStatusUser = checkStatusUser;
	}

	public String getGroundingStatus() {
		return groundingStatus;
	}

	public void setGroundingStatus(String groundingStatus) {
		this.groundingStatus = groundingStatus;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	/**
	 * A null date here is shown by the DTO as permanently valid, not as empty text.
	 */
	public Date getValidPeroid() {
		return validPeroid;
	}

	public void setValidPeroid(Date validPeroid) {
		this.validPeroid = validPeroid;
	}

	public int getActive() {
		return active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	/**
	 * Department id as a Long; the DTO shows it as decimal text and resolves its name.
	 */
	public Long getDeptId() {
		return deptId;
	}

	public void setDeptId(Long deptId) {
		this.deptId = deptId;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
}
