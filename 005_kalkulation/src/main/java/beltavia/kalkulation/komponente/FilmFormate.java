/*
 * List of FilmFormat elements, filled by Film.createFilmFormat. Apart from the delegating
 * constructors and infoString, it fixes the begin position at 0 and reports a constant material
 * category number.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FilmFormateGenerated;
import beltavia.system.MsObject;

public class FilmFormate extends FilmFormateGenerated {
  public FilmFormate() {
    super();
  }
  public FilmFormate(Integer aObjectId) {
    super(aObjectId);
  }
  public FilmFormate(MsObject aParent) {
    super(aParent);
  }
  public static void main(String argumente[]) {
    FilmFormate obj = new FilmFormate();
    System.out.println("Dummy: " + obj.toString());
  }
  public String infoString() {
    return super.infoString();
  }
  public int getBeginPosition() {
    return 0;
  }
  /** Nummer der Materialkategorie für Filme. **/
  public int getMaterialKategorieNummer() {
    return 6;
  }
}
