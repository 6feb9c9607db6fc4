/*
 * Walks backward through a character sequence and returns the Unicode bidirectional class of each
 * code point before the cursor. A static table filled once from Character.getDirectionality serves
 * chars below 1792 without a library call. Each call moves index back and records the char it read
 * in lastChar.
 */
package app.core;

public final class BidiScanner {

   public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
   public int index;
   public char lastChar;
   public final CharSequence text;
   public final int length;

   static {
      for (int i = 0; i < 1792; ++i) {
         DIRECTIONALITY_TABLE[i] = (byte) Character.getDirectionality(i);
      }
   }

   public BidiScanner(CharSequence text) {
      this.text = text;
      this.length = text.length();
   }

   public final byte previousDirectionality() {
      // The caller must keep index above zero; at zero, charAt throws.
      this.lastChar = this.text.charAt(this.index - 1);
      // A low surrogate may end a pair, so codePointBefore reads the whole code point and
      // charCount steps back by one or two chars.
      if (Character.isLowSurrogate(this.lastChar)) {
         int codePoint = Character.codePointBefore(this.text, this.index);
         this.index -= Character.charCount(codePoint);
         return Character.getDirectionality(codePoint);
      } else {
         --this.index;
         return this.lastChar < 1792 ? DIRECTIONALITY_TABLE[this.lastChar]
               : Character.getDirectionality(this.lastChar);
      }
   }
}
