/*
 * Carries a recording quality-check record and supplies the business number, name and field labels
 * that AbstractBusinessDTO requires.
 */
package com.veldabex.missiles.modular.credible.dto;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

/**
 * 录音质检
 **/
@Data
public class QualityCheckDTO extends AbstractBusinessDTO{
    /**
     * 主键
     */
    private Long id;
    /**
     * 录音ID
     */
    private String callid;
    /**
     * 质检评语
     */
    private String checkComment;
    /**
     * 复核状态
     */
    private String checkTwice;


    /**
     * The id goes through String.valueOf(Object), so a null id yields the text "null", not an
     * exception.
     */
    @Override
    public String getBusinessNumber(){
        return String.valueOf(id);
    }

    @Override
    public String getBusinessName(){
        return "录音质检";
    }


    /**
     * Only callid and checkComment get labels; id and checkTwice have none.
     */
    private Map<String, String> chineseNames=new HashMap<String,String>(){{
        put("callid","录音ID");
        put("checkComment","质检评语");
    }};

    @Override
    public Map<String, String> getChineseNames() {
        return chineseNames;
    }
}
