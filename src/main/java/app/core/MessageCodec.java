/*
 * Contract for codecs that read a value or write one through a message input, output and parse
 * context.
 */
package app.core;

public interface MessageCodec {
    Object read(MessageInput messageInput, MessageOutput messageOutput, ParseContext parseContext) throws InvalidProtocolException, SerializationException;

    void write(MessageInput messageInput, MessageOutput messageOutput, ParseContext parseContext) throws InvalidProtocolException;
}
