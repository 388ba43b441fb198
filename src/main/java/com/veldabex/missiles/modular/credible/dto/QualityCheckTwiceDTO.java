/*
 * Carries a recording review (second check) and supplies the business number, name and field
 * labels required by AbstractBusinessDTO.
 */
package com.veldabex.missiles.modular.credible.dto;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

/**
 * 录音复核DTO
 **/
@Data
public class QualityCheckTwiceDTO extends AbstractBusinessDTO{
    private Long id;
    private String checkComment;
    private String checkTwice;


    @Override
    public String getBusinessNumber(){
        return String.valueOf(id);
    }

    @Override
    public String getBusinessName(){
        return "录音复核";
    }

    /**
     * Labels cover checkComment and checkTwice; id has none, and each instance builds its own map.
     */
    private Map<String, String> chineseNames=new HashMap<String,String>(){{
        put("checkComment","质检评语");
        put("checkTwice","复核状态");
    }};

    @Override
    public Map<String, String> getChineseNames() {
        return chineseNames;
    }
}
