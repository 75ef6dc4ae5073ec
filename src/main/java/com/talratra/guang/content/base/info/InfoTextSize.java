package com.talratra.guang.content.base.info;

public final class InfoTextSize {
}
