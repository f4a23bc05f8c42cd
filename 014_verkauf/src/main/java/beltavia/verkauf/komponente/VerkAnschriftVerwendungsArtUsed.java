/*
 * Links a parent object to one address usage kind. Both parent constructors set the parent and
 * register with the system database, and the two-argument form then stores the given kind.
 * initVerwendungsArt creates a new owned kind object, while initWithVerwendungsArt reuses the
 * sales module's kind returned by getAngebotAsArt. isAngebot delegates to the stored kind's id
 * check.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkAnschriftVerwendungsArtUsedGenerated;

public class VerkAnschriftVerwendungsArtUsed extends VerkAnschriftVerwendungsArtUsedGenerated {

  public VerkAnschriftVerwendungsArtUsed() {
    super();
  }
  //-------------------------------------------------
  public VerkAnschriftVerwendungsArtUsed(Integer id) {
    super(id);
  }
  //-------------------------------------------------
  public VerkAnschriftVerwendungsArtUsed (MsObject parent) {
    this (); 
    setParent(parent);
    MsSystem.getDatabase().addObject (this);
  }

  void newMethod() {
  }
  //-------------------------------------------------
  public VerkAnschriftVerwendungsArtUsed (MsObject parent, VerkAnschriftVerwendungsArt art) {
    this (); 
    setParent(parent);
    MsSystem.getDatabase().addObject (this);
    // The kind is assigned only after registration, so the object is already in the database when
    // it gets its kind.
    setVerwendungsArt(art);
  }

  public MsObject getSqlParent() {
    return parent();
  }
  /** Gibt einen String zurück, der zur Identifizierung dieses Objektes verwendet werden kann*/
    public String infoString () {
      return super.infoString();
    }
    
    public void initVerwendungsArt() {
      _verwendungsArt = new VerkAnschriftVerwendungsArt(this);
    }
    public void initWithVerwendungsArt() {
      setVerwendungsArt(Verkauf.getVerkauf().getAngebotAsArt());
    }
    public boolean isAngebot() {
      // Needs a non-null kind, set either by a constructor or by one of the init methods.
      return getVerwendungsArt().isAngebot();
    }
    public static void main(String[] args) {
      MsObject dummy = new VerkAnschriftVerwendungsArtUsed();
      System.out.println("Dummy: "+dummy.toString());
}
  
}
