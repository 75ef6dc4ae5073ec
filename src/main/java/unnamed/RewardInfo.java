/*
 * Wraps the reward Bundle and reads each reward or error field under its fixed key. A null Bundle
 * is replaced by an empty one, so every getter still works.
 */
package unnamed;

import android.os.Bundle;

/**
 * 穿山甲激励视频 onRewardArrived 带回的奖励信息（Bundle 里的奖励名、数量、建议比例，失败时的错误码和说明）
 */
public class RewardInfo {

    /** SDK 的 Bundle 键 */
    public static final String KEY_ERROR_CODE = "reward_extra_key_error_code";
    public static final String KEY_ERROR_MSG = "reward_extra_key_error_msg";
    public static final String KEY_REWARD_NAME = "reward_extra_key_reward_name";
    public static final String KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount";
    public static final String KEY_REWARD_PROPOSE = "reward_extra_key_reward_propose";

    private final Bundle data;

    public RewardInfo(Bundle data) {
        // With an empty Bundle the int and float getters return 0 and the string getters return
        // null, instead of throwing.
        this.data = data != null ? data : new Bundle();
    }

    public int getErrorCode() { return data.getInt(KEY_ERROR_CODE); }
    public String getErrorMessage() { return data.getString(KEY_ERROR_MSG); }
    public int getRewardAmount() { return data.getInt(KEY_REWARD_AMOUNT); }
    /** 进阶奖励的建议比例 */
    public float getRewardExtra() { return data.getFloat(KEY_REWARD_PROPOSE); }
    public String getRewardName() { return data.getString(KEY_REWARD_NAME); }
}
