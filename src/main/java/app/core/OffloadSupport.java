/*
 * Turns the platform's offload support level for a format and its attributes into an OffloadInfo,
 * and reports gapless support only on newer SDKs.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class OffloadSupport {
   public static OffloadInfo getOffloadMode(AudioFormat format, AudioAttributes attributes, boolean speedChangeSupported) {
      int support = AudioManager.getPlaybackOffloadSupport(format, attributes);
      // 0 is the platform's not-supported level, which maps to the shared UNSUPPORTED instance.
      if (support == 0) {
         return OffloadInfo.UNSUPPORTED;
      } else {
         OffloadInfoBuilder builder = new OffloadInfoBuilder();
         boolean gapless;
         // Level 2, gapless support, counts only when SDK_INT is above 32; level 1 or an older SDK
         // gives false.
         if (LimitConstants.SDK_INT > 32 && support == 2) {
            gapless = true;
         } else {
            gapless = false;
         }

         builder.formatSupported = true;
         builder.gaplessSupported = gapless;
         builder.speedChangeSupported = speedChangeSupported;
         return builder.build();
      }
   }
}
