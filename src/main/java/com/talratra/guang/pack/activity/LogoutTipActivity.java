package com.talratra.guang.pack.activity;

public final class LogoutTipActivity {
}
