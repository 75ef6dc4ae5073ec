package com.talratra.guang.statistics.cache.repository;

/**
 * One cached statistics event (table `Stat` of StatDatabase): its id, the channel it goes to,
 * the event as JSON and when it happened (ms).
 */
public class Stat {

    public String sessionId;
    public String channel;
    public String content;
    public long time;
}
