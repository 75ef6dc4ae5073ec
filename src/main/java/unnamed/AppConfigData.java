/*
 * Holds its values in public fields with no logic. A field left unfilled keeps the Java default of
 * null, false or zero.
 */
package unnamed;

import java.util.List;

/**
 * 服务端下发的基础配置字段（ConfigJsonParser.fillConfig 填写）；账号等应答在此之上加自己的字段。
 */
public class AppConfigData {

    public String appKey;
    public boolean enabled;
    public int mode;
    public int level;
    public SyncState sync;
    public boolean debug;
    public String channel;
    public boolean testMode;
    public List<String> tags;
    public long timestamp;
}
