// Stand-in for SimplifySpan (com.github.iwgang:simplifyspan), not served for the support library;
// only the members this app calls.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

/**
 * Builds styled text from a plain text, with label units put in front of it.
 */
public class SimplifySpanBuild {
    private final SpannableStringBuilder mBuilder;

    public SimplifySpanBuild(String text) {
        mBuilder = new SpannableStringBuilder(text == null ? "" : text);
    }

    /** Puts the unit's label before everything built so far. */
    public SimplifySpanBuild appendToFirst(SpecialLabelUnit unit) {
        mBuilder.insert(0, unit.getText());
        mBuilder.setSpan(unit, 0, unit.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return mBuilder;
    }
}
