/*
 * Holds one document record tied to a reference object (Bezugsobjekt) and, optionally, to a list
 * of further reference objects (BezugsObjekt entries). The flag queryWeitereBezugsObjekte decides
 * which of the two the lookups getObjectFor, hasBezugsObjekt and queryInIds search. That flag is
 * false after the full constructor and is set only by queryCreateWeitereBezugsObjekte.
 * getTheDataFor, getNewDataFor and storeTheDataFor route by dialog name, either to local builders
 * of ParameterHashtable data or to the MsPrintEngine singleton, passing the reference object and
 * the type's Komponente.
 */
package beltavia.printengine.komponente;

import java.io.File;
import java.util.Date;

import beltavia.printengine.komponente.generated.TwnDocumentGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

public class TwnDocument extends TwnDocumentGenerated {
public TwnDocument() {
}
public TwnDocument(Integer id) {
  this();
  this.setId(id);
}
/**
 * Registers the new instance with the MsSystem database; the full constructor chains through here,
 * so documents built that way are registered before any field is set.
 */
public TwnDocument(MsObject parent)
{
  this();
  setParent(parent);
  MsSystem.getDatabase().addObject(this);
}
public TwnDocument(MsObject parent, ObjectId userId, String filename,
    DocumentTyp typ, ObjectId bezugsObjektId,   String betrifft, String kunde)
{
  this(parent);
  setFilename(filename);
  setCreationTime(new MsDate("today"));
  setTyp(typ);
  setBetrifft(betrifft);
  setKunde(kunde);

  // The user is resolved by searching the print engine's user list with userId, so the stored
  // value is whatever searchUser returns for that id.
  setUser(MsPrintEngine.getPrintEngine().getAllUser().searchUser(userId));

  setBezugsObjekt(bezugsObjektId);

  // Lookups use only the single reference object until further ones are added.
  setQueryWeitereBezugsObjekte(false);

}
/**
 * Replaces each ':', '\', '/', space, '.' and '*' one for one with '_', so the length is
 * unchanged; for example "Angebot 12.3" becomes "Angebot_12_3".
 */
public String getBetrifftAsFilename() {
  String filename = getBetrifft().get();
  char c;

  StringBuffer filename1 = new StringBuffer(filename);
  for(int i=0;i<filename.length();i++) {
    c = filename.charAt(i);

    if( c == ':' || c == '\\' || c == '/' ||
        c == ' ' || c == '.' || c == '*') {
      filename1.setCharAt(i,'_');
    }
  }
  return filename1.toString();
}
public String getFilenameWithLocalPath() {

  // No separator is inserted, so the result is exactly the local documents path followed by the
  // filename.
  return new StringBuffer(String.valueOf(MsSystem.getDocumentsPathLocal())).
      append(getFilename()).toString();
}
/**
 * Same joining as the local variant; this global form is used by tableName and by
 * TwnDocuments.getLastDocumentFor.
 */
public String getFilenameWithRootPath() {

  return new StringBuffer(String.valueOf(MsSystem.getDocumentsPathGlobal())).
      append(getFilename()).toString();
}
  /**
   * frameName is ignored, so every frame gets the subject as its title.
   */
  public String getFrameTitleFor(String frameName) {
    return getBetrifft().get();
  }

/**
 * dient zur Berechnung des Parameters, hier Komponente als allgemeines Modul für alle Vorgangsnummern
**/
public String getKomponente () {
  return getTyp().getKomponente();
}
public MsObject getObjectFor(ObjectId bezugsObjektId) {

  // With the flag set, only the further entries are searched and the first matching BezugsObjekt
  // is returned; the document's own reference object is not checked in this branch.
  if (getQueryWeitereBezugsObjekte().get()) {
    for (int i=0;i<getWeitereBezugsObjekte().size();i++) {
      if (getWeitereBezugsObjekte().get(i).getBezugsObjekt().equals(
	  bezugsObjektId))
	return getWeitereBezugsObjekte().get(i);
    }
    return null;

  } else {
    if (getBezugsObjekt().equals(bezugsObjektId))
      return this;
    else
      return null;
  }
}

public MsObject getSqlParent()
{
  return parent();
}

public DocumentStatus getStatus()
{
  // Assigns the print engine's default status on first read, so reading the status can change the
  // object; tableName and TwnDocuments.selectStatus depend on it not being null.
  if (super.getStatus() == null) {
    setStatus(MsPrintEngine.getPrintEngine().getDocumentStati().getDefaultStatus());
  }
  return super.getStatus();
}
public ParameterHashtable getTheDataFor (String vor) {

  // The first two dialog names must match case-sensitively, the third case-insensitively; any
  // other name falls through to the superclass.
  if (vor.equals("DokumentEigenschaftenFrame"))
    return getTheDataForDokumentEigenschaften();
  else if (vor.equals("VorgangSuchenFrame"))
    return getTheDataForVorgangSuchen();
  else if (vor.equalsIgnoreCase("DokumenteVerwaltenFrame")) {
    return getTheDataForDokumenteVerwalten();
  } else {
    return super.getTheDataFor(vor);
  }
}
public ParameterHashtable getTheDataForDokumentEigenschaften() {
  ParameterHashtable vor = new ParameterHashtable(new String[] {
      "String", "datei",
      "String", "groesse",
      "String", "vom",
      "NamedObjectIds", "Bezugsobjekte"});

  // For a missing file, File.length() and lastModified() both return 0, so size shows as 0 and the
  // date as the epoch.
  File file = new File(MsSystem.getDocumentsPathLocal()+
    getFilename().get());

  vor.putString("datei",file.getName());
  vor.putString("groesse",
    ""+MsInteger.asKiloByte(file.length()));
  vor.putString("vom",""+new MsDate(new Date(file.lastModified())));
  vor.putNamedObjectIds("Bezugsobjekte",
    getWeitereBezugsObjekte().asNamedObjectIds());

  return vor;
}
public ParameterHashtable getTheDataForDokumenteVerwalten() {

  // The related documents share this document's reference object and component, and the listing is
  // limited to the range 1.1.2000 to today.
  return MsPrintEngine.getPrintEngine().
      getTheDataForDokumenteVerwalten(
      MsPrintEngine.getPrintEngine().
      getRelatedDocuments(
      getBezugsObjekt(),this.getKomponente()),
      new MsDateRange("1.1.2000","today"));

}
public ParameterHashtable getTheDataForVorgangSuchen() {

  ParameterHashtable vor = new ParameterHashtable(new String[] {
      "NamedObjectIds", "vorgangsArten",
      "NamedObjectId", "vorgangsArt",
      "NamedObjectIds", "geschaeftsjahre",
      "NamedObjectId", "geschaeftsjahr",
      "Integer", "eigeneNummer",
      "NamedObjectIds", "kunden",
      "NamedObjectId", "kunde",
      "NamedObjectId", "partner",
      "NamedObjectIds", "allePartner",
      "Boolean", "querySingle"});

  // The list holds exactly one entry, from getVorgangsArten.
  vor.putNamedObjectIdsAndId("vorgangsArten","vorgangsArt",getVorgangsArten());

  ParameterHashtable geschäftsjahre =
    MsPrintEngine.getPrintEngine().getGeschäftsjahre();
  vor.putNamedObjectIds("geschaeftsjahre",
    geschäftsjahre.getNamedObjectIds("Geschaeftsjahre"));

  // This fiscal year is only an initial value; it is overwritten from vorgangsDaten below.
  vor.putNamedObjectId("geschaeftsjahr",
    geschäftsjahre.getNamedObjectId("Geschaeftsjahr"));

  // Cleared here and filled again below with the single process entry from vorgangsDaten.
  vor.putNamedObjectIdsAndId("kunden","kunde",new NamedObjectIds());

  ParameterHashtable vorgangsDaten =
    MsPrintEngine.getPrintEngine().
    out_getParameterForVorgang(
    getBezugsObjekt(),this.getKomponente());

  // default-Werte
  vor.putNamedObjectId("vorgangsArt",vorgangsDaten.getNamedObjectId("vorgangsArt"));
  vor.putNamedObjectId("geschaeftsjahr",vorgangsDaten.getNamedObjectId("geschaeftsjahr"));
  vor.putInteger("eigeneNummer",vorgangsDaten.getInteger("eigeneNummer"));
  // This list holds only the "vorgang" entry and becomes both the kunden list and the selected
  // kunde.
  NamedObjectIds allePartner = new NamedObjectIds();
  allePartner.add(vorgangsDaten.getNamedObjectId("vorgang"));
  vor.putNamedObjectIdsAndId("kunden","kunde",allePartner);

  // The partner list starts empty.
  vor.putNamedObjectIdsAndId("allePartner","partner",new NamedObjectIds());

  vor.putBoolean
      ("querySingle",true);

  return vor;
}
public NamedObjectIds getVorgangsArten() {

  NamedObjectIds objs = new NamedObjectIds();
  // "Auftragsbestätigung" is searched under the name "Auftrag"; any other type name is searched as
  // it is.
  String ga = getTyp().getName().get();
  if (ga.equals("Auftragsbestätigung"))
    ga = "Auftrag";

  int gtindex = MsPrintEngine.getVorgangsArten().searchIndexOf(ga);

  // A type name not found yields the fixed entry "Sonstiges" with id 1 and kind "vorgang".
  if (gtindex>=0)
    objs.add(MsPrintEngine.getVorgangsArten().get(gtindex));
  else {
    objs.add(new NamedObjectId("Sonstiges", 1, "vorgang"));

  }

  return objs;

}
public boolean hasBezugsObjekt(ObjectId bezugsObjektId) {

  // Same branching as getObjectFor: the further entries when the flag is set, otherwise the single
  // reference object.
  if (getQueryWeitereBezugsObjekte().get()) {
    for (int i=0;i<getWeitereBezugsObjekte().size();i++) {
      if (getWeitereBezugsObjekte().get(i).getBezugsObjekt().equals(
	  bezugsObjektId))
	return true;
    }
    return false;

  } else {
    return getBezugsObjekt().equals(bezugsObjektId);
  }
}
public String infoString() {
  return super.infoString();
}
/**
 * Uses the no-argument constructor, so the printed instance has no parent and is not registered.
 */
public static void main(String[] args) {
  MsObject dummy = new TwnDocument();
  System.out.println("Dummy: "+dummy.toString());
}
  void newMethod(){
  }
public void queryCreateWeitereBezugsObjekte(NamedObjectIds bezugsObjektIds) {

  // An empty list leaves both the flag and the further entries unchanged.
  if (bezugsObjektIds.isEmpty())
    return;

  setQueryWeitereBezugsObjekte(true);

  // Ids are appended without a duplicate check, so a second call with the same ids adds them
  // again.
  for (int i=0;i<bezugsObjektIds.size();i++) {
    getWeitereBezugsObjekte().add(new BezugsObjekt(this,bezugsObjektIds.get(i)));
  }
}
public boolean queryInIds(ObjectIds bezugsObjektIds) {

  // True as soon as any searched reference id is contained in the given set.
  if (getQueryWeitereBezugsObjekte().get()) {
    for (int i=0;i<getWeitereBezugsObjekte().size();i++) {
      if (bezugsObjektIds.containsId(getWeitereBezugsObjekte().get(i).
	  getBezugsObjekt()))
	return true;
    }
    return false;

  } else {
    return bezugsObjektIds.containsId(getBezugsObjekt());
  }
}
public void storeTheDataFor(XmlMessage xmess) {

  // VorgangSuchenFrame is matched case-insensitively and handled by the print engine together with
  // the message; other dialogs go to the two-argument variant.
  if (xmess.getDialog().equalsIgnoreCase("VorgangSuchenFrame")) {
    MsPrintEngine.getPrintEngine().
	storeTheDataForVorgangSuchen(xmess.getParameter(), xmess);
  } else {
    storeTheDataFor(xmess.getDialog(),xmess.getParameter());
  }
}
public String tableName()
{
  // Builds "date time|user|type|kunde|betrifft|status|path"; getStatus may first set the default
  // status.
  return new StringBuffer(
      getCreationTime().toString()).append(" ").append(
      getCreationTime().getTimeString()).append("|").append(
      getUser().getName()).append("|").append(
      getTyp().getName()).append("|").append(
      getKunde()).append("|").append(
      getBetrifft()).append("|").append(
      getStatus().getName()).append("|").append(
      getFilenameWithRootPath()).toString();
}
  public ParameterHashtable getNewDataFor(String vor, ParameterHashtable vorder) {
    if (vor.equalsIgnoreCase("DokumenteVerwaltenFrame")) {
      return getNewDataForDokumenteVerwalten(vorder);
    } else if (vor.equalsIgnoreCase("VorgangSuchenFrame")) {
      return MsPrintEngine.getPrintEngine().getNewDataFor(vor,vorder);
    } else {
      // Dialogs other than the two above get an empty table, not a call to the superclass.
      return new ParameterHashtable();
    }

  }
public ParameterHashtable getNewDataForDokumenteVerwalten(ParameterHashtable vorder)
{

  // Uses the same related documents as getTheDataForDokumenteVerwalten, but without a date range.
  return MsPrintEngine.getPrintEngine().
      getNewDataForDokumenteVerwalten(
      vorder,
      MsPrintEngine.getPrintEngine().
      getRelatedDocuments(
      getBezugsObjekt(),this.getKomponente()));
}
}
