/*
 * Sorts VerkQuickTextTaste objects by their first string in natural String order; elements of
 * another type fail the cast.
 */
package beltavia.verkauf.komponente;

import java.util.Comparator;

//##################################################################################################
public class QuickTextTasten1Comparator implements Comparator {
 public int compare(Object wert1, Object wert2) {
   VerkQuickTextTaste f1 = (VerkQuickTextTaste) wert1;
   VerkQuickTextTaste f2 = (VerkQuickTextTaste) wert2;
   return f1.getString1().compareTo(f2.getString1());
 }
 void newMethod() {}
}
