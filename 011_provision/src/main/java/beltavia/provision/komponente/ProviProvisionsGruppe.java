/*
 * A commission group named by its string value, linked to an accounting id and carrying a deleted
 * flag. It is built by hand, from an XML element or through importData, writes itself to XML for
 * the create and update messages, and feeds and stores the "ProvisionProvisionsgruppenFrame" page.
 * Storing that page renames the group, writes it to the database and sends an update through the
 * Provision singleton.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviProvisionsGruppeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class ProviProvisionsGruppe extends ProviProvisionsGruppeGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsGruppe() {
  super();
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsGruppe(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsGruppe(MsObject parent) {
  // Runs the no-argument constructor first, then sets the parent before registering, so the
  // database gets the object with its parent in place.
  this();
  this.setParent(parent);
  MsSystem.getDatabase().addObject(this);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsGruppe(MsObject parent, ObjectId buchhaltungId, MsString bezeichnung) {
  this();
  this.setParent(parent);
  MsSystem.getDatabase().addObject(this);
  this.setBuchhaltungId(buchhaltungId);
  this.setString(bezeichnung);
  this.setIsGelöscht(false);

}

//Import
@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsGruppe(MsObject parent, XmlElement child) {
  this(parent);
  // A bezeichnung starting with "-" is replaced by "unbestimmt": "-" or "-Nord" give "unbestimmt",
  // while "Nord" stays "Nord".
  if (child.getChild("bezeichnung").getText().startsWith("-")) {
    this.setString("unbestimmt");
  } else {
    this.setString(new MsString(child.getChild("bezeichnung").getText()));
  }
  this.setBuchhaltungId(new ObjectId(child.getChild("buhaId").getText()));
  // A missing isGeloescht element counts as not deleted.
  if (child.hasChild("isGeloescht")) {
    this.setIsGelöscht(new MsBoolean(child.getBoolean("isGeloescht")));
  } else {
    this.setIsGelöscht(false);
  }
}

@Override
public MsObject getSqlParent() {
  return parent();
}

/**
 * Attaches to the Provision singleton rather than any given parent, registers, and appends itself
 * to that singleton's group list; the name is taken from the selected data's "objectId" string.
 */
public void importData(ImportedData importierteDaten, XmlElement selectedData) {
  this.setParent(Provision.getProvision());
  MsSystem.getDatabase().addObject(this);
  Provision.getProvision().getProvisionsGruppen().add(this);
  this.setString(selectedData.getString("objectId"));
  this.setIsGelöscht(false);
}

@Override
public String infoString() {
  return this.getString().get();
}

public static void main(String[] args) {
  MsObject theDummy = new ProviProvisionsGruppe();
  System.out.println("Dummy: " + theDummy.toString());
}

void newMethod() {
};

@Override
public void appendAsXmlTo(XmlElement xml, String action) {
  // Both checks ignore case and run independently; any other action adds nothing to xml.
  if (action.equalsIgnoreCase("createProvisionsGruppe")) {
    XmlElement child;
    child = new XmlElement("gruppe", this.getObjectId().toString());
    xml.addXmlElement(child);
  }
  if (action.equalsIgnoreCase("updateProvisionsGruppe")) {
    XmlElement child;
    child = new XmlElement("buhaId", this.getBuchhaltungId().toString());
    xml.addXmlElement(child);
    child = new XmlElement("bezeichnung", this.getString().get());
    xml.addXmlElement(child);
  }
}

@Override
public ParameterHashtable getThePageDataFor(String frameName) {
  if (frameName.equalsIgnoreCase("ProvisionProvisionsgruppenFrame"))
    return getThePageDataForProvisionsGruppe();
  else
    return super.getThePageDataFor(frameName);
}

public ParameterHashtable getThePageDataForProvisionsGruppe() {
  String[] structure = {"String", "provisionsgruppe"};
  ParameterHashtable result = new ParameterHashtable(structure);
  result.putString("provisionsgruppe", this.getString());
  return result;
}

@Override
public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable data) {
  if (frameName.equalsIgnoreCase("ProvisionProvisionsgruppenFrame"))
    return storeThePageDataForProvisionsGruppe(data);
  else
    return super.storeThePageDataFor(frameName, data);
}

/**
 * The new name is set before the database update and the outgoing update, so both carry it.
 */
public ParameterHashtable storeThePageDataForProvisionsGruppe(ParameterHashtable data) {
  this.setString(data.getString("provisionsgruppe"));
  updateDatabase();
  Provision.getProvision().out_updateProvisionsGruppe(this);
  return createAnswerForStoreThePageDataFor();
}

@Override
public String tableName() {
  // The table name is the group's own name, the same text infoString returns.
  return this.getString().get();
}

}
