/*
 * Collects sheet-paper categories (PapierKategorie elements) and gathers their papers, paper types
 * and sorts, either into lists or as XML elements named "Bogenpapiere". The XML builders first
 * write objectId and parameter children, then hand the rest to the collection returned by
 * getMaterialienWithoutDefault. Several lookups skip the category tree and ask the database
 * handlers "BogenPapier", "BogenPapierFarbe" and "BogenpapiereMasseneingabe", reached through the
 * Kalkulation singleton. Used papers are registered on the overall material collection before
 * papers are gathered in addAllePapiere and in the product-search XML.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.database.SqlBogenPapier;
import beltavia.kalkulation.database.SqlBogenPapierFarbe;
import beltavia.kalkulation.database.SqlBogenpapiereMasseneingabe;
import beltavia.kalkulation.komponente.generated.BogenPapierKategorienGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BogenPapierKategorien extends BogenPapierKategorienGenerated {

public BogenPapierKategorien() {
}

public BogenPapierKategorien(Integer objectId) {
  super(objectId);
}

public BogenPapierKategorien(MsObject parent) {
  super(parent);
}

/**
 * Registers used papers on the full material collection first, then lets each category add its
 * papers to papierListe in category order.
 */
public void addAllePapiere(MsAbstractCollection papierListe) {
  getAlleMaterialien().registerBenutztePapiere();
  for(int i = 0; i < size(); i++) {
    ((PapierKategorie) get(i)).addAllePapiere(papierListe);
  }
}

/**
 * Left empty on purpose, so this collection writes no delivery-information ids.
 */
@Override
public void appendLieferinformationsIdsAsXmlTo(XmlElement xmlMessage) {
}

/**
 * append a list of the all papers to the xmlElement
 */
public void appendMaterialienAsXmlTo(XmlElement xmlMessage) {
  // Gathers every category's papers into a fresh list first, then appends each paper's material
  // XML in that order; unlike addAllePapiere, nothing is registered beforehand.
  BogenPapiere alleBogenPapiere = new BogenPapiere();
  for(int i = 0; i < size(); i++) {
    ((PapierKategorie) get(i)).addAllePapiere(alleBogenPapiere);
  }
  for(int i = 0; i < alleBogenPapiere.size(); i++) {
    alleBogenPapiere.get(i).appendMaterialAsXmlTo(xmlMessage);
  }
}

public XmlElement bogenpapiere2LevelsAsXml () {
  XmlElement xmlElement = new XmlElement ("Bogenpapiere");
  xmlElement.addXmlElement(new XmlElement ("objectId",asObjectIdString ()));
  xmlElement.addXmlElement(new XmlElement ("parameter", infoString()));
  // Same header as bogenpapiereAsXml, but the children are written through append2LevelsAsXmlTo
  // with a level count of 1.
  getMaterialienWithoutDefault ().append2LevelsAsXmlTo(1, xmlElement);
  return xmlElement;
}

public XmlElement bogenpapiereAsXml () {
  XmlElement xmlElement = new XmlElement ("Bogenpapiere");
  xmlElement.addXmlElement(new XmlElement ("objectId",asObjectIdString ()));
  xmlElement.addXmlElement(new XmlElement ("parameter", infoString()));
  getMaterialienWithoutDefault().appendAsXmlTo(xmlElement);
  return xmlElement;
}

public XmlElement bogenpapiereAsXmlForProduktSuchen () {
  return bogenpapiereAsXmlForProduktSuchen (true, true);
}

/**
 * The flags reach appendAsXmlToBaum as the Boolean parameters queryBogen and queryDigital; the
 * overload without arguments passes true for both.
 */
public XmlElement bogenpapiereAsXmlForProduktSuchen(boolean queryBogen, boolean queryDigital) {
  // Registers on the material collection of the Kalkulation singleton, not on getAlleMaterialien()
  // as addAllePapiere does.
  Kalkulation.getKalkulation().getAlleMaterialien().registerBenutztePapiere();
  XmlElement xmlElement = new XmlElement ("Bogenpapiere");
  xmlElement.addXmlElement(new XmlElement ("objectId",asObjectIdString ()));
  xmlElement.addXmlElement(new XmlElement ("parameter", infoString()));
  ParameterHashtable params = new ParameterHashtable ("Boolean","queryBogen", "Boolean","queryDigital");
  params.putBoolean("queryBogen", queryBogen);
  params.putBoolean("queryDigital", queryDigital);
  ((BogenPapierKategorien) getMaterialienWithoutDefault()).appendAsXmlToBaum(xmlElement, params);
  return xmlElement;
}

public void check() {
  for(int i = 0; i < size(); i++) {
    get(i).check();
  }
}

public MsCollection getAllePapierTypen() {
  MsCollection papierTypen = new MsCollection();
  for(int i = 0; i < size(); i++) {
    ((PapierKategorie) get(i)).addAllePapierTypen(papierTypen);
  }
  return papierTypen;
}
/**
 * returns all current papers (BogenPapier)
 */
public BogenPapiere getAllePapiere() {
  BogenPapiere allePapiere = new BogenPapiere();
  for(int i = 0; i < size(); i++) {
    ((PapierKategorie) get(i)).addAllePapiere(allePapiere);
  }
  return allePapiere;
}
public BogenPapiere getBenutztePapiere() {
  // Read from the BogenPapier database handler, so the result does not depend on this collection's
  // elements.
  return ((SqlBogenPapier)Kalkulation.getKalkulation().getDatabase().search("BogenPapier")).getBenutztePapiere();
}
public AbstractMaterialObject getDefaultMaterial() {
	// Picks the colour of the first grammage of the first sort in the second category (index 1),
	// so it assumes at least two categories, each step having a first entry.
	return  ((PapierKategorie) get(1)).getSorten().get(0).getGrammaturen().get(0).getPapierFarbe();
}
/**
 * Es werden die Masseneingaben zu den benutzten Papieren zurückgegeben
 */
public MaterialMasseneingaben getMasseneingabenFürBenutztePapiere() {
  SqlBogenpapiereMasseneingabe sqlBogenpapierMasseneingabe = (SqlBogenpapiereMasseneingabe)Kalkulation.getKalkulation().getDatabase().search("BogenpapiereMasseneingabe");
  // The ids of the used papers select which mass-entry items are returned.
  return sqlBogenpapierMasseneingabe.getItemsForIds(getBenutztePapiere().getIds());
}
public AbstractMaterialien getMaterialLeaves() {
  SqlBogenPapier sqlBogenPapier = (SqlBogenPapier)Kalkulation.getKalkulation().getDatabase().search("BogenPapier");
  // The leaves come from the handler's full paper list, not from walking the categories.
  return sqlBogenPapier.getAllePapiere();
}

/**
 * returns the leaves of the tree
 * in this class (BogenPapierKategorie)
 * the leaves are equal to the papierSorten
 */
public PapierSorten getSorten() {
  PapierSorten alleSorten = new PapierSorten();
  for(int i = 0; i < size(); i++) {
    PapierKategorie papierKategorie = (PapierKategorie) get(i);
    // Sorts are appended category by category, so the result keeps category order.
    alleSorten.addAll(papierKategorie.getSorten());
  }
   return alleSorten;
}

public String infoString() {
  return super.infoString();
}

/**
 * create a default object for this class
 */
public AbstractMaterialien initMaterialienWithoutDefault() {
  return new BogenPapierKategorien();
}

/**
 * load the whole collection
 */
public void loadMain() {
  loadAll();
}

public static void main(String[] aArgs) {
  MsObject dummy = new BogenPapierKategorien();
  System.out.println("Dummy: " + dummy.toString());
}

/**
 * Empty, so calling this on the category collection registers nothing.
 */
public void registerBenutztePapiere() {
}

public AbstractMaterialien getPapierFarben() {
	AbstractMaterialien farben = new AbstractMaterialien();
	SqlBogenPapierFarbe sql = (SqlBogenPapierFarbe)Kalkulation.getKalkulation().getDatabase().search("BogenPapierFarbe");
	// Filled from every object the BogenPapierFarbe handler returns, not from this collection's
	// papers.
	farben.addAll(sql.getAllObjects());
	return farben;
}

public BogenPapiere getPapiereOhneLagerteil() {
	SqlBogenPapier sqlBogenPapier = (SqlBogenPapier)Kalkulation.getKalkulation().getDatabase().search("BogenPapier");
	return sqlBogenPapier.getBogenPapiereOhneLagerteil();
}

public BogenPapiere getPapiereOhneEinkaufsmaterial() {
	SqlBogenPapier sqlBogenPapier = (SqlBogenPapier)Kalkulation.getKalkulation().getDatabase().search("BogenPapier");
	return sqlBogenPapier.getBogenPapiereOhneEinkaufsMaterial();
}

public String typString() {
	// Note the capital P here, whereas xmlInfoString returns "Bogenpapiere".
	return "BogenPapiere";
}

public String xmlInfoString() {
	return "Bogenpapiere";
}

}
