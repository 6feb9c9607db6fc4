package app.core;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's EmojiCompat.InitCallback under the name the renamed emoji code uses. */
public abstract class EmojiInitCallback extends EmojiCompat.InitCallback {
}
