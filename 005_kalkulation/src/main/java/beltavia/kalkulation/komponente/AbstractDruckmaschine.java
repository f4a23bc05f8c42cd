/*
 * Models a sheet-fed printing press for cost calculation: it supplies the machine master dialog
 * pages, writes edited values back, imports performance data from XML and works out printing
 * passes and print time. Pass and perfector questions are delegated to the press's set of printing
 * units, which getDruckwerke tops up with a default unit whenever it has no active one. Dialog
 * data travel as ParameterHashtables keyed by frame or page name, and the matching store methods
 * read the same keys back. Shared lookups such as statuses, machine classes and printing-method
 * types come from the Kalkulation singleton.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractAplGenerated;
import beltavia.kalkulation.komponente.generated.AbstractDruckmaschineGenerated;
import beltavia.kalkulation.komponente.generated.AlleAplsGenerated;
import beltavia.kalkulation.komponente.generated.BereicheParameterGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractDruckmaschine extends AbstractDruckmaschineGenerated
{
public AbstractDruckmaschine() {
  super();

  // The no-argument constructor starts with difficulty scaling switched off, so sheet printing
  // time is not divided by a difficulty level until the limits page sets the flag.
  _querySchwierigkeitFortdruck = new MsBoolean(false);
} 

public AbstractDruckmaschine(Integer i) {
  // Unlike the no-argument constructor, this one does not set the difficulty flag itself and
  // leaves it as the generated superclass leaves it.
  super(i);
}

public AbstractDruckmaschine(MsObject parent) {
  // this() runs first so the difficulty flag is set before the parent is attached and the object
  // is registered in the calculation's database.
  this();
  setParent(parent);
  ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

public int calcDruckgänge(MaschinenBuf6gen data) {
  // Takes the smaller of the pass counts with and without perfecting. For example, 4 passes
  // without and 2 with gives 2.
  return Math.min(getDruckwerke().calcDruckgänge(data, false), 
                  getDruckwerke().calcDruckgänge(data, true));
}

public Druckgue4nge calcDruckgänge(UsedColors colors, DruckverfahrenTyp perfector) {
  // Colour macros are split into single colours before the units count passes, so a macro is not
  // treated as one colour.
  return getDruckwerke().calcDruckgänge(UsedColors.separateMacros(colors), perfector);
}

public DruckverfahrenTyp calcQueryPerfector(DruckverfahrenTyp typ) {
  debugDummyImplementation();
  return ((BereicheParameterGenerated) ((KalkulationGenerated) Kalkulation.getInstance()).getBereicheParameter()).getDruckverfahrenTypen().getUMST();
}

public DruckverfahrenTyp calcQueryPerfector(DruckverfahrenTyp verfahren, MaschinenBuf6gen pdata) {
  // The perfector variant is chosen only when it strictly saves passes. For example, 2 with
  // against 4 without returns the perfector type for verfahren, while equal counts return
  // verfahren unchanged.
  int withoutPerfector = getDruckwerke().calcDruckgänge(pdata, false);
  int withPerfector = getDruckwerke().calcDruckgänge(pdata, true);
if (withPerfector < withoutPerfector){
	return ((BereicheParameterGenerated) ((KalkulationGenerated) Kalkulation.getInstance()).getBereicheParameter()).getDruckverfahrenTypen().getPerfectorTyp(verfahren );
}
else return verfahren;
}


public void correctData() {
  // nichts
} 

public void createNeueDruckzeit(int anzahl, String usagegroup) {
} 

public ParameterHashtable createNewObject(String key, ParameterHashtable table) {
  // Only the printing-unit frame creates an object, namely a new unit owned by this press. For any
  // key, the refreshed frame data are returned.
  if (key.equalsIgnoreCase("VorkalkMaschinenstammBogenDruckwerkeFrame")) {
    getDruckwerke().add(new Druckwerk(this));
  }
  return getTheDataFor(key);
}

public ParameterHashtable deleteObject(String key, ObjectId id) {
  if (key.equalsIgnoreCase("VorkalkMaschinenstammBogenDruckwerkeFrame")) {
    // The id is resolved through the calculation's object registry, and the unit is removed from
    // both the collection and the database. Other frames fall through to the superclass.
    Druckwerk druckwerk = 
      (Druckwerk) ((MsKomponentenObject) Kalkulation.getInstance()).getTheObject(id);
    getDruckwerke().removeAlsoFromDatabase(druckwerk);
    return getTheDataFor(key);
  }
  return super.deleteObject(key, id);
}

/**
  * Liefert die Druckwerke.
  *
  * <p>
  * Sorgt gleichzeitig dafür, daß die Komponente wenigstens ein Druckwerk enthält.
  */
public Druckwerke getDruckwerke() {
  // Counts active units rather than all units, so a collection that holds only inactive units also
  // gets a default unit. Every delegating method in this class goes through this getter.
  if (super.getDruckwerke().sizeOfActivEngines() == 0) {
    super.getDruckwerke().createDefaultDruckwerk();
  }

  return super.getDruckwerke();
}

public Maschinenklasse getKlasse() {
     Maschinenklassen klassen = 
       ((AlleAplsGenerated) ((KalkulationGenerated) Kalkulation.getInstance()).getAlleApls()).getMaschinenklassen();

  // The class is looked up by the effective maximum print format, which falls back to the maximum
  // sheet format when empty.
  return klassen.searchFor(getMaxDruckformat());
}

/**
   Für den Bogendruck wird keine Leistung geliefert.
 */
public Leistung getLeistung(LeistungDescription leistungsSchlüssel) {
  // A sheet printing key yields null. Every other key is resolved by the superclass.
  return leistungsSchlüssel.isBogenDrucken() ? 
           null :
           super.getLeistung(leistungsSchlüssel);
}

public MsFormat getMaxDruckformat() {
  // An empty maximum print format is replaced by the maximum sheet format, so callers always get a
  // usable size.
  return super.getMaxDruckformat().isEmpty() ? 
    super.getMaxFormat() : super.getMaxDruckformat();
}

public MsObject getSqlParent() {
  return parent();
}

public ParameterHashtable getTheAllgemeinesPageDataForMaschinenstamm() {
  ParameterHashtable hashtable = new ParameterHashtable(new String[] {
    "String",    "kurznameMaschine",
    "String",    "nameMaschine",
    "Amount",    "stundensatzEins",
    "Amount",    "stundensatzZwei",
    "NamedObjectId",  "maschinenstatus", 
    "NamedObjectIds", "maschinenstati", 
    "NamedObjectId",  "eigeneOderfremdeMaschine", 
    "NamedObjectIds", "maschinentypen", 
    "NamedObjectId",  "prioritaet", 
    "NamedObjectIds", "prioritaeten", 
    "String",         "arbeitsbereichDerKomponenteProduktion",
  });

  hashtable.putString("kurznameMaschine", getKurzName());
  hashtable.putString("nameMaschine", getName());
  hashtable.putAmount("stundensatzEins", getDmStunde());
  hashtable.putAmount("stundensatzZwei", getDmStunde2());
  hashtable.putNamedObjectIds("maschinenstati", 
    Kalkulation.getInstance().getAlleMaschinenstati());
  hashtable.putNamedObjectId("maschinenstatus", getStatus().asNamedObjectId());
  NamedObjectIds tmpIds = Kalkulation.getInstance().getAlleEigeneOderfremdeMaschine();
  hashtable.putNamedObjectIds("maschinentypen", tmpIds);
  // Index 0 of the own/external list stands for an own machine and index 1 for an external one.
  // The list must hold at least two entries. External is the default, switched to own when
  // queryEigen is set.
  NamedObjectId tmpId = tmpIds.get(1);
  if (getQueryEigen().get()) { tmpId = tmpIds.get(0); }
  hashtable.putNamedObjectId("eigeneOderfremdeMaschine", tmpId);
  
  hashtable.putNamedObjectIds("prioritaeten", 
    ((AlleAplsGenerated) ((KalkulationGenerated) Kalkulation.getInstance()).getAlleApls()).getMaschinenklassen().asNamedObjectIds());
  // Machine classes are offered as the priority choices, but no current selection is sent. The
  // work area is sent as an empty string.
  hashtable.putNamedObjectId("prioritaet", new NamedObjectId());
  hashtable.putString("arbeitsbereichDerKomponenteProduktion", "");

  return hashtable;
}

public ParameterHashtable getTheDataFor(String nameOfframe) {
   if (nameOfframe.equalsIgnoreCase("VorkalkMaschinenstammBogenDruckwerkeFrame")) {
      return getTheDataForDruckwerke();
   }

   return super.getTheDataFor(nameOfframe);
}

public ParameterHashtable getTheDataForDruckwerke() {
  MsSystem.println("AbstractDruckmaschine getTheDataForDruckwerke");
  ParameterHashtable hashtable = new ParameterHashtable(new String[] {
    "NamedObjectId",  "farbenmakro", 
    "NamedObjectIds", "druckwerke", 
  });
  // Fills the unit list and its selected entry from the units' table ids in one call.
  hashtable.putNamedObjectIdsAndId("druckwerke", "farbenmakro", getDruckwerke().asTableIds());
  return hashtable;
}

public ParameterHashtable getTheFortdruckstaffelPageDataForMaschinenstamm() {
  ParameterHashtable hashtable = new ParameterHashtable();
  return hashtable;  
}

public ParameterHashtable getThePageDataForMaschinenstamm(String pageName) {
  MsSystem.println("AbstractDruckmaschine getThePageDataForMaschinenstamm");
  // The general, limits, performance, run-length scale and miscellaneous pages are merged into one
  // table that the dialog reads. pageName does not affect the result.
  ParameterHashtable hashtable = getTheAllgemeinesPageDataForMaschinenstamm();// Druckmaschine hat auch eigene Seite
  hashtable.addTable(getTheLeistungsgrenzenPageDataForMaschinenstamm()); // Druckmaschine hat auch eigene Seite
  hashtable.addTable(((AbstractApl) this).getTheLeistungen1PageDataForMaschinenstamm());
  hashtable.addTable(getTheFortdruckstaffelPageDataForMaschinenstamm());	// Druckmaschine hat auch eigene Seite
  hashtable.addTable(((AbstractApl) this).getTheDiversesPageDataForMaschinenstamm());
  return hashtable;
}

/**
  * Importiert alle Druckmaschinenleistungen.
  * <p>
  * Eingelesen werden die Standardleistungen und die sonstigen Leistungen.
  * Für jeden <code>Bogen-Druckgang</code> wird eine neue Druckzeit angelegt.
  */
public void importLeistungen(ImportedData data, XmlElement bogenDaten) {
  // The four standard services are imported first. Plate set-up is read under its XML name with
  // the umlaut written as an escape.
  importLeistung(bogenDaten, "Grundeinrichten");
  importLeistung(bogenDaten, "Farbwechsel");
  importLeistung(bogenDaten, "Platten r\u00fcsten", "", "Platten-ruesten");
  importLeistung(bogenDaten, "Waschen");

  importSonstigeLeistungen(data, bogenDaten);
  int anzahl = 0;

  for (int i = 0; i < bogenDaten.getChildren().size(); i++) {
    XmlElement element = (XmlElement) bogenDaten.getChildren().get(i);
    if (element.getKey().equals("Bogen-Druckgang")) {
      // Each Bogen-Druckgang element gets a count of 1000, 2000, 3000 and so on in document order,
      // with the element text as the usage group. createNeueDruckzeit does nothing in this class.
      anzahl += 1000;
      createNeueDruckzeit(anzahl, element.getText());
    }
  }
} 

/** 
 * Importiert die Leistungsgrenzen.
 * <p>
 * <u>Zusätzlich</u> werden Kontrollstreifen und Greiferkante eingelesen.
 */

public void importLeistungsgrenzen(ImportedData data, XmlElement maschinenDaten) {
  // Superclass limits are read first, and then the two integer margins specific to presses.
  super.importLeistungsgrenzen(data, maschinenDaten);
  setKontrollstreifen(maschinenDaten.queryGetInteger("Kontrollstreifen"));
  setGreiferkante(maschinenDaten.queryGetInteger("Greiferkante"));
} 

public void importSonstigeLeistungen(ImportedData data, XmlElement bogenDaten) {
} 

public String infoString() {
  return super.infoString();
}

public void initialize() {
  super.initialize();
  if (getDruckwerke().isEmpty()) {
    getDruckwerke().add(new Druckwerk(this));
  }  
} 

public boolean isPerfectorBetter(int vorne, int hinten) {
  // The front count is not used. The result is true only when the press has a perfector and the
  // back side has more than zero colours.
  if (queryPerfector() && hinten > 0) {
    return true;
  }
  return false;
}

public static void main(String[] args) {
  MsObject obj = new AbstractDruckmaschine();
  System.out.println("Dummy: " + obj.toString());
}

/** Fragt die Druckwerke, ob ein Perfector vorhanden ist.
 */
public boolean queryPerfector() {
  return getDruckwerke().queryPerfector();
}

public boolean queryStammfarbe(AbstractDruckStoff druckFarbe) {
  return getDruckwerke().queryStammfarbe(druckFarbe);
} 

public void storeTheAllgemeinesPageDataForMaschinenstamm(ParameterHashtable hashtable) {
  setKurzName (hashtable.getString("kurznameMaschine"));
  setName     (hashtable.getString("nameMaschine"));
  setDmStunde (hashtable.getAmount("stundensatzEins"));
  setDmStunde2(hashtable.getAmount("stundensatzZwei"));

  AplStatus tmpStatus = 
    (AplStatus) hashtable.getTheObjectFromNamedObjectId("maschinenstatus");
  // The instanceof test is also false for null, so an unresolved status only logs a message and
  // keeps the previous status.
  if (tmpStatus instanceof MsObject) {
    setStatus(tmpStatus);
  }
  else {
    MsSystem.println("AbstractApl storeTheAllgemeinesPageDataForMaschinenstamm Unfug Status: " + hashtable.getNamedObjectId("maschinenstatus"));
  }
  // Mirrors the read side: the machine counts as own exactly when the selected id sits at index 0
  // of the list.
  setQueryEigen(Kalkulation.getInstance().getAlleEigeneOderfremdeMaschine().indexOf(hashtable.getNamedObjectId("eigeneOderfremdeMaschine")) == 0);
  setKlasse( (Maschinenklasse) hashtable.getTheObjectFromNamedObjectId("prioritaet"));
  // Persists once, after every field has been set.
  updateDatabase();
}

public void storeTheFortdruckstaffelPageDataForMaschinenstamm(ParameterHashtable parameter, String elementWert) {
} 

/**
  * Speichert die Leistungsgrenzen der Druckmaschine. 
  */
public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(ParameterHashtable hashtable) {
  // Reads back the keys written by getTheLeistungsgrenzenPageDataForMaschinenstamm. The class name
  // and the selected unit number are sent but not stored.
  setMinFormat    (hashtable.getFormat("minimalesBogenformat"));
  setMaxDruckformat(hashtable.getFormat("maximalesDruckformat"));
  setGreiferkante (hashtable.getInteger("greiferkante"));
  setMaxFormat    (hashtable.getFormat("maximalesBogenformat"));
  setKontrollstreifen(hashtable.getInteger("kontrollstreifen"));
  setQuerySchwierigkeitFortdruck(hashtable.getBoolean("querySchwierigkeit"));
}

protected void updateImportedData() {
  // Picks the positive plate material that fits the effective maximum print format, then stores
  // that material's format entry for the same size.
  Druckplatte platte = (Druckplatte)
    Kalkulation.getKalkulation().getAlleMaterialien().
      getDruckplatten().getAllePositivPlatten().searchMaterialFor(getMaxDruckformat());

  setPositivPlatte(platte.getFormate().getFormatFor(getMaxDruckformat()));
} 

public int calcDruckgänge(DruckStoffe vorne, DruckStoffe hinten, boolean duplex) {
  // Only the number of colour entries on each side matters here, not which colours they are.
  return getDruckwerke().calcDruckgänge(vorne.size(), hinten.size(), duplex);
}

public Druckgue4nge calcDruckgänge(UsedColors vorne, UsedColors hinten, DruckverfahrenTyp typ) {
  // Macros are separated for each side, and the method type only contributes its perfector flag.
  return getDruckwerke().calcDruckgänge(UsedColors.separateMacros(vorne),
                                        UsedColors.separateMacros(hinten),
                                        typ.isPerfector());
}

public String getDialogClassname() {
  return "beltavia.kalkulation.dialoge.DruckmaschinenBOFrame";
} 

public MsFormat getDruckplattenFormat() {
  // Plate formats are tried in a fixed order, positive, then CTP, then single-sided negative, and
  // 70x100 is used when no plate is set.
  if (getPositivPlatte() != null)
    return getPositivPlatte().getFormat();

  if (getCtpPlatte() != null)
    return getCtpPlatte().getFormat();

  if (getNegativEinseitigPlatte() != null)
    return getNegativEinseitigPlatte().getFormat();

  return new MsFormat("70x100");// Default
} 

public MsPoint getMaxAnordnung(MsFormat druckformat, MsFormat formatBogen) {
  // The sheet is clipped to the press's maximum format. A portrait sheet is rotated first so both
  // are compared in the same orientation.
  MsFormat formatKlein = MsFormat.min(formatBogen, getMaxFormat());

  if (formatBogen.getHeight()>formatBogen.getWidth()) formatKlein = MsFormat.min(formatBogen.rotate(), getMaxFormat());

  // A print format with a zero side returns one copy instead of dividing by zero.
  if (druckformat.getWidth() == 0 || druckformat.getHeight() == 0) return new MsPoint(1,1);

  // Tries the print format upright and rotated on the usable area and combines the two fits with
  // MsPoint.maxXandY.
  return MsPoint.maxXandY(MsFormat.div(formatKlein, druckformat),MsFormat.div(formatKlein, druckformat.rotate()));
} 

public boolean isFormatOk(MsFormat format) {
  // Orientation is ignored, so a sheet that fits only after rotating still counts as acceptable.
  return getMaxFormat().greaterOrEqualWithoutOrientation(format);
} 

public MsAmount calcKlickKosten(int anzahl, MsFormat format, int anzahlFarben) {
  // Presses of this kind have no click costs and return an empty amount.
  return new MsAmount(); // keine Klickkosten
}

/**
  * Liefert kein Farbfächerobjekt (<code>null</code>).
  * <p>
  * Diese Maschine verarbeitet keine Farbfächer.
  */
public FarbFue4cher getFarbFächer() {
  return null;
}

/**
 * Liefert die Leistungsgrenzen der Maschinen.
 */
public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm() {
  ParameterHashtable hashtable = new ParameterHashtable(new String[] {
    "Format",          "minimalesBogenformat",
    "Format",          "maximalesDruckformat",
    "Integer",         "greiferkante",
    "Format",          "maximalesBogenformat",
    "String",          "maschinenklasse",
    "Integer",         "kontrollstreifen",
    "NamedObjectId",   "druckwerknummer",
    "NamedObjectIds",  "alleDruckwerke", 
    "Boolean",         "querySchwierigkeit"
  });
  hashtable.putFormat ("minimalesBogenformat", getMinFormat());
  hashtable.putFormat ("maximalesDruckformat", getMaxDruckformat());
  hashtable.putInteger("greiferkante", getGreiferkante());
  hashtable.putFormat ("maximalesBogenformat", getMaxFormat());
  // The class name shown is derived from the effective maximum print format rather than from a
  // stored class.
  hashtable.putString ("maschinenklasse", getKlasse().getBezeichnung());
  hashtable.putInteger ("kontrollstreifen", getKontrollstreifen());
  hashtable.putNamedObjectIdsAndId("alleDruckwerke", "druckwerknummer", getDruckwerke().asTableIds());  
  hashtable.putBoolean("querySchwierigkeit",getQuerySchwierigkeitFortdruck());
  return hashtable;
}

/**
 * This press never reports duplex.
 */
public boolean queryDuplex() { return false; }


/**
 * Berechnet die Druckzeit; beim Bogendruck abhängig von der Schwierigkeitsstufe.
 */

public MsTime calcTime(int auflage, LeistungDescription leistung, boolean bedruckteSeiten, MsObject herkunft, Qualitue4tsStufe art) {


	// Only sheet printing is scaled by the difficulty level. All other services, and the set-up
	// (Rüsten) of the printing step, use the general calculation.
	if (leistung.isBogenDrucken() && bedruckteSeiten) {
		// The base run time comes from calcTime(auflage, herkunft), which in this class returns a
		// fresh MsTime.
		int tmpTime = calcTime(auflage, herkunft).getSeconds();
		if (getQuerySchwierigkeitFortdruck().get()){
		// The difficulty level acts as a percentage divisor. For example, 600 seconds at level 120
		// gives 600 * 100 / 120 = 500 seconds, with integer division truncating.
		tmpTime = ((tmpTime * 100) / ((AbstractAplGenerated) this).getSchwierigkeitsstufen().get(art) );
	 
		} 
		return new MsTime(tmpTime);
	} else {    
		// Set-up and all non-sheet services ignore herkunft and the quality level.
		return super.calcTime(auflage, leistung, bedruckteSeiten);
	}  

}

/**
 * Berechnet die Fortdruckzeit. 
 * <p>
 * Liefert hier eine leere Zeit.
 */
public MsTime calcTime(int auflage, MsObject herkunft) {

  MsTime tmpTime = new MsTime();

  return tmpTime;
}


public MsBoolean getQueryDuplex() {
  // Returns a new false flag on each call, matching queryDuplex.
  return new MsBoolean(false);
}
}
