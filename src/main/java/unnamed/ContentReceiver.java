/*
 * Inserts received clip content into a TextView's editable text. Each clip item is coerced to
 * styled or plain text according to the payload flags. The first non-null result replaces the
 * current selection, and each later result is inserted at the selection end after a newline.
 * Content from the input method is returned unhandled, and all other content is consumed.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

/**
 * A class that implements the default behavior for inserting content into an editable text
 * field.
 */
public final class ContentReceiver implements OnReceiveContentListener {

    /**
     * Replaces the current selection with the given character sequence and updates the selection
     * accordingly.
     */
    public static void replaceSelection(Editable editable, CharSequence replacement) {
        int selStart = Selection.getSelectionStart(editable);
        int selEnd = Selection.getSelectionEnd(editable);
        // Min and max put the selection ends in order, so a backwards selection (start 7, end 3)
        // becomes the range 3 to 7. Clamping at 0 turns a missing selection (-1, -1) into an
        // insert at offset 0.
        int start = Math.max(0, Math.min(selStart, selEnd));
        int end = Math.max(0, Math.max(selStart, selEnd));
        // Collapsing the cursor to the end before replacing lets it follow the inserted text,
        // which is where later clip items get appended.
        Selection.setSelection(editable, end);
        editable.replace(start, end, replacement);
    }

    /** Coerces a clip item to text, plain text if flag bit 0 is set. */
    public static CharSequence coerceItem(Context context, ClipData.Item item, int flags) {
        return TextCoercer.coerceItemText(context, item, flags);
    }

    public static final class TextCoercer {
        public static CharSequence coerceItemText(Context context, ClipData.Item item, int flags) {
            if ((flags & ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT)!= 0) {
                // Convert everything to plain text.
                CharSequence text = item.coerceToText(context);
                // Turning a Spanned into a String drops its styling spans and keeps only the
                // characters.
                return text instanceof Spanned ? ((Spanned) text).toString() : text;
            } else {
                return item.coerceToStyledText(context);
            }
        }
    }

    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            new StringBuilder().append("onReceive: ").append(payload);
        }

        if (payload.getSource() == ContentInfoCompat.SOURCE_INPUT_METHOD) {
            // Content from this source is returned unconsumed.
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        TextView tv = (TextView) view;
        Editable editable = (Editable) tv.getText();
        Context context = tv.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence coerced = coerceItem(context, clip.getItemAt(i), flags);

            if (coerced != null) {
                if (!didFirst) {
                    replaceSelection(editable, coerced);
                    didFirst = true;
                } else {
                    // The selection end moves past each insert, so later items land in clip order,
                    // each preceded by a newline.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerced);
                }
            }
        }
        // Returning null marks the whole payload as consumed, even when no item coerced to
        // non-null text.
        return null;
    }
}
