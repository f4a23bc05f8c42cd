/*
 * Base for material-related objects that can be constructed new, from a database id, or under a
 * parent. The id and parent constructors first run the no-argument one. getMaterialObject and
 * getMaterialKategorie return null at this level.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AbstractMaterialObjectGenerated;
import beltavia.system.MsObject;

abstract public class AbstractMaterialObject extends AbstractMaterialObjectGenerated {
public
  AbstractMaterialObject() {
  super();
} // constructor

public
  AbstractMaterialObject( Integer dbid ) {
  this(); // anschlieSSend Initialisieren
  setId( dbid );
} // constructor

  public
  AbstractMaterialObject( MsObject parent ) {
    this(); // anschlieSSend Initialisieren
    setParent( parent );
  } // constructor

  public String
    infoString() {
    return( super.infoString() );
  }

  public Nachkalkulationmaterial getMaterialObject() {
    return null;
  }

  public MaterialKategorie
  getMaterialKategorie(){
    return null;
  }
} // class
