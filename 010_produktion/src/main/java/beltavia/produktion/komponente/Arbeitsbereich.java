/*
 * A work area that hangs below a parent. That parent is loaded and cast as an
 * ArbeitsbereichCluster in some getters and as a MaschinenKategorie in another. Constructors that
 * take a parent register the area in the production's database. The area exports itself as XML. It
 * supplies and stores form data by frame name, sending planned-runtime and downtime frames to the
 * Produktion object, and it removes its Planlaufzeit and Ausfallzeit entries from its lists and
 * the database. Status is assigned on first read and saved at once.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ArbeitsbereichGenerated;
import beltavia.produktion.komponente.generated.ProduktionGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Arbeitsbereich extends ArbeitsbereichGenerated {
/**
 * Unlike the constructors that take a parent, this one and the name constructor do not add the
 * object to the database.
 */
public Arbeitsbereich() {
}
public Arbeitsbereich(Integer id) {
  super(id);
}
public Arbeitsbereich(String name) {
  this();
  setName(name);
}
public Arbeitsbereich(MsObject parent) {
  super(parent);
  ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
}

public Arbeitsbereich(MsObject parent, MsString name) {
  this();
  setParent(parent);
  setName(name);
  ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
}
/**
 * Writes the name and the object id under a new "Arbeitsbereich" element, and always marks it
 * deletable with the literal "true".
 */
public void appendAsXmlTo(XmlElement xmlElement) {
  XmlElement xmlObject = xmlElement.appendXmlElement("Arbeitsbereich");
  xmlObject.addXmlElement("name", getName());
  xmlObject.addXmlElement("objectId",getObjectId().toString());
  xmlObject.addXmlElement("queryDeletable", "true");
}
public void deleteAusfallzeit(Ausfallzeit ausfallzeit) {
  getAusfallzeiten().removeAlsoFromDatabase(ausfallzeit);
}
/**
 * Runs queryRemoveSchickimicki, then resolves the id through the production. A Planlaufzeit or an
 * Ausfallzeit is removed from its list and from the database; objects of any other type are left
 * alone. The frame's data is then rebuilt, so the caller gets the state after the removal.
 */
public ParameterHashtable deleteObject(String frameName, ObjectId objectId) {
  queryRemoveSchickimicki(frameName, objectId);
  MsObject object =
    ((MsKomponentenObject) Produktion.getProduktion()).getTheObject(objectId);
    if (object instanceof Planlaufzeit) {
      deletePlanlaufzeit((Planlaufzeit) object);
    }
    if (object instanceof Ausfallzeit) {
      deleteAusfallzeit((Ausfallzeit) object);
    }
    return getTheDataFor(frameName);
}
public void deletePlanlaufzeit(Planlaufzeit planlaufzeit) {
  getPlanlaufzeiten().removeAlsoFromDatabase(planlaufzeit);
}
public ArbeitsbereichCluster getArbeitsbereichCluster() {
  // Loads the parent from the database before casting, so the cluster is returned populated.
  MsSystem.getDatabase().queryLoadObject(parent());
  return (ArbeitsbereichCluster) parent();
}

public ArbeitsbereichCluster getCluster() {
  MsSystem.getDatabase().queryLoadObject(parent());
  return (ArbeitsbereichCluster) parent();
}
public String getKategorienName() {
  return getMaschinenKategorie().getNameString();
}
public MaschinenKategorie getMaschinenKategorie() {
  ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().loadObject(parent());
  return (MaschinenKategorie) parent();

}
public MsTime getPlanlaufzeit(MsDate forDate) {
  //TODO: später richtige Planlaufzeit
  return new MsTime("8:00:00");
}
public MsObject getSqlParent() {
      return parent();
 }
public ArbeitsbereichStatus  getStatus() {
   // When no status is set, this assigns the production's active status and writes it to the
   // database at once. Every caller, including getTheDataForArbeitsbereich, then sees a stored
   // status.
   if (super.getStatus() == null) {
    setStatus(((ProduktionGenerated) Produktion.getProduktion()).getArbeitsbereichStati().getAktiv());
    updateDatabase();
   }
   return super.getStatus();
}
public ParameterHashtable getTheDataFor(String frameName) {
  // Frame names are compared ignoring case; any other frame name is handled by the superclass.
  if (frameName.equalsIgnoreCase("AbteilungenFrame")) {
    return getTheDataForArbeitsbereich();
  }
  else if (frameName.equalsIgnoreCase("NeuePlanlaufzeitFrame")) {
    return Produktion.getProduktion().getTheDataForNeuePlanlaufzeit();
  }
  else if (frameName.equalsIgnoreCase("NeueAusfallzeitFrame")) {
    return Produktion.getProduktion().getTheDataForNeuePlanlaufzeit();

  }

  return super.getTheDataFor(frameName);
}
public ParameterHashtable getTheDataForArbeitsbereich() {
  // The constructor array lists type and key pairs, and the put calls below fill those keys.
  ParameterHashtable hTable = new
  ParameterHashtable(
    new String[] {
      "String", "name",
      "NamedObjectIds", "stati",
      "NamedObjectId", "status",
      "NamedObjectIds", "planlaufzeiten",
      "NamedObjectIds", "vererbtePlanlaufzeiten",
      "NamedObjectIds", "ausfallzeiten"
    });
    hTable.putString("name", getName());
    hTable.putNamedObjectIds("planlaufzeiten", getPlanlaufzeiten().asNamedObjectIds());
    hTable.putNamedObjectIds("vererbtePlanlaufzeiten", getVererbtePlanlaufzeiten().asNamedObjectIds());

    hTable.putNamedObjectIds
      ("stati", ((ProduktionGenerated) Produktion.getProduktion()).getArbeitsbereichStati().asNamedObjectIds());

    hTable.putNamedObjectId("status",((MsObject) getStatus()).asNamedObjectId());
    hTable.putNamedObjectIds("ausfallzeiten", getAusfallzeiten().asNamedObjectIds());

    return hTable;
}
public Planlaufzeiten getVererbtePlanlaufzeiten() {
  Planlaufzeiten planlaufzeiten = new Planlaufzeiten();
  // The cluster's inherited runtimes come first, then the cluster's own. This area's own runtimes
  // are not included; they are sent separately as "planlaufzeiten".
  planlaufzeiten.addAll(getCluster().getVererbtePlanlaufzeiten());
  planlaufzeiten.addAll(getCluster().getPlanlaufzeiten());
  return planlaufzeiten;
}
public String infoString() {

return getName().get(); 

}
public boolean isDruck() {
  return getArbeitsbereichCluster().isDruck();
}
public static void main(String[] args) {
       MsObject obj = new Arbeitsbereich();
       System.out.println("Dummy: " + obj.toString());
}
public void storeTheDataFor(String frameName, ParameterHashtable hashtable) {
  // Each branch returns, so the superclass store runs only for unmatched frame names.
  if (frameName.equalsIgnoreCase("AbteilungenFrame")) {
    storeTheDataForArbeitsbereich(hashtable);
    return;
  }
  else if (frameName.equalsIgnoreCase("NeuePlanlaufzeitFrame")) {
    Produktion.getProduktion().storeTheDataForNeuePlanlaufzeit(this,hashtable);
    return;
  }
  else if (frameName.equalsIgnoreCase("NeueAusfallzeitFrame")) {
    Produktion.getProduktion().storeTheDataForNeueAusfallzeit(this,hashtable);
    return;
  }

  super.storeTheDataFor(frameName, hashtable);

}
public void storeTheDataForArbeitsbereich(ParameterHashtable hashtable) {
  // Only the name is taken from the frame; it is persisted right away with updateDatabase.
  setName(hashtable.getString("name"));
  updateDatabase();
}
public Abteilung getAbteilung() {
  // Reaches the department through the loaded parent cluster.
  return getArbeitsbereichCluster().getAbteilung();
}
}
