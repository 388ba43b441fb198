/*
 * main runs syncIncrementalDataService; none of the three static methods does anything as written.
 */
package com.veldabex.missiles.config;

public class OrgTest {


    public static void main(String[] args) {
        syncIncrementalDataService();
    }

    public static void parseOrg(){
    }


    public static void syncPremisson(String infoTypeId){
    }


    public static void syncIncrementalDataService(){
    }

}
