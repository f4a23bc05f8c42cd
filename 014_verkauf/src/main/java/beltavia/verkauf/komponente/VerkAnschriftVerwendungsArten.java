/*
 * Collection of address usage kinds whose accessors pick entries by fixed position rather than by
 * id. The seven getters read indexes 0 to 6, so the collection needs at least seven entries. Each
 * getter returns the intended kind only when the entries are stored in that order.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAnschriftVerwendungsArtenGenerated;

public class VerkAnschriftVerwendungsArten extends VerkAnschriftVerwendungsArtenGenerated {

  protected int ANGEBOTE;
  protected int RECHNUNGEN;
  protected int KONTOAUSZÜGE;
  protected int AUFTRAGSBESTÄTIGUNGEN;
  protected int GUTSCHRIFTEN;
  protected int LIEFERSCHEINE;
  protected int MAHNUNGEN;
  
  public VerkAnschriftVerwendungsArten() {
    super();
  }
  //-------------------------------------------------
  public VerkAnschriftVerwendungsArten(Integer id) {
    super(id);
  }
  //-------------------------------------------------
  public VerkAnschriftVerwendungsArten (MsObject parent) {
    super (parent);
  }
  public VerkAnschriftVerwendungsArt getAngebotAsArt() {
    // Each getter uses an index one below the id its kind's predicate checks. For example, index 0
    // pairs with id 1 for isAngebot, and getMahnungAsArt reads index 6 for id 7.
    return get(0);
  }
  
  public VerkAnschriftVerwendungsArt getAuftragsbestätigungAsArt() {
    return get(3);
  }
  
  public VerkAnschriftVerwendungsArt getGutschriftAsArt() {
    return get(4);
  }
  
  public VerkAnschriftVerwendungsArt getKontoauszugAsArt() {
    return get(2);
  }
  
  public VerkAnschriftVerwendungsArt getLieferscheinAsArt() {
    return get(5);
  }
  
  public VerkAnschriftVerwendungsArt getMahnungAsArt() {
    return get(6);
  }
  
  public VerkAnschriftVerwendungsArt getRechnungAsArt() {
    return get(1);
  }  
  
  /** Gibt einen String zurück, der zur Identifizierung dieses Objektes verwendet werden kann*/
    public String infoString () {
      return super.infoString();
    }
    
    public static void main(String[] args) {
      MsObject dummy = new VerkAnschriftVerwendungsArten();
      System.out.println("Dummy: "+dummy.toString());
}
void newMethod() {
}
  
}
