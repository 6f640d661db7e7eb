// Plain stand-in for the Sobot customer-service SDK's Information (not served by any registry here):
// the settings of a chat session.
package com.sobot.chat.api.model;

public class Information {
    private String appKey;
    private String chooseAdminId;
    private int tranReceptionistFlag;

    public void setApp_key(String appKey) {
        this.appKey = appKey;
    }

    public void setChoose_adminid(String chooseAdminId) {
        this.chooseAdminId = chooseAdminId;
    }

    public void setTranReceptionistFlag(int tranReceptionistFlag) {
        this.tranReceptionistFlag = tranReceptionistFlag;
    }
}
