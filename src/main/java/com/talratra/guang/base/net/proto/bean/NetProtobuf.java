package com.talratra.guang.base.net.proto.bean;

public class NetProtobuf {

    public static class Response {
    }
}
