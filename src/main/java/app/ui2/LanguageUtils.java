/*
 * Lookup helpers that map an AppLanguage back to the Language entry that carries it.
 */
package app.ui2;

import app.wallpaper.data2.g5_2;

import java.util.Iterator;

public abstract class LanguageUtils {
    /**
     * Every Language entry, in declaration order.
     */
    public static final kotlin.enums.EnumEntries languages = Language.ENTRIES;

    public static final Language findLanguage(AppLanguage appLanguage) {
        g5_2.M(appLanguage, "<this>");
        // Linear scan that returns the first Language whose appLanguage is the same instance, or
        // null when none matches.
        Iterator<Object> it = languages.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Language) next).appLanguage == appLanguage) {
                break;
            }
        }
        return (Language) next;
    }
}
