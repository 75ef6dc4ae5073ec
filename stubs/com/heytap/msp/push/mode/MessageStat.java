// Stand-in for the OPPO (Heytap) push SDK message statistic (not served).
package com.heytap.msp.push.mode;

public class MessageStat {
    private int messageType;
    private String appPackage;
    private String globalId;
    private String taskID;
    private String eventId;
    private String property;
    private String statisticsExtra;
    private String dataExtra;

    public MessageStat(String appPackage, String eventId) {
        this.appPackage = appPackage;
        this.eventId = eventId;
    }

    public MessageStat(int messageType, String appPackage, String globalId, String taskID, String eventId,
                       String property, String statisticsExtra, String dataExtra) {
        this.messageType = messageType;
        this.appPackage = appPackage;
        this.globalId = globalId;
        this.taskID = taskID;
        this.eventId = eventId;
        this.property = property;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }
}
