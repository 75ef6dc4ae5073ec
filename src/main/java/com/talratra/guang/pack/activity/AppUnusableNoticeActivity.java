package com.talratra.guang.pack.activity;

public final class AppUnusableNoticeActivity {
}
