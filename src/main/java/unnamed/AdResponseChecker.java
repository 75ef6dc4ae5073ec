package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class AdResponseChecker extends AbstractAdValidator {

    @Override
    public boolean checkResponse(Context context, String response) {
        try {
            // Text that is not a JSON object throws here, which the catch below turns into a false
            // result.
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString(StringDecoder.decode("", ""));
            // optString returns an empty string when the key is absent, so a missing field is
            // rejected before the comparison.
            if (!TextUtils.isEmpty(code) && code.equals(StringDecoder.decode("", ""))) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when parsing fails or the field does not match.
        return false;
    }
}
