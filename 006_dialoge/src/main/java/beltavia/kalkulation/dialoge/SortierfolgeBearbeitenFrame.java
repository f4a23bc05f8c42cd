/*
 * Takes the schickimicki SortierfolgeBearbeitenFrame unchanged except that getZugriffslogikName
 * returns KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge;

//**** Frame zum Bearbeiten einer Sortierfolge
public class SortierfolgeBearbeitenFrame extends beltavia.system.schickimicki.SortierfolgeBearbeitenFrame {

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
