/*
 * Keeps the list of Druckarbeit entries of a calculation, each tied to one MaschinenBogenGruppe,
 * and keeps the list in step with the machine sheet groups. initialize rebuilds the list with one
 * entry per group after removing the old entries and their Druckformen from the database.
 * updateWith either rebuilds through initWith or applies deleted, new and modified groups one by
 * one, then passes the collected changes to the Formerstellung component. Per-group queries match
 * an entry's group with equals, and dialog data is built as ParameterHashtable tables chosen by
 * dialog name.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckarbeitenGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Druckarbeiten extends DruckarbeitenGenerated{

public Druckarbeiten () {
	super();
}

public Druckarbeiten(Integer keyVal){
   super(keyVal);
}

public Druckarbeiten(MsObject parent){
   this();
   this.setParent(parent);
   ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/**
 * Adds calcBogenProDruckgang of the entries whose group equals gruppe; for example, entries in the
 * group giving 3 and 5 sheets sum to 8, and no match gives 0.
 */
public
 int calcDruckbogen(MaschinenBogenGruppe gruppe) {
  int sum = 0;
  for(int i = 0; i < size(); i++)
    if(getDruckarbeit(i).getMaschinenBogenGruppe().equals(gruppe))
      sum += get(i).calcBogenProDruckgang();
  return sum;
}
 /**
  * neueTableIds is not read; the data comes from getTheDataFor for the same dialog name.
  */
 public
 ParameterHashtable createNewDruckarbeit(String dialogname, ParameterHashtable neueTableIds) {
   return getTheDataFor(dialogname);
}
public
String createTheAnzeigeDataFor(String dialogname) {
  // Builds a text block that numbers each entry from 1 and lists its Druckformen below it; an
  // empty list gives an empty string, and dialogname is not read.
  String erg = "";
  for(int i = 0; i < size(); i++){
    erg += "\n" + (i+1) + ". Druckarbeit";
    for(int j = 0; j < get(i).getDruckformen().size(); j++)
      erg += "\n" + get(i).getDruckformen().get(j).infoString();
  }
  return erg;
}
 public
 ChangedBereichsObjects delete(MaschinenBogenGruppe gruppe) {
  ChangedBereichsObjects ergList = new ChangedBereichsObjects();
  // Walks from the end so a removal does not shift the entries still to be visited; each match is
  // first recorded as deleted, then detached from its parent, then removed.
  for(int i = getItems().size()-1; i >= 0; i--)
    if(getDruckarbeit(i).getMaschinenBogenGruppe().equals(gruppe)){
      ergList.addDeleted(getDruckarbeit(i));
      getDruckarbeit(i).noParent();
      this.getItems().remove((getDruckarbeit(i)));
    }
  return ergList;
}
public
Druckarbeit get(int i) {
  return getDruckarbeit(i);
}
 public
 Druckformen getAlleDruckformen(MaschinenBogenGruppe gruppe) {
  Druckformen dfL = new Druckformen();
  for(int i = 0; i < size(); i++)
    if(get(i).getMaschinenBogenGruppe().equals(gruppe))
      dfL.addAll(get(i).getDruckformen());
  return dfL;
}

/**
 * Reads from the unsorted item list, so get(i) and the loops in this class index entries in
 * insertion order, not sorted order.
 */
public
Druckarbeit getDruckarbeit(int arg) {
 return (Druckarbeit)getItemsUnsorted().get(arg);
}
 public
 MaschinenBogenGruppen getMaschinenBogenGruppen() {
  return this.getKomponente().getMaschinenBogenGruppen();
}
public
String getName() {
  return "Druckarbeiten";
}
public
String getNeuDialog() {
  return "NeueDruckarbeit";
}
 public
 Druckformen getNochNichtzugewieseneDruckformen(Druckarbeit thisDa) {
  Druckformen dfL = new Druckformen();
  for(int i = 0; i < size(); i++)
    if(get(i).getMaschinenBogenGruppe().equals(thisDa.getMaschinenBogenGruppe()))
      dfL.addAll(get(i).getDruckformen());
  dfL.remove(thisDa.getDruckformen());
  return dfL;
}
/**
 * Only the side-bar frame name, matched without regard to case, is answered here; every other
 * dialog goes to the superclass.
 */
public
ParameterHashtable getTheDataFor(String dialogname) {
  MsSystem.println("Druckarbeiten - getTheDataFor: " + dialogname);
       if(dialogname.equalsIgnoreCase(
                             "VorkalkLeisteDruckarbeitenFrame")){
  		return  getTheDataForVorkalkLeisteDruckarbeiten();
	}
       else
  	return  super.getTheDataFor(dialogname);
}
public
 ParameterHashtable getTheDataForNeueDruckarbeit() {
 ParameterHashtable result =
 new ParameterHashtable(
	 new String[]{ "NamedObjectIds","maschinenbogengruppen",
                  "NamedObjectId", "maschinenbogengruppe",
              	  "Boolean", "davor",
		          "Boolean", "dahinter"} );
 result.putNamedObjectIdsAndId("maschinenbogengruppen", "maschinenbogengruppe",this.getKomponente().getMaschinenBogenGruppen().asNamedObjectIds());
 result.putBoolean("davor",false);
 result.putBoolean("dahinter", true);
  return result;
}
public
 ParameterHashtable getTheDataForVorkalkLeisteDruckarbeiten() {
  
  // The query is marked confirmed as soon as the side-bar data is requested.
  setQueryBestätigt(true);
  
  ParameterHashtable result =
  new ParameterHashtable(
         new String[]{
           "NamedObjectIds","maschinenbogengruppen",
           "NamedObjectId", "maschinenbogengruppe",
           "String", "fremdkostenFix",
           "String", "fremdkostenPreiseinheit",
           "String", "fremdkostenVar"
  	   });
  // The selectable groups are taken from the sorted item list as table ids.
  result.putNamedObjectIdsAndId("maschinenbogengruppen", "maschinenbogengruppe",this.getItems().sort().asTableIds());
  result.putString("fremdkostenFix", this.getFremdkostenFix().toString());
  result.putString("fremdkostenPreiseinheit", this.getFremdkostenPreiseinheit().toString());
  result.putString("fremdkostenVar", this.getFremdkostenVar().toString());
  // The page of the first Druckarbeit (unsorted) goes along only when the answer selects it (the
  // first of the sorted list); else the frame fetches the page. An empty list sends no queryPageData flag.
  if(!this.isEmpty() && get(0).getObjectId().equals(result.getNamedObjectId("maschinenbogengruppe").getObjectId())){
    result.addBoolean("queryPageData",true);
    result.addTable(get(0).getThePageDataForVorkalkLeisteDruckarbeiten());
  }
  return result;
}
 public
 void importData(ImportedData importData, XmlElement element){
  try{
  setQueryActive(true);
  XmlElement teil = (XmlElement)element.getChild("Records");
  for(int i = 0; i < teil.getChildren().size(); i++){
    this.getItemsUnsorted().add(new Druckarbeit(this,i));
    ((MsObject)this.getItemsUnsorted().last()).
    importData(importData, (XmlElement)teil.getChildren().get(i));
  }
  }
  catch(Exception e){
  MsSystem.printStackTrace(e, "Druckarbeiten importData");
  }
 }
public
String infoString() {
  return super.infoString();
}
public
void initialize() {
  this.getKalkulation().initAvgListen();
  // If the preceding product is already printed sheets, the component is switched off and the
  // existing entries are left as they are.
  if(this.getProduktEingaben().getVorprodukt().isBedruckteBogen()){
    setActive(false);
    return;
  }
  // Each entry's Druckformen and nested Druckarbeiten are removed from the database before the
  // entries themselves, then one new entry is made per machine sheet group with its index as
  // number.
  for(int i = 0; i < size(); i++){
    this.getDruckarbeit(i).getDruckformen().removeAlsoFromDatabase();
    this.getDruckarbeit(i).getDruckarbeiten().removeAlsoFromDatabase();
  }
  this.removeAlsoFromDatabase();
  setActive();
  setQueryBestätigt(false);
  for(int i = 0; i < this.getMaschinenBogenGruppen().size(); i++)
    this.add(new Druckarbeit(this,this.getMaschinenBogenGruppen().get(i), i));
  getKalkulation().initAvgListen();
}
public
 ParameterHashtable initializeBereich() {
  initialize();
  ChangedBereichsObjects ergList = new ChangedBereichsObjects();
  this.setQueryBestätigt(false);
  ergList.addAll(this.getItems());
  this.getKomponente().getFormerstellung().updateWith(ergList);
  changedObjects.removeAll();
  return getTheDataForVorkalkLeisteDruckarbeiten();
}
 public
 ChangedBereichsObjectCreated initializeFor(MaschinenBogenGruppe newMBG) {
  Druckarbeit newDa = new Druckarbeit(this,newMBG, this.size());
  this.add(newDa);
  this.getItems().initNumbersByIndex();
  this.getItems().sort();
  return new ChangedBereichsObjectCreated(this,newDa);

}
public
void  initWith(FalzBogenGruppen active) {
   
       debugDummyImplementation();
       initialize();
}
  public
  boolean isDruck() {
  	return true;
}
 public static

void main(String[] arg) {

   Druckarbeiten ds = new Druckarbeiten();
   System.out.println("Dummy: " + ds.toString());
}
 /**
  * Only entries of the given group whose own modifyFor returns true are reported as modified.
  */
 public
 ChangedBereichsObjects modifyFor(MaschinenBogenGruppe modifiedMB) {
   ChangedBereichsObjects ergList = new ChangedBereichsObjects();
   for(int i = 0; i < this.size(); i++)
     if(getDruckarbeit(i).getMaschinenBogenGruppe().equals(modifiedMB))
       if(getDruckarbeit(i).modifyFor(modifiedMB))
	     ergList.addModified(this.getDruckarbeit(i));
   return ergList;
}
 /**
  * Takes the given forms away from every entry except da and recomputes the set-up steps of each
  * entry touched.
  */
 public
 void removeFormen(
		 Druckarbeit da,
		 Druckformen formen){
  for(int i = 0; i < this.size(); i++)
    if(!this.get(i).equals(da)){
      this.get(i).getDruckformen().remove(formen);
      this.get(i).updateRüstvorgänge();
    }
}
@Override
 public
 void storeTheDataFor(String targetName, ParameterHashtable outputHash) {
  super.storeTheDataFor(targetName, outputHash);
}

public
void storeTheDataForNeueDruckarbeit(Druckarbeit thisDa, ParameterHashtable outputHash) {
  Druckarbeit newDa = new Druckarbeit(this);
  int index = getItems().indexOf(thisDa);
  if(outputHash.getBoolean("dahinter").get() && getItems().size() > 0)
    index++;
  this.getItems().insertObject(index,newDa);
}
public
 void storeTheDataForNeuerAVG(Druckarbeit thisDa, ParameterHashtable outputHash) {
  Druckarbeit newDa = new Druckarbeit(this);
  newDa.setApl(thisDa.getApl());
  newDa.setMaschinenBogenGruppe(thisDa.getMaschinenBogenGruppe());
  int index = getItems().indexOf(thisDa);
  newDa.setFortdruckQualitätsStufe(thisDa.getFortdruckQualitätsStufe());
  newDa.setEinrichteQualitätsStufe(thisDa.getEinrichteQualitätsStufe());
  if(outputHash.getBoolean("dahinter").get() && getItems().size() > 0)
    index++;
  this.getItems().insertObject(index, newDa);
}
 public
 void updateWith(ChangedBereichsObjects changed){
  ChangedBereichsObjects ergList = new ChangedBereichsObjects();
  setQueryBestätigt(changed == null);
  if(changed == null)
    ergList = changedObjects;
  else
      if(changed.isEmpty())
        return;
      else
        if(Kalkulation.queryInitializeLeiste()){
          initWith(getKomponente().getFalzBogenGruppen());
          ergList.addAll(this.getItems());
       }
       else
         updateWithMBogenGruppen(changed,ergList);
  if(changed == null || !changed.isEmpty())
	this.getKomponente().getFormerstellung().updateWith(ergList);
  changedObjects.removeAll();
  setQueryBestätigt(changed == null);
}
public
 void updateWithMBogenGruppen(ChangedBereichsObjects changes, ChangedBereichsObjects ergList) {
          ChangedBereichsObjects partList;
          BereichObjects deleted = changes.getDeletedObjects();
          for(int i = deleted.size()-1; i >= 0; i--){
              partList =
                 this.delete((MaschinenBogenGruppe)deleted.get(i));
              ergList.add(partList);
          }
          BereichObjects news = changes.getNewObjects();
          for(int i = 0; i < news.size(); i++){
                 ChangedBereichsObjectCreated partChanged =
                       this.initializeFor((MaschinenBogenGruppe)news.get(i));
                 ergList.add(partChanged);
          }
          BereichObjects changedBereichen = changes.getModifiedObjects();
          for(int i = 0; i < changedBereichen.size(); i++){
               partList = this.modifyFor((MaschinenBogenGruppe)changedBereichen.get(i));
               ergList.add(partList);
       }
}
@Override
public
boolean getQueryActiveAndActiveInProduktParameter(){
  // True only when this component's query is active and the product input also asks for printing.
  if(this.getQueryActive().get() && this.getKomponente().getProduktEingaben().getQueryDruck().get())
    return true;
  return false;
}
public
void updateDruckformen() {
  for(int i = 0; i < this.size(); i++){
    getDruckarbeit(i).getDruckformen().removeAlsoFromDatabase();
    getDruckarbeit(i).initDruckformen();
  }
}
public
int calcAnzahlPlatten() {
  int erg = 0;
  for(int i = 0; i < size(); i++){
    erg += getDruckarbeit(i).getDruckformen().size();
  }
  return erg;
}
}
