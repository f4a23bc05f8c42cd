/*
 * Calculation component for an article. When built with a parent it registers itself with the
 * Kalkulation database, and it reports that parent as its SQL parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ArtikelKalkulationsKomponenteGenerated;
import beltavia.system.MsObject;

public class ArtikelKalkulationsKomponente extends ArtikelKalkulationsKomponenteGenerated {

  /**
   * Creates new ArtikelKalkulationsKomponente
   */
  public ArtikelKalkulationsKomponente() {
    super();
  }

  public ArtikelKalkulationsKomponente(MsObject parent) {
    super( parent );
    // Only this constructor registers the object; the no-argument and id constructors do not call
    // addObject here.
    Kalkulation.getKalkulation().getDatabase().addObject( this );
  }

  public ArtikelKalkulationsKomponente(Integer myId) {
      super( myId );
  }

  //**************************************************

  /**
   * Methode main.
   *
   * @param args kommandozeilenargumente
   */
  public static void main (String[] args) {
    MsObject da=new ArtikelKalkulationsKomponente();
    System.out.println("Dummy: "+da.toString());
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }
}
