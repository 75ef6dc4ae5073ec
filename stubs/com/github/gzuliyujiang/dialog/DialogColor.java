// Stand-in for AndroidPicker's dialog module (com.github.gzuliyujiang.dialog, not served in this version/package):
// the colour set of the picker dialogs (held by the project's DialogStyleHolder).
package com.github.gzuliyujiang.dialog;

public class DialogColor {
    public DialogColor() {
    }
}
