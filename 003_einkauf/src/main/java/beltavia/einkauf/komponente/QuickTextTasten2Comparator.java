/*
 * Orders TwQuickTextTaste objects by getName2; the raw Comparator casts both arguments, so any
 * other type throws ClassCastException.
 */
package beltavia.einkauf.komponente;

import java.util.Comparator;

public class QuickTextTasten2Comparator implements Comparator {
    //-----------------------------------------------------------------------
    public int compare(Object o1, Object o2) {
	return ((TwQuickTextTaste) o1).getName2().compareTo(((TwQuickTextTaste) o2).getName2());
    }
    void newMethod() {
    }
}
