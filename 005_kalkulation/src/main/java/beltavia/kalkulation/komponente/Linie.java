/*
 * Adds page-dialog handling and default values to LinieGenerated. getThePageDataFor and
 * storeThePageDataFor dispatch on the page name "SpezifikationLinienFrame", ignoring case, to
 * methods that read or write short name, name, status and priority through a ParameterHashtable.
 * The read side first calls queryCorrectData so status and priority are non-null before
 * asNamedObjectId is called on them. The mass-entry class is looked up once and kept in a static
 * field shared by all instances.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LinieGenerated;
import beltavia.system.MsEinheit;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Linie extends LinieGenerated {
/**
 * Shared cache for getMaterialMasseneingabeClass; it stays null until the first call resolves the
 * class.
 */
static Class linienMasseneingabeClass = null;

public Linie() {
  super ();
}

public Linie(Integer id) {
  super (id);
}

/**
 * Calls this() rather than super(parent), then sets the parent itself, registers with the
 * Kalkulation database and fills empty names, the undetermined priority and the used status as
 * starting values.
 */
public Linie(MsObject parent) {
  this();
  setParent(parent);
  Kalkulation kalk = Kalkulation.getKalkulation();
  ((MsKomponentenObject)kalk).getDatabase().addObject(this);
  setKurzName("");
  setName("");
  setPriorität(Prioritaet.getUnbestimmtPrioritaet());
  setStatus(MaterialStatus.getStatusBenutzt());
}

public static void main (String[] args) {
  MsObject dummy = new Linie();
  System.out.println("Dummy: "+dummy.toString());
}

public MsObject getSqlParent () {
  return parent();
}

public String infoString() {
  return getKurzName().get();
}

public ParameterHashtable getThePageDataFor(String pageName) {
  MsSystem.println ("Linie - getThePageDataFor: "+pageName);
  // Any other page name falls through to the base class.
  if (pageName.equalsIgnoreCase ("SpezifikationLinienFrame")) {
    return getThePageDataForSpezifikationLinien();
  }
  return super.getThePageDataFor(pageName);
}

public ParameterHashtable getThePageDataForSpezifikationLinien() {
  // The array pairs a type name with a key, declaring the seven entries that the put calls below
  // fill.
  ParameterHashtable answer = new ParameterHashtable
  (new String[] {
  		"String","kurznameLinie",
  	  "String","nameLinie",
  	  "NamedObjectIds","statiLogischesMaterial",
  	  "NamedObjectId","statusLogischesMaterial",
    	"NamedObjectIds","prioritaeten",
  	  "NamedObjectId","prioritaetVorbelegungKalkulation",
  	  "ObjectId","einkaufsMaterialId"
  });

  // Must run before the put calls, because getStatus() and getPriorität() are dereferenced through
  // asNamedObjectId and would fail on null.
  queryCorrectData();

  answer.putString("kurznameLinie",getKurzName());
  answer.putString("nameLinie",getName());
  answer.putNamedObjectIds("statiLogischesMaterial",Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
  answer.putNamedObjectId("statusLogischesMaterial",getStatus().asNamedObjectId());
  answer.putNamedObjectIds("prioritaeten",Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
  answer.putNamedObjectId("prioritaetVorbelegungKalkulation",getPriorität().asNamedObjectId());
  answer.putObjectId("einkaufsMaterialId",getEinkaufsMaterial());

  return answer;
}

public ParameterHashtable storeThePageDataFor(String pageName,ParameterHashtable par) {
  MsSystem.println ("Linie - storeThePageDataFor: "+pageName);
  if (pageName.equalsIgnoreCase ("SpezifikationLinienFrame")) {
    ParameterHashtable subAnswer = storeThePageDataForSpezifikationLinien(par);
    return subAnswer;
  }

  // Unlike the read side, unknown pages are not delegated to the base class; an error is logged
  // and the standard store answer is returned.
  MsSystem.printError ("Dialog not found: "+pageName);
  return createAnswerForStoreThePageDataFor();
}

public ParameterHashtable storeThePageDataForSpezifikationLinien (ParameterHashtable par) {
  MsSystem.println ("Linie - storeThePageDataForSpezifikationLinien");

  // Reads back the keys written by getThePageDataForSpezifikationLinien; einkaufsMaterialId is
  // sent to the page but not stored from it.
  setKurzName(par.getString("kurznameLinie"));
  setName(par.getString("nameLinie"));
  // The casts expect the page to return ids of a MaterialStatus and a Prioritaet; an object of
  // another type throws ClassCastException.
  setStatus((MaterialStatus)par.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
  setPriorität((Prioritaet)par.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));

  // Persists the new values before the answer is built.
  updateDatabase();

  return createAnswerForStoreThePageDataFor();
}

/**
 * Looks the class up by its fully qualified name on the first call; later calls return the cached
 * static value.
 */
public Class getMaterialMasseneingabeClass() {
  // loaded once and cached
  if (linienMasseneingabeClass == null) {
    try {
      linienMasseneingabeClass = Class.forName("beltavia.kalkulation.komponente.LinienMasseneingabe");
    }
    catch ( java.lang.ClassNotFoundException e ) {
       // The checked ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError,
       // keeping only its message.
       throw new NoClassDefFoundError(e.getMessage());
    }
  }
  return linienMasseneingabeClass;
}

public MsEinheit getEinheit () {
  return MsEinheit.getEinheit("Meter");
}

/**
 * Replaces only a null status or priority, each with the first entry of the Kalkulation's list;
 * values already set are kept.
 */
public void queryCorrectData() {
  if (getStatus() == null) setStatus(Kalkulation.getKalkulation().getAlleMaterialstati().first());
  if (getPriorität() == null) setPriorität(Kalkulation.getKalkulation().getAllePrioritaeten().first());
}

}
