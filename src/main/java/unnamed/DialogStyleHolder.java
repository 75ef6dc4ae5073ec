/*
 * Process-wide static holder for a dialog style number and a shared DialogColor, which are read
 * and replaced through static accessors.
 */
package unnamed;

import com.github.gzuliyujiang.dialog.DialogColor;

public final class DialogStyleHolder {
    public static int style;

    public static DialogColor dialogColor;

    // 正常初始化
    static {
        dialogColor = new DialogColor();
    }

    public static DialogColor getDialogColor() {
        // setDialogColor can store null, so the getter builds a default instance again instead of
        // returning null.
        if(dialogColor==null) {
            dialogColor = new DialogColor();
        }
        return dialogColor;
    }

    public static void setStyle(int style) {
        DialogStyleHolder.style = style;
    }

    public static void setDialogColor(DialogColor dialogColor) {
        DialogStyleHolder.dialogColor =dialogColor;
    }

    public static int getStyle() {
        return style;
    }
}
