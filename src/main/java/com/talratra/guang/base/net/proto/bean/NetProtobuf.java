/*
 * Builds the Response descriptor once at class load and wraps each parsed DynamicMessage in
 * Response. Response adds typed getters and forwards every Message method to the wrapped message.
 * Bytes can be parsed either with Response.parseFrom or with the shared parser from parser(). Both
 * use the same descriptor, so the getters can look fields up by number. The payload in data stays
 * as raw bytes for the caller to decode with the type it expects.
 */
package com.talratra.guang.base.net.proto.bean;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Map;

/**
 * The framework server's protobuf envelope: Response { int32 code = 1; string msg = 2; bytes data = 3; }
 * (code 0 = success, data = the payload message). The message type is described at run time and read
 * through DynamicMessage, so no generated code is needed.
 */
public final class NetProtobuf {

    /**
     * Being a static field, it is set before any Response is parsed. A build failure here surfaces
     * as ExceptionInInitializerError on first use of the class.
     */
    private static final Descriptors.Descriptor RESPONSE_DESCRIPTOR = buildResponseDescriptor();

    private NetProtobuf() {
    }

    /**
     * Assembles a proto3 file with one message and no dependencies, hence the empty dependency
     * array. The name given to findMessageTypeByName must match setName, or null is returned.
     */
    private static Descriptors.Descriptor buildResponseDescriptor() {
        DescriptorProtos.DescriptorProto response = DescriptorProtos.DescriptorProto.newBuilder()
                .setName("Response")
                .addField(field("code", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("msg", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("data", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES))
                .build();
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("net_protobuf.proto")
                .setSyntax("proto3")
                .addMessageType(response)
                .build();
        try {
            return Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0])
                    .findMessageTypeByName("Response");
        } catch (Descriptors.DescriptorValidationException e) {
            // Wrapping the checked validation exception unchecked lets this method serve as a
            // static field initialiser.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every field is singular and LABEL_OPTIONAL. Under proto3 this means an absent field reads
     * back as its default: 0, an empty string or empty bytes.
     */
    private static DescriptorProtos.FieldDescriptorProto field(String name, int number,
                                                               DescriptorProtos.FieldDescriptorProto.Type type) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setType(type)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .build();
    }

    /**
     * Wraps DynamicMessage instead of extending it, so it can carry its own getters and parser
     * while the wrapped message does the encoding. Both the wrapper and the wrapped message are
     * immutable.
     */
    public static final class Response extends AbstractMessage {
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(DynamicMessage.getDefaultInstance(RESPONSE_DESCRIPTOR).getParserForType()
                        .parsePartialFrom(input, extensionRegistry));
            }
        };

        private final DynamicMessage message;

        private Response(DynamicMessage message) {
            this.message = message;
        }

        /**
         * Malformed bytes throw InvalidProtocolBufferException. An empty array parses to code 0,
         * an empty msg and empty data.
         */
        public static Response parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return new Response(DynamicMessage.parseFrom(RESPONSE_DESCRIPTOR, bytes));
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        /**
         * The Integer cast holds because field 1 is declared int32. An absent code reads as 0.
         */
        public int getCode() {
            return (Integer) message.getField(RESPONSE_DESCRIPTOR.findFieldByNumber(1));
        }

        public String getMsg() {
            return (String) message.getField(RESPONSE_DESCRIPTOR.findFieldByNumber(2));
        }

        /**
         * Returns empty bytes when data is absent.
         */
        public ByteString getData() {
            return (ByteString) message.getField(RESPONSE_DESCRIPTOR.findFieldByNumber(3));
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return RESPONSE_DESCRIPTOR;
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return message.getAllFields();
        }

        @Override
        public boolean hasField(Descriptors.FieldDescriptor field) {
            return message.hasField(field);
        }

        @Override
        public Object getField(Descriptors.FieldDescriptor field) {
            return message.getField(field);
        }

        @Override
        public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
            return message.getRepeatedFieldCount(field);
        }

        @Override
        public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
            return message.getRepeatedField(field, index);
        }

        @Override
        public UnknownFieldSet getUnknownFields() {
            return message.getUnknownFields();
        }

        /**
         * Builds a new wrapper on each call; these instances are equal in content but are not the
         * same object.
         */
        @Override
        public Response getDefaultInstanceForType() {
            return new Response(DynamicMessage.getDefaultInstance(RESPONSE_DESCRIPTOR));
        }

        @Override
        public boolean isInitialized() {
            return message.isInitialized();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            message.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            return message.getSerializedSize();
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        /**
         * Both builder methods return DynamicMessage builders, so build() yields a DynamicMessage,
         * not a Response.
         */
        @Override
        public Message.Builder newBuilderForType() {
            return message.newBuilderForType();
        }

        @Override
        public Message.Builder toBuilder() {
            return message.toBuilder();
        }
    }
}
