/*
 * One Multiflexband material and the exchange of its data with the dialog
 * "SpezifikationMultiflexbaenderFrame". getThePageDataFor sends that dialog to a builder. The
 * builder first fills in a missing status or priority through queryCorrectData, then puts the
 * names, every available status and priority, and the current selections into a
 * ParameterHashtable. storeThePageDataFor reads the edited names, status and priority back from
 * the same keys and writes them to the database. getMaterialMasseneingabeClass loads the
 * MultiflexbandMasseneingabe class once and caches it in a static field.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AllePrioritaetenGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.MaterialStatiGenerated;
import beltavia.kalkulation.komponente.generated.MultiflexbandGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsEinheit;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Class Multiflexband
 */
public class Multiflexband extends MultiflexbandGenerated {

  //
  // Konstruktoren
  //
  public Multiflexband () {
    super ();
  }

  public Multiflexband (Integer object_id) {
    super (object_id);
  }

  public Multiflexband(MsObject parent) {
    // After registration the material starts with empty names, the undetermined priority and the
    // status from MaterialStatus.getStatusBenutzt.
    this ();
    setParent (parent);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);

    setKurzName("");
    setName("");
    setPriorität(Prioritaet.getUnbestimmtPrioritaet());
    setStatus(MaterialStatus.getStatusBenutzt());
  }
  public static void main (String[] args) {
    MsObject dummy = new Multiflexband ();
    System.out.println ("Dummy: " + dummy.toString());
  }

  /** Gibt den Parent fÃ¼r die SQL Column "parentid" zurÃ¼ck. */
  public MsObject getSqlParent() {
    return parent();
  }
  /**
   * Methode infoString
   * @return String
   */
  public String infoString ()  {
    return super.infoString();
  }
  
  /**
   * Cache for getMaterialMasseneingabeClass, shared by all instances; it is null until the first
   * call.
   */
  static Class clazz;
 /**
   * Methode getThePageDataFor
   * @param dialogname String
   * @return ParameterHashtable
   */
  public ParameterHashtable getThePageDataFor (String dialogname) {
    MsSystem.println("Multiflexband - getThePageDataFor: " + dialogname);
    // The dialog name is matched case-insensitively; every other name goes to the superclass.
    if (dialogname.equalsIgnoreCase("SpezifikationMultiflexbaenderFrame")) {
      return getThePageDataForSpezifikationMultiflexbaender();
    } else {
      return super.getThePageDataFor(dialogname);
    }
  }

  public ParameterHashtable getThePageDataForSpezifikationMultiflexbaender () {
    // The constructor takes alternating type and key strings, for example "String" then
    // "kurznameMultiflexband", which gives seven typed entries; each put below uses one of these
    // keys.
    ParameterHashtable parameters = new ParameterHashtable(new String[]{"String", "kurznameMultiflexband", "String",
        "nameMultiflexband", "NamedObjectIds", "statiLogischesMaterial", "NamedObjectId",
        "statusLogischesMaterial", "NamedObjectIds", "allePrioritaeten", "NamedObjectId",
        "prioritaetVorbelegungKalkulation", "ObjectId", "einkaufsMaterialId"});

    queryCorrectData();
    parameters.putString("kurznameMultiflexband", getKurzName());
    parameters.putString("nameMultiflexband", getName());
    // The full list of material statuses is sent as the choices, and the material's own status as
    // the current selection; priorities follow the same pattern.
    parameters.putNamedObjectIds("statiLogischesMaterial", ((MsAbstractCollection) Kalkulation.getInstance().getAlleMaterialstati()).asNamedObjectIds());
    parameters.putNamedObjectId("statusLogischesMaterial", getStatus().asNamedObjectId());
    parameters.putNamedObjectIds("allePrioritaeten", ((MsAbstractCollection) ((KalkulationGenerated) Kalkulation.getInstance()).getAllePrioritaeten()).asNamedObjectIds());
    parameters.putNamedObjectId("prioritaetVorbelegungKalkulation", getPriorität().asNamedObjectId());
    // einkaufsMaterialId is only sent here; the store method does not read it back.
    parameters.putObjectId("einkaufsMaterialId", getEinkaufsMaterial());

    return parameters;
  }

	public ParameterHashtable storeThePageDataFor (String dialogname, ParameterHashtable parameters) {
    MsSystem.println("Multiflexband - storeThePageDataFor: " + dialogname);
    if (dialogname.equalsIgnoreCase("SpezifikationMultiflexbaenderFrame")) {
      return storeThePageDataForSpezifikationMultiflexbaender (parameters);
    }
    // An unknown dialog only logs an error and still returns the standard answer, without storing
    // anything.
    MsSystem.printError("Dialog not found: " + dialogname);
    return createAnswerForStoreThePageDataFor();
	}

  /**
   * Reads back four values using the keys from the builder and casts the named object ids to
   * MaterialStatus and Prioritaet. It then persists them through updateDatabase before building
   * the answer.
   */
  public ParameterHashtable storeThePageDataForSpezifikationMultiflexbaender(ParameterHashtable parameters) {
    MsSystem.println("Multiflexband - storeThePageDataForSpezifikationMultiflexbaender");

    setKurzName(parameters.getString("kurznameMultiflexband"));
    setName(parameters.getString("nameMultiflexband"));
    setStatus((MaterialStatus) parameters.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
    setPriorität((Prioritaet) parameters.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));

    updateDatabase();

    return createAnswerForStoreThePageDataFor();
  }

  public Class getMaterialMasseneingabeClass() {
    // The first call loads the class by name and stores it in clazz; later calls return the cached
    // value. A ClassNotFoundException is rethrown as NoClassDefFoundError, which is unchecked, so
    // callers need not declare it.
    Class c = clazz;
    if (c == null) {
      try {
        c = Class.forName("beltavia.kalkulation.komponente.MultiflexbandMasseneingabe");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      clazz = c;
    }
    return c;
  }

  public MsEinheit getEinheit() {
    // The unit is looked up by the name "Meter" on every call.
    return MsEinheit.getEinheit("Meter");
  }

  /** Hier werden fehlende Daten dazu geholt, damit sie nachher immer gespeichert werden.
   * Wird in getThePageDataFor* aufgerufen.*/
  public void queryCorrectData() {

    // A missing status becomes the first entry of all material statuses and a missing priority the
    // first of all priorities; values already set are kept.
    if (getStatus() == null) {
      setStatus( ((MaterialStatiGenerated) Kalkulation.getKalkulation().getAlleMaterialstati()).first() );
    }

    if (getPriorität() == null) {
      setPriorität( ((AllePrioritaetenGenerated) ((KalkulationGenerated) Kalkulation.getKalkulation()).getAllePrioritaeten()).first() );
    }
  }
}
