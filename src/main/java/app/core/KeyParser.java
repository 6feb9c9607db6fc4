/*
 * Turns a stored key template into KeyParameters. The template is serialized and parsed back into
 * a KeyTemplateProto. Its type URL is checked to be printable ASCII and turned into a byte id. The
 * global serialization registry is then asked for a parser registered under that id and
 * ParametersSerialization. If one exists, its result is returned; otherwise the serialization
 * itself is wrapped in ProtoBackedParameters.
 */
package app.core;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyParser {

   public final KeyTemplateProto keyProto;

   public KeyParser(KeyTemplateProto keyProto) {
      this.keyProto = keyProto;
   }

   public final KeyParameters parseKey() throws GeneralSecurityException {
      GeneratedMessageBase message = null;
      try {
         message = keyProto;
         if (message == null) {
            // With no template, the registry's serialization of null supplies one, and a
            // GeneralSecurityException there is rethrown as RemoteWrapperException.
            message = ((ParametersSerialization)GlobalSerializations.INSTANCE.serialize(null)).template;
         }
      } catch (GeneralSecurityException e) {
         throw new RemoteWrapperException("Parsing parameters failed in getProto(). You probably want to call some Tink register function for null", e);
      }

      KeyTemplateProto template;
      try {
         // Round-tripping through bytes yields a KeyTemplateProto whichever source message came
         // from; unreadable bytes become a GeneralSecurityException.
         template = KeyTemplateProto.parseFrom(message.toByteArray(), ExtensionLookup.EMPTY);
      } catch (IOException e) {
         throw new GeneralSecurityException("Failed to parse proto", e);
      }

      GlobalSerializations registry = GlobalSerializations.INSTANCE;
      String typeUrl = template.getTypeUrl();
      int marker = AsciiConversion.MARKER;
      byte[] typeUrlBytes = new byte[typeUrl.length()];

      // the type URL must consist of printable ASCII only
      for(int index = 0; index < typeUrl.length(); ++index) {
         char character = typeUrl.charAt(index);
         // Accepts '!' through '~' only, so a space or a non-ASCII character fails; for example,
         // "type url" is rejected at the space.
         if (character >= '!' && character <= '~') {
            typeUrlBytes[index] = (byte)character;
         } else {
            StringBuilder errorMessage = new StringBuilder("Not a printable ASCII character: ");
            errorMessage.append(character);
            throw new GeneralSecurityException(errorMessage.toString());
         }
      }

      ByteSequence objectId = ByteSequence.copyFrom(typeUrlBytes);
      ParametersSerialization serialization = new ParametersSerialization(template, objectId);
      // registryRef.get() returns the current registry; this first read only decides whether a
      // parser exists.
      HandlerRegistry snapshot = (HandlerRegistry)registry.registryRef.get();
      snapshot.getClass();
      ParserKey key = new ParserKey(objectId, ParametersSerialization.class);
      if (!snapshot.parametersParsers.containsKey(key)) {
         return new ProtoBackedParameters(serialization);
      } else {
         // The registry is read again here, so if the parser is gone by this read the call fails
         // with GeneralSecurityException instead of falling back.
         HandlerRegistry currentSnapshot = (HandlerRegistry)registry.registryRef.get();
         currentSnapshot.getClass();
         ParserKey currentKey = new ParserKey(objectId, ParametersSerialization.class);
         HashMap parsers = currentSnapshot.parametersParsers;
         if (!parsers.containsKey(currentKey)) {
            String errorMessage = StringFormats.concat("No Parameters Parser for requested key type ", currentKey.toString(), " available");
            throw new GeneralSecurityException(errorMessage);
         } else {
            ParametersParserEntry entry = (ParametersParserEntry)parsers.get(currentKey);
            return (KeyParameters)(entry.parser.parse(serialization));
         }
      }
   }
}
