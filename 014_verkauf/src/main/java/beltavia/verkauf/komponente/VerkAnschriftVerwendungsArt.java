/*
 * Represents one address usage kind as a database object whose numeric id alone decides its kind.
 * Each predicate compares getIdAsInt with a single value from 1 to 7. Exactly one predicate is
 * true for ids in that range, and none for any other id. The parent constructor sets the parent
 * and registers the object with the system database.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkAnschriftVerwendungsArtGenerated;

public class VerkAnschriftVerwendungsArt extends VerkAnschriftVerwendungsArtGenerated {

  protected int ANGEBOT;
  protected int RECHNUNG;
  protected int KONTOAUSZUG;
  protected int AUFTRAGSBESTÄTIGUNG;
  protected int GUTSCHRIFT;
  protected int LIEFERSCHEIN;
  protected int MAHNUNG;
  
  public VerkAnschriftVerwendungsArt() {
    super();
  }
  //-------------------------------------------------
  public VerkAnschriftVerwendungsArt(Integer id) {
    super(id);
  }
  //-------------------------------------------------
  public VerkAnschriftVerwendungsArt (MsObject parent) {
    this (); 
    setParent(parent);
    MsSystem.getDatabase().addObject (this);
  }

  public MsObject getSqlParent() {
    return parent();
  }
  /** Gibt einen String zurück, der zur Identifizierung dieses Objektes verwendet werden kann*/
    public String infoString () {
      return super.infoString();
    }
    
    public boolean isAngebot() {
      // Id mapping: 1 isAngebot, 2 isRechnung, 3 isKontoauszug, 4 isAuftragsbestätigung, 5
      // isGutschrift, 6 isLieferschein, 7 isMahnung. VerkAnschriftVerwendungsArten reads the
      // matching entries at indexes 0 to 6, one below each id.
      if (getIdAsInt() == 1) return true;
      return false;
    }
    public boolean isAuftragsbestätigung() {
      if (getIdAsInt() == 4) return true;
      return false;
    }
    public boolean isGutschrift() {
      if (getIdAsInt() == 5) return true;
      return false;
    }
    public boolean isKontoauszug() {
      if (getIdAsInt() == 3) return true;
      return false;
    }
    public boolean isLieferschein() {
      if (getIdAsInt() == 6) return true;
      return false;
    }
    public boolean isMahnung() {
      if (getIdAsInt() == 7) return true;
      return false;
    }
    public boolean isRechnung() {
      if (getIdAsInt() == 2) return true;
      return false;
    }
    
    public static void main(String[] args) {
      MsObject dummy = new VerkAnschriftVerwendungsArt();
      System.out.println("Dummy: "+dummy.toString());
}

  
}
