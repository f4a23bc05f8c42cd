package beltavia.teamwork.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class TeamworkImportedKomponente extends ImportedKomponente {

  public TeamworkImportedKomponente() {
    super();
  }

  /**
   * Object my Identity filled.
   * @param anIdentity int
   */
  public TeamworkImportedKomponente(int anIdentity) {
    // Every constructor only forwards to ImportedKomponente with the same arguments. This class
    // adds no state of its own.
    super (anIdentity);
  }

  /**
   * Object my Identity filled.
   * @param anIdentity Integer
   */
  public TeamworkImportedKomponente(Integer anIdentity) {
    super (anIdentity);
  }

  /**
   * @param aParent MsObject
   */
  public TeamworkImportedKomponente(MsObject aParent) {
    super(aParent);
  }

  /**
   * @param importedFrom MsObject
   * @param importedKomponentenObject MsKomponentenObject
   */
  public TeamworkImportedKomponente(MsObject importedFrom, MsKomponentenObject importedKomponentenObject) {
    // The object is built from the source it was imported from and the component object it stands
    // for.
    super(importedFrom, importedKomponentenObject);
  }
  /**
   * constructor from objectParams
   */
  public TeamworkImportedKomponente(MsObject importedFrom, MsKomponentenObject importedKomponentenObject, String theObjectParams) {
    // This also passes the serialized object parameters through to the superclass for restoring
    // state.
    super(importedFrom, importedKomponentenObject, theObjectParams);
  }

   /**
   * @param aCheck boolean
   */
  public TeamworkImportedKomponente(boolean aCheck) {
      // The flag is forwarded unchanged. Its meaning is defined by ImportedKomponente.
      super(aCheck);
  }

 }
// TeamworkImportedKomponente
