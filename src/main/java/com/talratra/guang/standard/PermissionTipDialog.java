package com.talratra.guang.standard;

public class PermissionTipDialog {

    public void show(String arg0, String arg1, Object arg2, Object arg3) { }
}
