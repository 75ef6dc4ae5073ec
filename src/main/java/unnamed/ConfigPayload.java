package unnamed;

import java.util.List;

/**
 * The package lists of the remote config: as the JSON parser fills them (white list, black list, hosts) and as the
 * config manager reads them (primary, backup and valid keys).
 */
public class ConfigPayload {
    public List<String> whiteList;
    public List<String> blackList;
    public List<String> hosts;
    public List<String> primaryKeys;
    public List<String> backupKeys;
    public List<String> validKeys;

    public ConfigPayload() {
    }
}
