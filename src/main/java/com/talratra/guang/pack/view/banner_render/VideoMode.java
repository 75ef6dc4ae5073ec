package com.talratra.guang.pack.view.banner_render;

public class VideoMode {
}
