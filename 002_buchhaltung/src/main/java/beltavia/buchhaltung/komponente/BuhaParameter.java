/*
 * Holds the accounting settings: the chart of accounts (kontenrahmen), the turnus used to create
 * periods, the export fibu and a path name. getTheDataFor fills a ParameterHashtable with the
 * current selections and the lists of choices for an editor. createUserDataFor fills the same
 * selection keys with defaults for a new user. storeTheDataFor reads those keys back, sets the
 * relations and updates the database, so the key strings must match across all three methods.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaParameterGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class BuhaParameter extends BuhaParameterGenerated {
  public BuhaParameter() {}

  public BuhaParameter(Integer pId) {
    this();
    setId(pId);
  }

  /**
   * Only this constructor registers the new object with the database; the no-argument and id
   * constructors do not.
   */
  public BuhaParameter(MsObject pParent) {
    super(pParent);
    MsSystem.getDatabase().addObject(this);
  }

  //==========================================================================
  /**
   * Die main Methode in [BuhaParameter].
   *
   */
  public static void main(String[] pArgs) {
    MsObject dummy = new BuhaParameter();
    System.out.println("Dummy: " + dummy.toString());

  }

  /**
   * Called by the database persist method to find the parent.
   *
   * @return this Object's parent.
   *

   */
  public MsObject getSqlParent() {
    return parent();
  }

//==========================================================================
  /**
   * get set Info String .
   *
   * @return the info string.
   *

   */
  public String infoString() {
    return super.infoString();
  }

  public Buchhaltung getBuchhaltung() {
    return Buchhaltung.getInstance();
  }

  public ParameterHashtable getTheDataFor(String pKey) {
    // The array pairs a type name with each key: "NamedObjectIds" keys carry a list of choices,
    // and "NamedObjectId" keys carry the current selection from that list.
    ParameterHashtable parms = new ParameterHashtable(new String[] {
        "NamedObjectId",
        "kontenrahmen",
        "NamedObjectIds",
        "alleKontenrahmen",
        "NamedObjectId",
        "turnusPeriodenerstellung",
        "NamedObjectIds",
        "allePeriodischenIntervalle",
        "NamedObjectIds",
        "alleExportfibu",
        "NamedObjectId",
        "exportfibu",
        "NamedObjectId",
        "pfadangabe",
        "NamedObjectIds",
        "allePfadangaben"
        });

    parms.putNamedObjectIds("alleKontenrahmen",
                            getBuchhaltung().
                            getAlleKontenrahmen().asNamedObjectIds());

    // Kontenrahmen and turnus are read directly, while fibu and path name go through helpers that
    // return an empty NamedObjectId when the relation is unset.
    parms.putNamedObjectId("kontenrahmen",
                           getKontenrahmen().asNamedObjectId());
   parms.putNamedObjectIds("allePeriodischenIntervalle", getBuchhaltung().getTurni().asNamedObjectIds()) ;
    parms.putNamedObjectId ("turnusPeriodenerstellung", getTurnus().asNamedObjectId());
    parms.putNamedObjectIds("alleExportfibu",
                            getBuchhaltung().
                            getBuhaFibus().asNamedObjectIds());
    
    parms.putNamedObjectId("exportfibu", getFibuAsNamedObjectId());
    
    parms.putNamedObjectIds("allePfadangaben",
                            getBuchhaltung().getPathNamen().asNamedObjectIds());
    parms.putNamedObjectId("pfadangabe", getPathNameAsNamedObjectId());

    return parms;
  }
  // default values for a new user
  public ParameterHashtable createUserDataFor(String pKey) {

    MsSystem.println(
        "+++++++++++++++ createUserTheDataFor(String) in BuhaParameter  ");
    // Defaults take index 1 of the kontenrahmen and turni lists and index 0 of the fibu and path
    // name lists. So the first two lists need at least two entries and the others at least one.
    ParameterHashtable parms = new ParameterHashtable(new String[] {
        "NamedObjectId",
        "kontenrahmen",
        "NamedObjectId",
        "turnusPeriodenerstellung",
        "NamedObjectId",
        "exportfibu",
        "NamedObjectId",
        "pfadangabe"
        });

    // put default for each 
    
    parms.putNamedObjectId("kontenrahmen",
                           getBuchhaltung().
                           getAlleKontenrahmen().asNamedObjectIds().get(1));

    parms.putNamedObjectId("turnusPeriodenerstellung",
                           getBuchhaltung().
            getTurni().asNamedObjectIds().get(1));

    parms.putNamedObjectId("exportfibu",
                           getBuchhaltung().
                          getBuhaFibus().asNamedObjectIds().get(0));

    parms.putNamedObjectId("pfadangabe",
            getBuchhaltung().
            getPathNamen().asNamedObjectIds().get(0));

    MsSystem.println("parms +++++++++++++++++  " + parms);
    return parms;
  }

 void newMethod () {
   }

  /**
   * Stores the data that was set with the Editor.
   *
   * @param pKey String: signify the information requested.
   *  as defined in EditTreeNode.
   * @param parms the values from the Editor
   */

  public void storeTheDataFor(String pKey, ParameterHashtable parms) {
    // Relationen speichern

    setKontenrahmen((beltavia.buchhaltung.komponente.BuhaKontenrahmen)
                    parms.getTheObjectFromNamedObjectId("kontenrahmen"));

    // The casts expect each key to resolve to an object of that class, as placed there by
    // getTheDataFor or createUserDataFor.
    setTurnus((beltavia.buchhaltung.komponente.BuhaTurnus)
               parms.getTheObjectFromNamedObjectId("turnusPeriodenerstellung"));
    setFibu( (beltavia.buchhaltung.komponente.BuhaAbstractFibu)
               parms.getTheObjectFromNamedObjectId("exportfibu"));
   // The path name comes back as a string and is matched case-insensitively by detectString. If no
   // entry matches, detectString creates a new BuhaPathName, adds it to the list and returns it.
   setPathName(Buchhaltung.getBuchhaltung().getPathNamen().detectString(parms.getString("pfadangabe").get()));
    // Runs after all four setters, so the changed relations are persisted together.
    this.updateDatabase();
  }


  public void initFibu() {
  }

  /**
   *  Get the NamedObjectId from this fibu.
   *
   */
  public NamedObjectId getFibuAsNamedObjectId() {
    // An empty NamedObjectId stands for "no fibu chosen", so the editor still gets a value under
    // the exportfibu key.
    if (getFibu() == null)
      return new NamedObjectId();

    else 
      return getFibu().asNamedObjectId();
  }

  /**
   * Same substitution for an unset path name under the pfadangabe key.
   */
  public NamedObjectId getPathNameAsNamedObjectId() {
    if (getPathName() == null)
     return new NamedObjectId();
    else 
      return getPathName().asNamedObjectId();
  }

}
