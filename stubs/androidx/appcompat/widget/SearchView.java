// Stand-in for appcompat's SearchView, served only as an Android archive that needs its resource
// tables; it holds just the nested search field.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/**
 * Unlike appcompat's SearchView, this is not a view.
 */
public class SearchView {

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
