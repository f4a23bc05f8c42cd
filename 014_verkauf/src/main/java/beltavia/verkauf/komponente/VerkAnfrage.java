/*
 * Represents a request built on a generated base class. The parent constructor sets the parent and
 * then registers the object with the system database. initPositionen makes this request the owner
 * of a new VerkAnfragePositionen, and loadAll loads the base data first and then those positions.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.VerkAnfrageGenerated;

public class VerkAnfrage extends VerkAnfrageGenerated {

public VerkAnfrage() {
	super();
}
//-------------------------------------------------
public VerkAnfrage(Integer id) {
  super(id);
}
//-------------------------------------------------
public VerkAnfrage (MsObject parent) {
  this();
  setParent(parent);
  MsSystem.getDatabase().addObject (this);
}
public void appendAsXmlToBody(XmlElement parent, PreisEinheit euro, Wue4hrung wue4hrung, MsBoolean tw, MsBoolean kontoauszug, VerkAbstractAuftragsPosition position,MsBoolean boolean1, VerkAngebotsPosition angebpts) {
}

public void initAnschrift() {
}

public VerkAnfragePositionen getPositionen() {
  // The cast relies on initPositionen having stored a VerkAnfragePositionen in the inherited
  // field.
  return (VerkAnfragePositionen) this._positionen;
}



public MsObject getSqlParent() {
  return parent();
}

public String getVorgangName() {
  return "Anfrage";
}

/** Gibt einen String zurück, der zur Identifizierung dieses Objektes verwendet werden kann*/
public String infoString () {
  return super.infoString();
}
public void initPositionen() {
  _positionen = new VerkAnfragePositionen(this);
  
}
/** Lädt alle Objekte in Hauptspeicher*/
	public void loadAll() {
    super.loadAll();
    // getPositionen must not be null here, which normally means initPositionen has already run.
    getPositionen().loadAll();
  }
public static void main(String[] args) {
	MsObject dummy = new VerkAnfrage();
	System.out.println("Dummy: "+dummy.toString());
}
void newMethod() {
}

}
