/*
 * Holds the mass-entry data for one calculation material (supplier, article number, up to five
 * quantity/price tiers, units, delivery time and stock limits) and turns it into XML requests for
 * other components: warehouse (Lager), purchasing (Einkauf), post-calculation (Nachkalkulation)
 * and production. storeTheDataForMasseneingabe fills the fields from a ParameterHashtable and then
 * applies the defaults from VorbelegungMasseneingabe. The XML builders read those stored values
 * back through the generated getters. Most builders also follow getMaterialItem() to the linked
 * material object for its ids and specification. Several hook methods return fixed values
 * ("false", 0, false) that subclasses can override.
 */
package beltavia.kalkulation.komponente;

import java.lang.reflect.Method;

import beltavia.kalkulation.komponente.generated.MaterialMasseneingabeGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Adds message building and hashtable loading to the generated fields; subclasses change behaviour
 * through the hooks getQueryLagersorteString, getQueryEigenproduktionString,
 * getMaterialKategorieAnzahl and queryCreatePreisListe.
 */
public class MaterialMasseneingabe extends MaterialMasseneingabeGenerated {

	/**
	 * Starts as null and only changes through setParentMaterial.
	 */
	protected AbstractMaterialObject parentMaterial = null;

public MaterialMasseneingabe() {
}

public MaterialMasseneingabe(Integer myObjectId) {
	super(myObjectId);
}
/**
 * Legt die Masseneingabe unter dem Parent an und trägt sie in die Datenbank der Kalkulation ein.
 */
public MaterialMasseneingabe(MsObject parent) {
	// The parent is set before addObject, so the object already has its parent when it is entered
	// into the calculation's database.
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
/**
 * createLagerteile - leere Lagersorte usw. wird gleich angelegt!
 * für Probe-Kalkulation
 */
public void appendXmlMessageCreateLagerteile( XmlElement xml) {
	// Appends one "Material" child to the caller's element, so a caller can call this once per
	// material and wrap the result with the static createXmlMessageCreateLagerteile. The
	// kategorieId here is the warehouse part of the material category, not the material's own one,
	// and both query flags come from the overridable hooks.
	XmlElement xmlmaterial = new XmlElement( "Material") ;
	xml.addXmlElement( xmlmaterial);
	xmlmaterial.addXmlElement( new XmlElement("kalkmaterialID", getMaterialItem().getObjectId().infoString()));	// Kalk-Id des Materials
	xmlmaterial.addXmlElement( new XmlElement("kategorieId", getMaterialKategorie().getLagerTeil().infoString()));		// lagerteil Id der Materialkategorie
	xmlmaterial.addXmlElement( new XmlElement("spezifikation", getMaterialItem().getSpezifikation() ));
	xmlmaterial.addXmlElement( new XmlElement("queryLagersorte", getQueryLagersorteString()));
	xmlmaterial.addXmlElement( new XmlElement("queryEigenproduktion", getQueryEigenproduktionString()));
	// Min Max
	xmlmaterial.addXmlElement( new XmlElement("MinBestand", getMinBestand().infoString()));
	xmlmaterial.addXmlElement( new XmlElement("MaxBestand", getMaxBestand().infoString()));
}
/**
 * Für Probe-Kalkulation
 * 
 */
public void createMaterial() {
}
/**
 * Create, qhen Kalkulation is put into the Softwarelager
 */
public XmlMessage createXmlMessageCreateLagerteile( ) {
	// Builds a complete single-material request for the warehouse carrying only the material id
	// and the Min/Max stock, wrapped as materialien/material, and logs it before returning.
	String komponente = MsObject.komponenteKalkulation();
	String componentReceiver = MsObject.komponenteLager();
	String messageType = "request";
	String methodName = "createLagerteile";
	XmlElement xml = new XmlElement( "materialien") ;
	XmlElement xmlElement = new XmlElement( "material") ;
	xml.addXmlElement( xmlElement);
	xmlElement.addXmlElement( new XmlElement("kalkmaterialID", getMaterialItem().getObjectId().infoString()));	// Kalk-Id des Materials
	xmlElement.addXmlElement( new XmlElement("MinBestand", getMinBestand().infoString()));
	xmlElement.addXmlElement( new XmlElement("MaxBestand", getMaxBestand().infoString()));
	XmlMessage message = new XmlMessage( komponente, componentReceiver, messageType, methodName, xml);
	MsSystem.println( "MaterialMasseneingabe - "+"createXmlMessageCreateLagerteile: "+message);
	return message;
}
/**
 *  Request "createLagerteile" von der Kalkulation an das Lager erzeugen
 */
static public XmlMessage createXmlMessageCreateLagerteile( XmlElement xml) {
	// Wraps an element the caller has already filled, for example with several
	// appendXmlMessageCreateLagerteile results, using the same receiver and method name as the
	// instance version.
	String komponenteSender = MsObject.komponenteKalkulation();
	String componentReceiver = MsObject.komponenteLager();
	XmlMessage message = new XmlMessage( komponenteSender, componentReceiver, "request", "createLagerteile", xml);
	return message;
}
/**
 * Material:
 *	MaterialItem->EinkaufsMaterial
 *	MaterialItem->Id
 *	lagerteilID
 *	Lieferant, Bezeichnung, Artikelnummer
 *	Preiseinheit, Mengeneinheit
 *	erste Menge und erster Preis
 * 
 */
public XmlMessage createXmlMessageCreateLieferinformationen( ) {
	// Only the first price tier (Menge1/Preis1) is sent, in the "mengen" and "preise" elements;
	// tiers two to five are not part of this request.
	String komponente = "kalkulation";
	String componentReceiver = "einkauf";
	String messageType = "request";
	String methodName = "createLieferinformationen";
	XmlElement xml = new XmlElement( "materialien") ;
	XmlElement xmlElement = new XmlElement( "material") ;
	xml.addXmlElement( xmlElement);
	// The receiving component reads these elements by name, so renaming any of them, including
	// "Artikelnummber", changes what the receiver finds.
	xmlElement.addXmlElement( new XmlElement("EinkaufNodeID", getMaterialItem().getEinkaufsMaterial().infoString()));
	xmlElement.addXmlElement( new XmlElement("kalkMaterialID", getMaterialItem().getObjectId().infoString()));	// Kalk-Id des Materials
	xmlElement.addXmlElement( new XmlElement("lagerteilID", getMaterialItem().getLagerTeil().infoString()));
	xmlElement.addXmlElement( new XmlElement("einkLieferantID", getLieferant().infoString()));
	xmlElement.addXmlElement( new XmlElement("Bezeichnung", getLieferBezeichnung().get()));
	xmlElement.addXmlElement( new XmlElement("Artikelnummber", getArtikelnummer().get()));
	xmlElement.addXmlElement( new XmlElement("preiseinheitID", getPreiseinheit().getObjectId().infoString()));
	xmlElement.addXmlElement( new XmlElement("mengeneinheitID", getMengeneinheit().getObjectId().infoString()));
	xmlElement.addXmlElement( new XmlElement("mengen", getMenge1().infoString()));
	xmlElement.addXmlElement( new XmlElement("preise", getPreis1().infoString()));
	XmlMessage message = new XmlMessage( komponente, componentReceiver, messageType, methodName, xml);
	MsSystem.println( "MaterialMasseneingabe - "+"createXmlMessageCreateLieferinformationen: "+message);
	return message;
}
/**
 *  Request "createLieferinformationen" von der Kalkulation an den Einkauf erzeugen
 */
static public XmlMessage createXmlMessageCreateLieferinformationen( XmlElement xml) {
	// Static counterpart that wraps a prepared element, for example one filled by
	// appendXmlMessageCreateLieferinformationen, as a request to purchasing.
	String komponenteSender = MsObject.komponenteKalkulation();
	String componentReceiver = MsObject.komponenteEinkauf();
	XmlMessage message = new XmlMessage( komponenteSender, componentReceiver, "request", "createLieferinformationen", xml);
	return message;
}
/**
 * Request "createNachkalkMaterial" an die Nachkalkulation erzeugen
 */
public XmlMessage createXmlMessageCreateNachkalkMaterial() {
	// Sends both the calculation id and the post-calculation node id of the material, together
	// with its warehouse part and name, so the receiver can relate its node to this material.
	String komponente = "kalkulation";
	String componentReceiver = "nachkalkulation";
	String messageType = "request";
	String methodName = "createNachkalkMaterial";
	XmlElement xml = new XmlElement( "materialien") ;
	XmlElement xmlElement = new XmlElement( "material") ;
	xml.addXmlElement( xmlElement);
	xmlElement.addXmlElement( new XmlElement("kalknodeID", getMaterialItem().getObjectId().infoString()) );		// Kalk-Id des Materials
	xmlElement.addXmlElement( new XmlElement("nachkalkNodeID", getMaterialItem().getNachkalkulationsMaterial().infoString()) );		// Nachkalk-NodeID des Materials
	xmlElement.addXmlElement( new XmlElement("lagerteilID", getMaterialItem().getLagerTeil().infoString()) );
	xmlElement.addXmlElement( new XmlElement("Name", getMaterialItem().getName().get()) );
	XmlMessage message = new XmlMessage( komponente, componentReceiver, messageType, methodName, xml);
	MsSystem.println( "MaterialMasseneingabe - "+"createXmlMessageCreateNachkalkMaterial: "+message);
	return message;
}
/**
 * Create createProduktionsteile
 */
public XmlMessage createXmlMessageCreateProduktionsteile( ) {
	// Here "message" is the XmlElement payload and "xml" the XmlMessage that wraps it. The
	// category comes from getMaterialKategorie, so it depends on getMaterialKategorieAnzahl.
	String komponenteSender = "kalkulation";
	String componentReceiver = "produktion";
	String messageType = "request";
	String methodName = "createProduktionsteile";
	XmlElement message = new XmlElement( "materialien") ;
	XmlElement xmlElement = new XmlElement( "material") ;
	message.addXmlElement( xmlElement);
	xmlElement.addXmlElement( new XmlElement("materialID", getMaterialItem().getObjectId().infoString()));	// Id des Materials
	xmlElement.addXmlElement( new XmlElement("materialkategorie", getMaterialKategorie().infoString()));		// Materialkategorie
	xmlElement.addXmlElement( new XmlElement("bezeichnung", getLieferBezeichnung().get()));
	xmlElement.addXmlElement( new XmlElement("lagerteilID", getMaterialItem().getLagerTeil().infoString()));
	XmlMessage xml = new XmlMessage( komponenteSender, componentReceiver, messageType, methodName, message);
	MsSystem.println( "MaterialMasseneingabe - "+"createXmlMessageCreateProduktionsteile: "+xml);
	return xml;
}
/**
 * Materialkategorie mit der Nummer aus getMaterialKategorieAnzahl()
 */
public MaterialKategorie getMaterialKategorie() {
	// Looks the category up through the calculation singleton by the number from
	// getMaterialKategorieAnzahl; with the default 0 this is whatever getTheMaterialKategorie(0)
	// returns, so a subclass selects its category by overriding that number.
	AlleMaterialien alleMaterialien = Kalkulation.getInstance().getAlleMaterialien();
	MaterialKategorien materialKategorien = alleMaterialien.getMaterialKategorien();
	MaterialKategorie materialKategorie = materialKategorien.getTheMaterialKategorie( getMaterialKategorieAnzahl());
	return materialKategorie;
}

/**
 * Default category number used by getMaterialKategorie.
 */
public int getMaterialKategorieAnzahl() {
	return 0;
}
/**
 * @return beltavia.kalkulation.komponente.AbstractMaterialObject
 */
public AbstractMaterialObject getParentMaterial() {
	return parentMaterial;
}
/**
 * 
 * Überschreiben, wenn das gebraucht wird
 *
 * @return java.lang.String
 */
public String getQueryEigenproduktionString() {
	// Returned as text rather than boolean because it is written directly into the
	// "queryEigenproduktion" element in appendXmlMessageCreateLagerteile.
	return "false";
}
/**
 * 
 * Diese Methode immer dann überschreiben, wenn Lagersorte gebraucht wird
 *
 * @return java.lang.String
 */
public String getQueryLagersorteString() {
	// Also text, written into "queryLagersorte"; a subclass returns another string when a storage
	// type is needed.
	return "false";
}

public MsObject getSqlParent() {
	// The parent used for SQL is the plain object parent.
	return parent();
}

public String infoString() {
	return super.infoString(); 
}

public static void main(String[] args) {
	// Uses the no-argument constructor, which, unlike the MsObject one, neither calls setParent
	// nor adds the object to the database.
	MsObject symbol = new MaterialMasseneingabe();
	System.out.println( "Dummy: "+symbol.toString());
}
/**
 * Hängt Menge und Preis an, wenn die Menge nicht Null ist.
 *
 */
public void queryAddMenge( MsMenge menge, MsAmount preis, XmlElement xmlPreiseUndMengen) {
	// A tier is left out entirely when its quantity is zero, whatever the price: Menge2 = 0 with
	// Preis2 = 5 adds nothing, while Menge1 = 100 with Preis1 = 5 adds one "PreisUndMenge".
	if( menge.isNotZero()) {
		XmlElement xml = new XmlElement( "PreisUndMenge");
		xmlPreiseUndMengen.addXmlElement( xml);
		xml.addXmlElement( "menge", menge.infoString());
		xml.addXmlElement( "preis", preis.infoString());
	}
}
/**
 * @param newParentMaterial beltavia.kalkulation.komponente.AbstractMaterialObject
 */
public void setParentMaterial(AbstractMaterialObject newParentMaterial) {
	parentMaterial = newParentMaterial;
}
/**
 * Übernimmt die Daten der Masseneingabe aus der Hashtable und belegt den Rest aus der Vorbelegung.
 */
public void storeTheDataForMasseneingabe( ParameterHashtable hashNewMethod) {
	MsSystem.println( "MaterialMasseneingabe - storeTheDataForMasseneingabe");
	// Only the object id of the named supplier is stored, not the supplier object.
	setLieferant( hashNewMethod.getNamedObjectId( "lieferant").getObjectId());
	setLieferBezeichnung( hashNewMethod.getString( "lieferantenbezeichnung"));
	setArtikelnummer( hashNewMethod.getString( "artikelnummer"));
	// Preisstaffeln
	setMenge1( hashNewMethod.getMenge( "abnahmemenge1"));
	setPreis1( hashNewMethod.getAmount( "preisProEinheit1"));
	setMenge2( hashNewMethod.getMenge( "abnahmemenge2"));
	setPreis2( hashNewMethod.getAmount( "preisProEinheit2"));
	setMenge3( hashNewMethod.getMenge( "abnahmemenge3"));
	setPreis3( hashNewMethod.getAmount( "preisProEinheit3"));
	setMenge4( hashNewMethod.getMenge( "abnahmemenge4"));
	setPreis4( hashNewMethod.getAmount( "preisProEinheit4"));
	setMenge5( hashNewMethod.getMenge( "abnahmemenge5"));
	setPreis5( hashNewMethod.getAmount( "preisProEinheit5"));
	// Preis-Einheit einstellen
	PreisEinheit preisEinheit = (PreisEinheit) hashNewMethod.getTheObjectFromNamedObjectId("preiseinheit");
	setPreiseinheit( preisEinheit);
	// Mengeneinheit einstellen
	MengenEinheit mengeneinheit = (MengenEinheit) hashNewMethod.getTheObjectFromNamedObjectId("mengeneinheit");
	setMengeneinheit( mengeneinheit);
	// Lieferfrist
	Lieferfrist lieferfrist = (Lieferfrist) hashNewMethod.getTheObjectFromNamedObjectId("lieferfrist");
	setLieferfrist( lieferfrist);
	// Mindestabnahme vorbelegen
	int mindestabnahme = hashNewMethod.getInteger( "mindestabnahme").get();
	// getMengeneinheit() must already be set to the new unit, which is why the Mengeneinheit step
	// comes first. The same order holds for the Min/Max values below.
	MsMenge mindestabnahmeMenge = new MsMenge( mindestabnahme, getMengeneinheit().toString());
	setMindestabnahme( mindestabnahmeMenge );
	// Vorbelegung einstellen
	VorbelegungMasseneingabe vorbelegungMasseneingabe = Kalkulation.getInstance().getVorbelegungMasseneingabe();
	// The defaults are set last and replace any Währung, BestellTyp and Min/Max set before this
	// point. The Mindestabnahme stays the one from the table.
	setWährung( vorbelegungMasseneingabe.getWährung());
	setBestellTyp( vorbelegungMasseneingabe.getBestellTyp());
	setMaxBestand( new MsMenge( vorbelegungMasseneingabe.getMaxBestand(), getMengeneinheit().toString()));
	setMinBestand( new MsMenge( vorbelegungMasseneingabe.getMinBestand(), getMengeneinheit().toString()));
}
/**
 * XML für das LagerTeil erzeugen
 *
 * @return beltavia.system.xmlmessages.XmlElement
 */
public XmlElement xmlForLagerteil() {
	// Unlike the message builders, this element uses createObjectId().toString() for the material
	// and toString() for Min/Max, and always writes "No" for queryEigenproduktion instead of
	// calling the hook.
	XmlElement xml = new XmlElement( "lagerteil");
	xml.addXmlElement( "materialItem", getMaterialItem().createObjectId().toString());
	xml.addXmlElement( "spezifikation", getMaterialItem().getSpezifikation());
	xml.addXmlElement( "bestandsTyp", getBestellTyp().infoString());
	xml.addXmlElement( "queryEigenproduktion", "No");
	xml.addXmlElement( "minBestand", getMinBestand().toString());
	xml.addXmlElement( "maxBestand", getMaxBestand().toString());
	return xml;
}
/**
 * XML für die Einkaufsinformation erzeugen
 *
 * @return beltavia.system.xmlmessages.XmlElement
 */
public XmlElement xmlForLieferinformation() {
	// Delivery time and both units are written as object ids; the tiers follow in order one to
	// five, each added by queryAddMenge, which skips any tier whose quantity is zero.
	XmlElement lieferinformation = new XmlElement( "lieferinformation");
	lieferinformation.addXmlElement( "spezifikation", getMaterialItem().getSpezifikation());
	lieferinformation.addXmlElement( "artikelnummer", getArtikelnummer().toString());
	lieferinformation.addXmlElement( "lieferfrist", getLieferfrist().createObjectId().toString());
	lieferinformation.addXmlElement( "mengeneinheit", getMengeneinheit().createObjectId().toString());
	lieferinformation.addXmlElement( "preiseinheit", getPreiseinheit().createObjectId().toString());
	XmlElement preiseUndMengen = new XmlElement( "PreiseUndMengen");
	lieferinformation.addXmlElement( preiseUndMengen);
	queryAddMenge( getMenge1(), getPreis1(), preiseUndMengen);
	queryAddMenge( getMenge2(), getPreis2(), preiseUndMengen);
	queryAddMenge( getMenge3(), getPreis3(), preiseUndMengen);
	queryAddMenge( getMenge4(), getPreis4(), preiseUndMengen);
	queryAddMenge( getMenge5(), getPreis5(), preiseUndMengen);
	return lieferinformation;
}

public void createBogenpapierFromMasseneingabe() {
}
/**
 * The second parameter is only passed on to queryCreatePreisListe.
 */
public void appendXmlMessageCreateLieferinformationen( XmlElement xml, MaterialMasseneingaben newMethod_MaterialMasseneingaben) {
	XmlElement lieferinformationen = new XmlElement( "lieferinformation") ;
	xml.addXmlElement( lieferinformationen);
	AbstractMaterialObject materialItem = getMaterialItem();
	lieferinformationen.addXmlElement( new XmlElement( "einkaufsId", materialItem.getEinkaufsMaterialString()));
	lieferinformationen.addXmlElement( new XmlElement( "materialItemId", materialItem.getObjectId().infoString()));
	lieferinformationen.addXmlElement( new XmlElement( "spezifikation", materialItem.getSpezifikation()));
	lieferinformationen.addXmlElement( new XmlElement( "lagerteil", materialItem.getLagerTeilString()));
	lieferinformationen.addXmlElement( new XmlElement( "lieferant", getLieferant().infoString()));
	lieferinformationen.addXmlElement( new XmlElement( "bezeichnung", getLieferBezeichnung().get()));
	lieferinformationen.addXmlElement( new XmlElement( "artikelnummer", getArtikelnummer().get()));
	// Units are sent by short name here, not by id as in
	// createXmlMessageCreateLieferinformationen.
	lieferinformationen.addXmlElement( new XmlElement( "mengeneinheit", getMengeneinheit().getShortName().get()));
	lieferinformationen.addXmlElement( new XmlElement( "preiseinheit", getPreiseinheit().getShortName().get()));
	lieferinformationen.addXmlElement( new XmlElement( "lieferfrist", getLieferfrist().getObjectId().toString()));
	lieferinformationen.addXmlElement( new XmlElement( "queryCreatePreisliste", ""+queryCreatePreisListe( newMethod_MaterialMasseneingaben)));
	XmlElement preiseUndMengen = new XmlElement( "PreiseUndMengen");
	lieferinformationen.addXmlElement( preiseUndMengen);
	// getPreis1..5 und getMenge1..5 per Reflection aufrufen
	for( int i = 1; i <= 5 ; i ++) {
		String preisGetter = "getPreis" + i;
		String mengeGetter = "getMenge" + i;
		try {
			MsAmount preis;
			Method preisMethod = MaterialMasseneingabe.class.getMethod( preisGetter, new Class[ 0]);
			preis = (MsAmount) preisMethod.invoke( this, new Object[ 0]);
			MsMenge menge;
			Method mengenMethod = MaterialMasseneingabe.class.getMethod( mengeGetter, new Class[ 0]);
			menge = (MsMenge) mengenMethod.invoke( this, new Object[ 0]);
			// The test is on the price amount, unlike queryAddMenge, which tests the quantity:
			// Menge3 = 500 with a zero amount is skipped, while Menge4 = 0 with a non-zero amount
			// is still added.
			if( preis.getBetrag().isNotZero()) { // Falls der Betrag nicht Null ist...
				XmlElement preisUndMenge = new XmlElement( "PreisUndMenge");
				preiseUndMengen.addXmlElement( preisUndMenge);
				preisUndMenge.addXmlElement( new XmlElement( "menge", menge.infoString()));
				preisUndMenge.addXmlElement( new XmlElement( "preis", preis.infoString())); 
			}
		} catch( Exception ex) {
			ex.printStackTrace();
		}
	}
}
public MaterialMasseneingabenUsed getMaterialMasseneingabenUsed() {
	// Throws ClassCastException when the parent is of another type.
	MaterialMasseneingabenUsed materialMasseneingabeused = (MaterialMasseneingabenUsed) parent();
	return materialMasseneingabeused;
}
void newMethod() {
}
/*
 * Soll die Preisliste gleich mit übernommen werden
 */
public boolean queryCreatePreisListe( MaterialMasseneingaben newMethod_MaterialMasseneingaben) {
	// Default answer, so "queryCreatePreisliste" is sent as "false" unless a subclass overrides
	// it; the argument is not used here.
	return false;
}
}
