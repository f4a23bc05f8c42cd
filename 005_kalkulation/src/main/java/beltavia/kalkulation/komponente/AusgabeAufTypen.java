/*
 * Collection of AusgabeAufTyp entries that adds nothing to its generated base beyond constructors
 * and a test main. Each constructor passes its argument straight to the superclass, and unlike the
 * single type, none registers with the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AusgabeAufTypenGenerated;
import beltavia.system.MsObject;

public class AusgabeAufTypen extends AusgabeAufTypenGenerated {

  /**
    * Creates new AusgabeAufTypen
    */
  public AusgabeAufTypen() {
    super();
  }

  public AusgabeAufTypen(Integer myId) {
    super(myId);
  }

  public AusgabeAufTypen(MsObject parent) {
    super(parent);
  }

  //**************************************************

  /**
    * Methode main.
    *
    * @param args kommandozeilenargumente
    */
  public static void main (String[] args) {
    MsObject da=new AusgabeAufTypen();
    System.out.println("Dummy: "+da.toString());
  }

  public String infoString() {
    return super.infoString();
  }
}
