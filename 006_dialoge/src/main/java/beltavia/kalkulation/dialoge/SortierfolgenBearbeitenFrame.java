/*
 * Takes the schickimicki SortierfolgenBearbeitenFrame unchanged except that getZugriffslogikName
 * returns KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge;

//**** Frame zum Bearbeiten von Sortierfolgen
public class SortierfolgenBearbeitenFrame extends beltavia.system.schickimicki.SortierfolgenBearbeitenFrame {

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
