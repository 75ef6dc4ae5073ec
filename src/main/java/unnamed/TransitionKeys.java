package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class TransitionKeys {
    static {
        String name = TypedValues.MotionScene.NAME;
    }

    // Maps a MotionScene attribute name to its id, or -1 if unknown
    public static int keyToCode(String attr) {
        int i = -1;

        switch (attr) {
            case "defaultDuration":
                i = 600;
                break;
            case "layoutDuringTransition":
                i = 601;
                break;
            default:
                break;
        }

        return i;
    }

    // Maps an attribute id to its value type, or -1 if unknown
    public static int codeToKey(int type) {
        int i = -1;
        switch (type) {
            case 600:
                i = 2;
                break;
            case 601:
                i = 1;
                break;
            default:
                break;
        }

        return i;
    }
}
