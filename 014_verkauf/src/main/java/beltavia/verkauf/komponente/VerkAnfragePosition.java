/*
 * Represents one position of a request, built on a generated base class. The parent constructor
 * sets the parent and registers the object with the system database. The init methods create an
 * owned description and an owned follow-up positions collection, each with this position as
 * parent. loadAll loads the follow-up positions and then the price/quantity collection.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkAnfragePositionGenerated;

public class VerkAnfragePosition extends VerkAnfragePositionGenerated {

  public VerkAnfragePosition() {
    super();
  }
  //-------------------------------------------------
  public VerkAnfragePosition(Integer id) {
    super(id);
  }
  //-------------------------------------------------
  public VerkAnfragePosition(MsObject parent) {
    this (); 
    setParent(parent);
    MsSystem.getDatabase().addObject (this);
  }
  
  public void appendAsXmlTo(XmlElement element, PreisEinheit euro, String parameter) {
  }
  
  public VerkFolgePositionen getFolgePositionen() {
    // Returns the field as stored, so loadAll depends on it having been set, for example by
    // initFolgePositionen.
    return _folgePositionen;
  }
  public MsObject getSqlParent() {
    return parent();
  }
  
  /** Gibt einen String zurück, der zur Identifizierung dieses Objektes verwendet werden kann*/
    public String infoString () {
      return super.infoString();
    }
    
    public void initAusgangsPosition() {
    }
    
    public void initBeschreibung() {
      _beschreibung = new VerkProduktBeschreibung(this);
    }
    
    public void initFolgePositionen() {
      _folgePositionen = new VerkFolgePositionen(this);
      
    }
    
    public void initStatus() {
    }
    /** Lädt alle Objekte in Hauptspeicher*/
    public void loadAll() {
      // No base load is called here: only the two child collections are loaded, follow-up
      // positions first.
      getFolgePositionen().loadAll();
      getPreiseMengen().loadAll();
    }
  
  
    public static void main(String[] args) {
      MsObject dummy = new VerkAnfragePosition();
      System.out.println("Dummy: "+dummy.toString());
    }
    void newMethod() {
    }
}
