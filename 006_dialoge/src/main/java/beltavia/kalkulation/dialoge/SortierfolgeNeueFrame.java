package beltavia.kalkulation.dialoge;

//**** Frame zum Anlegen einer neuen Sortierfolge
public class SortierfolgeNeueFrame extends beltavia.system.schickimicki.SortierfolgeNeueFrame {

  /**
   * Binds the shared new sort-order frame to the calculation access logic.
   */
  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }

}
