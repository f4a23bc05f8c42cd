package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialObjectGenerated;
import beltavia.kalkulation.komponente.generated.MaterialKategorieGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Base for material master data and material categories in the calculation. Most getters return
 * neutral defaults (ID 0, empty string, null, false) that subclasses override, so callers must
 * treat ID 0 or an empty string as "not set".
 */
public class AbstractMaterialObject extends AbstractMaterialObjectGenerated {
public AbstractMaterialObject() {
	super();
}
public AbstractMaterialObject( Integer _id ) {
	super( _id );
}
/**
 * Legt das Objekt unter dem übergebenen Parent an und registriert es in der Datenbank.
 * @param newParent beltavia.system.MsObject
 */
public AbstractMaterialObject( MsObject newParent ) {
	super();
	 
	setParent( newParent );
	
	// The object registers itself with the calculation's database in this constructor, so it must
	// only run after the parent has been set.
	Kalkulation.getKalkulation().getDatabase().addObject( this );
}
/* 
 * wird für Untermaterialien in einer doppelten 2 Ebenen Liste angezeigt ( Materialbaum)
 */
public void append2LevelsAsXmlTo( int level, XmlElement nodes ) {

	// Only levels 0 and 1 are emitted, which keeps the material tree at two levels; deeper calls
	// add nothing to the nodes.
	if( level > 1 )
		return;

// mit 2 Ebenen
	XmlElement xmlMaterial = new XmlElement( "AbstractMaterial" );
	nodes.addXmlElement( xmlMaterial );
	
	xmlMaterial.addXmlElement( new XmlElement( "objectId", asObjectIdString() ) );
	xmlMaterial.addXmlElement( new XmlElement( "parameter", getSpezifikation() ) );
	xmlMaterial.addXmlElement( new XmlElement( "lagerTeilId", getLagerTeilString() ) );	
}
/* 
 * wird für Untermaterialien in einer doppelten 2 Ebenen Liste angezeigt ( Materialbaum)
 */
public void append2LevelsAsXmlTo( int level, XmlElement nodes, boolean isForMaterialbaum ) {
	// The flag is ignored here, so both overloads produce the same output unless a subclass
	// overrides this one.
	append2LevelsAsXmlTo( level, nodes );
}
public void appendAsXmlForEinkaufTo( XmlElement items ) {

	XmlElement xmlItem = new XmlElement( "AbstractMaterial" );
	items.addXmlElement( xmlItem );

	xmlItem.addXmlElement( new XmlElement( "objectId", asObjectIdString() ) );
	xmlItem.addXmlElement( new XmlElement( "nodeId", getParentEinkaufMaterialString() ) );

	XmlElement parameter = new XmlElement( "parameter" );
	xmlItem.addXmlElement( parameter );
	parameter.addXmlElement( new XmlElement( "name", getSpezifikationForEinkauf() ) );
	xmlItem.addXmlElement( new XmlElement( "lagerTeilId", getLagerTeilString() ) );
}
public void appendAsXmlForNachkalkulationTo( XmlElement items ) {

	XmlElement xmlItem = new XmlElement( "AbstractMaterial" );
	items.addXmlElement( xmlItem );

	xmlItem.addXmlElement( new XmlElement( "objectId", asObjectIdString() ) );
// die alte ID muß mitgeschickt werden
	xmlItem.addXmlElement( new XmlElement( "oldObjectId", Kalkulation.getKalkulation().getOldObjectId( getNachkalkImportTableName(), this ) ) );
	xmlItem.addXmlElement( new XmlElement( "nodeId", getParentNachkalkMaterialString() ) );
	xmlItem.addXmlElement( new XmlElement( "parameter", getName().get() ) );
	xmlItem.addXmlElement( new XmlElement( "lagerTeilId", getLagerTeilString() ) );
}
public void appendAsXmlToBaum( XmlElement element ) {

	appendAsXmlTo( element );

}
public void appendLieferinformationsIdsAsXmlTo( XmlElement nachrichten ) {

	XmlElement xmlInfo = new XmlElement( "Lieferinformation" );
	nachrichten.addXmlElement( xmlInfo );

// die alte ID muß zuerst in den Importdaten nachgeschlagen werden
	String lieferinfoId = Kalkulation.getKalkulation().getImportData().getOldObjectId( getImportTableName(), this );
	xmlInfo.addXmlElement( new XmlElement( "objectId", lieferinfoId ) );

	// Here getEinkaufsMaterialNode() returns a new ObjectId and not null, so toString() has a
	// value; an override that returns null would throw here.
	xmlInfo.addXmlElement( new XmlElement( "nodeId", getEinkaufsMaterialNode().toString() ) );
}
/**
 * erzeugt einen XML Auftrag für das endgültige Material
 */
public void appendMaterialAsXmlTo( XmlElement message ) {

	XmlElement xmlMaterial = new XmlElement( "AbstractMaterial" );
	message.addXmlElement( xmlMaterial );
	
	xmlMaterial.addXmlElement( new XmlElement( "objectId", asObjectIdString() ) );
	xmlMaterial.addXmlElement( new XmlElement( "parameter", getSpezifikation() ) );
	xmlMaterial.addXmlElement( new XmlElement( "lagerTeilId", getLagerTeilString() ) );
}
public void appendMaterialienAsXmlForLagerTo( XmlElement nachrichten ) {

	// getMaterialKategorie() may load the parent from the server first, and it falls back to the
	// "Unbestimmt" instance when there is no material parent.
	AbstractMaterialObject mat = getMaterialKategorie();

	XmlElement xmlMaterial = new XmlElement( "Material" );
	nachrichten.addXmlElement( xmlMaterial );

	xmlMaterial.addXmlElement( new XmlElement( "kalkmaterialID", getObjectId().infoString() ) );
	// Unlike appendMaterialAsXmlTo, this calls infoString() on getLagerTeil() directly, so an
	// override that returns null would throw.
	xmlMaterial.addXmlElement( new XmlElement( "lagerTeilId", getLagerTeil().infoString() ) );
	xmlMaterial.addXmlElement( new XmlElement( "kategorieId", mat.getLagerTeilString() ) );
	xmlMaterial.addXmlElement( new XmlElement( "spezifikation", getSpezifikation() ) );
	xmlMaterial.addXmlElement( new XmlElement( "queryLagersorte", "false" ) );
	xmlMaterial.addXmlElement( new XmlElement( "queryEigenproduktion", "false" ) );
	// Stock limits are sent as empty strings here, while appendXmlMessageCreateLagerteile sends
	// "0".
	xmlMaterial.addXmlElement( new XmlElement( "MinBestand", "" ) );
	xmlMaterial.addXmlElement( new XmlElement( "MaxBestand", "" ) );
}
public void appendMaterialienAsXmlTo( MaterialKategorie kategorie, XmlElement nachrichten ) {
	XmlElement xmlMaterial = new XmlElement( "Material" );
	nachrichten.addXmlElement( xmlMaterial );

	xmlMaterial.addXmlElement( new XmlElement( "kalkmaterialID", getObjectId().infoString() ) );
	// The category is passed in rather than found through the parent, so no server load happens
	// and no lagerTeilId element is sent.
	xmlMaterial.addXmlElement( new XmlElement( "kategorieId", kategorie.getLagerTeilString() ) );
	xmlMaterial.addXmlElement( new XmlElement( "spezifikation", getSpezifikation() ) );
	xmlMaterial.addXmlElement( new XmlElement( "queryLagersorte", "false" ) );
	xmlMaterial.addXmlElement( new XmlElement( "queryEigenproduktion", "false" ) );
	xmlMaterial.addXmlElement( new XmlElement( "MinBestand", "" ) );
	xmlMaterial.addXmlElement( new XmlElement( "MaxBestand", "" ) );

}
public void appendMaterialienAsXmlTo( XmlElement nachrichten ) {

	AbstractMaterialObject mat = getMaterialKategorie();

	XmlElement xmlMaterial = new XmlElement( "Material" );
	nachrichten.addXmlElement( xmlMaterial );

	xmlMaterial.addXmlElement( new XmlElement( "kalkmaterialID", getObjectId().infoString() ) );
	xmlMaterial.addXmlElement( new XmlElement( "lagerTeilId", getLagerTeil().infoString() ) );
	xmlMaterial.addXmlElement( new XmlElement( "kategorieId", mat.getLagerTeilString() ) );
	xmlMaterial.addXmlElement( new XmlElement( "spezifikation", getSpezifikation() ) );
	xmlMaterial.addXmlElement( new XmlElement( "queryLagersorte", "false" ) );
	xmlMaterial.addXmlElement( new XmlElement( "queryEigenproduktion", "false" ) );
	xmlMaterial.addXmlElement( new XmlElement( "MinBestand", "" ) );
	xmlMaterial.addXmlElement( new XmlElement( "MaxBestand", "" ) );

}
/**
 * macht eigentlich nichts hier und liefert die Menge 0.
 * Subklassen können diese Methode überschreiben.
 * @return beltavia.system.MsMenge
 */
public MsMenge calcMenge( int auftragsMenge ) {
	// The base class always returns quantity 0, whatever auftragsMenge is.
	MsMenge faktoren = new MsMenge( 0 );
	return faktoren;
}
/**
 * erstellt eine Nachricht für den Einkauf( einen Einkaufknoten)
 */
public XmlMessage createXmlMessageCreateEinkaufNode() {

	// The calculation sends the request and purchasing receives it; the node links this object's
	// ID to the parent's purchasing node.
	String empfaenger = MsObject.komponenteKalkulation();
	String ziel = MsObject.komponenteEinkauf();
	String typ = "request";
	String funktion = "createEinkaufNodes";

	XmlElement nachrichten = new XmlElement( "nodes" );
	XmlElement node = new XmlElement( "oneNode" );
	nachrichten.addXmlElement( node );

	node.addXmlElement( new XmlElement( "einkaufNode", getParentEinkaufMaterialString() ) );
	node.addXmlElement( new XmlElement( "kalkNode", getObjectId().infoString() ) );
	node.addXmlElement( new XmlElement( "parameter", getNodeSpezifikation() ) );

	return new XmlMessage( empfaenger, ziel, typ, funktion, nachrichten );
}
/**
 * wird zum erzeugen einer Nachrricht verwendet
 */
public XmlMessage createXmlMessageCreateNachkalkNode() {

	// Same layout as the purchasing request, with the parent's Nachkalkulation node in place of
	// the purchasing node.
	String empfaenger = MsObject.komponenteKalkulation();
	String ziel = MsObject.komponenteNachkalkulation();
	String typ = "request";
	String funktion = "createNachkalkNodes";

	XmlElement nachrichten = new XmlElement( "nodes" );
	XmlElement node = new XmlElement( "oneNode" );
	nachrichten.addXmlElement( node );

	node.addXmlElement( new XmlElement( "nachkalkNode", getParentNachkalkMaterialString() ) );
	node.addXmlElement( new XmlElement( "kalkNode", getObjectId().infoString() ) );
	node.addXmlElement( new XmlElement( "parameter", getNodeSpezifikation() ) );

	return new XmlMessage( empfaenger, ziel, typ, funktion, nachrichten );
}
/**
 * Liefert die Einheit dieses Materials.
 * Gewicht, Meter oder Stück oder sonstwas.
 * @return beltavia.system.MsEinheit
 */
public MsEinheit getEinheit() {
	// Default unit is "Stück"; subclasses for weight or length materials override this.
	MsEinheit einheit = MsEinheit.getEinheit( "Stück" );
	return einheit;
}
/* 
 *       id des dazugehörigen Nodes im eine Objektes im Einkaufmodul
 */
public ObjectId getEinkaufsMaterial() {
	return new ObjectId();
}
/* 
 *       id des dazugehörigen Nodes im eine Objektes im Einkaufmodul
 */
public ObjectId getEinkaufsMaterialNode() {

	return getEinkaufsMaterial();
}
/* 
 *      id des dazugehörigen Nodes im eine Objektes im Einkaufmodul als string
 */
public String getEinkaufsMaterialString() {

	// getEinkaufsMaterial() is called again for the value, so an override should return the same
	// result on each call.
	if( getEinkaufsMaterial() == null )
		return "";
	else
		return getEinkaufsMaterial().infoString();
}
/**
 * Liefert den Format des Materials zurück.
 * Die Implementierung befindet sich in den Subklassen.
 */
public MsFormat getFormat() {

	return new MsFormat();
}
public MsFixedDecimal getFüllhöhe() {
	return new MsFixedDecimal();
}
/**
 * Liefert das Grammgewicht zu diesem Stammdatum.
 * @return beltavia.system.MsInteger
 */
public MsInteger getGrammGewicht() {
	return new MsInteger();
}
public String getImportTableName() {

	return getShortClassname();
	
}
/**
 * Liefert den Kurznamen des Materials zurück.
 * @return beltavia.system.MsString
 */
public MsString getKurzName() {

	MsString daten;
	// The short name repeats infoString(), so it changes whenever infoString() does.
	daten = new MsString( "Material: " + infoString() );
	return daten;

}
public String getKurzNameString() {

	if( getKurzName() == null )
		return "";
	else
		return getKurzName().get();

}
/**
 * id des dazugehörigen Objektes im Lager
 * @return beltavia.system.ObjectId
 */
public ObjectId getLagerTeil() {

	// Default storage part ID 0 means "no storage part yet"; queryLagerTeilIsDefault() relies on
	// this.
	return new ObjectId( "LagerTeil:0" );
}
public String getLagerTeilString() {

	if( getLagerTeil() == null )
		return "";
	else
		return getLagerTeil().infoString();

}
public AbstractMaterialWithFormat getMaterial() {
	return null;
}
/**
 * Liefert den Auswahl-Dialog für dieses Element zurück.
 * @return java.lang.String
 */
public String getMaterialDialog() {
	return "";
}
/**
 * Liefert die Materialkategorie dieses Stammdatums.
 * @return beltavia.kalkulation.komponente.MaterialKategorie
 */
public MaterialKategorie getMaterialKategorie() {
	AbstractMaterialObject materialKategorie;

	// The recursion ends at the first MaterialKategorie going up the parent chain.
	if( this instanceof MaterialKategorie )
		return( ( MaterialKategorie )this );

// wenn das Objekt noch nicht als Parent mitgeliefert wurde, dann muß das Objekt vom Server gelesen werden
	Kalkulation.getKalkulation().getDatabase().queryLoadObject( parent() );

	if( parent() instanceof AbstractMaterialObject )
		materialKategorie = ( ( AbstractMaterialObject )parent() ).getMaterialKategorie();
	else
		materialKategorie = MaterialKategorie.getUnbestimmtInstance();
	// The cast assumes a parent's getMaterialKategorie() returns a MaterialKategorie. Overrides
	// that return another subtype throw ClassCastException.
	return( MaterialKategorie )materialKategorie;
}
/**
 * Liefert die Materialien dieser Kategorie und deren untergeordenter Kategorien zurück.
 * @return Materialien
 */
public AbstractMaterialien getMaterialLeaves() {

	// Debug output prints the parent, which shows as "null" for a material without a parent.
	MsSystem.println( "AbstractMaterialObject getMaterialLeaves: " + parent() );

	AbstractMaterialien materialien = new Materialien();
	materialien.add( this );
	return materialien;
}
public AbstractMaterialien getMaterialLeavesWithoutLagerteil() {

	AbstractMaterialien materialien = new Materialien();
	// A leaf counts as "without storage part" only when its storage part ID is still 0.
	if( queryLagerTeilIsDefault() )
		materialien.add( this );
	return materialien;
}
/**
 * sucht nach allen Nodes, wo kein Lagerteil angemeldet ist.
 * @return beltavia.kalkulation.komponente.AbstractMaterialien
 */
public AbstractMaterialien getMaterialNodesWithoutLagerteil() {
	return new Materialien();
}
public AbstractMaterialObject getMaterialObjekt() {
	return this;
}
/**
 * Liefert die Mengeneinheit dieses Materials zurück.
 * @return beltavia.system.MsEinheit
 */
public MsEinheit getMengenEinheit() {
	return MsEinheit.getDefaultEinheit();
}
public String getNachkalkImportTableName() {

	return getShortClassname();
}
public String getNachkalkMaterialXmlString() {
// wenn die ID 0 ist, dann ist das Feld noch nicht gesetzt
	if( getNachkalkulationsMaterial().getIdAsInt() == 0 )
		return "";
	else
		return getNachkalkulationsMaterial().infoString();
}
/**
 * id des dazugehörigen Objektes im Nachkalkulationsmodul
 * @return beltavia.system.ObjectId
 */
public ObjectId getNachkalkulationsMaterial() {

	// The default ID 0 means "not linked to Nachkalkulation" for every string getter above.
	return new ObjectId( "nachkalkmaterial:0" );
}
public String getNachkalkulationsMaterialAsString() {
// wenn die ID 0 ist, dann ist das Feld noch nicht gesetzt

	if( getNachkalkulationsMaterial() == null )
		return "";
	else
		if( getNachkalkulationsMaterial().getIdAsInt() == 0 )
		return "";
	else
		return getNachkalkulationsMaterial().infoString();
}
public MsString getName() {
	return new MsString( "Material: " + infoString() );
}
public String getNameString() {

	if( getName() == null )
		return "";
	else
		return getName().get();

}
/**
 * @return beltavia.system.ParameterHashtable
 * @param child java.lang.String
 * @param options beltavia.system.ParameterHashtable
 */
public ParameterHashtable getNewDataFor( String child, ParameterHashtable options ) {
	
	// Any child name starting with "Spezifikation" is routed to the supply information editor
	// data. All others go to the generated base class.
	if( child.startsWith( "Spezifikation" ) )
		return getNewDataForEditLieferinformation( options );
	
	return super.getNewDataFor( child, options );
}
public ParameterHashtable getNewDataForEditLieferinformation( ParameterHashtable options ) {
	return new ParameterHashtable();
}
public String getNodeSpezifikation() {
	String pre = getNameString();
	return pre;

}
/**
 * Liefert den Papierfarbe des Materials zurück zurück.
 * Die Implementierung befindet sich in den Subklassen.
 */
public AbstractPapierFarbe getPapierFarbe() {
	return null;
}
/* 
 *      id des dazugehörigen Nodes des Parents im Einkaufmodul als string
 */
public String getParentEinkaufMaterialString() {

	// The parent is loaded before the checks. An ID of 0, no parent, or a parent that is not a
	// material all give an empty string, meaning no purchasing parent node.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject( parent() );

// wenn die ID 0 ist, dann ist das Feld noch nicht gesetzt

	if( parent() == null )
		return "";
	else
		if( parent().getObjectId().getIdAsInt() == 0 )
		return "";
		else
			if( !( parent() instanceof AbstractMaterialObject ) )
			return "";
		else
			return( ( AbstractMaterialObject )parent() ).getEinkaufsMaterialString();
}
/**
 * Liefert die id des Nachkalkulationsmaterials des Parents als String.
 * @return java.lang.String
 */
public String getParentNachkalkMaterialString() {

	// Same rules as getParentEinkaufMaterialString, resolved against the parent's Nachkalkulation
	// material.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject( parent() );

// wenn die ID 0 ist, dann ist das Feld noch nicht gesetzt
	if( parent() == null )
		return "";
	else
		if( parent().getObjectId().getIdAsInt() == 0 )
		return "";
		else
			if( !( parent() instanceof AbstractMaterialObject ) )
			return "";
		else
			return( ( AbstractMaterialObject )parent() ).getNachkalkulationsMaterialAsString();
}
public String getParentXmlString() {

	// Unlike the two methods above, this returns the ID of any parent type, not only material
	// parents.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject( parent() );

// wenn die ID 0 ist, dann ist das Feld noch nicht gesetzt
	if( parent() == null )
		return "";
	else
		if( parent().getObjectId().getIdAsInt() == 0 )
		return "";
		else
			return parent().getObjectId().infoString();
}
/**
 * Liefert die Priorität zurück.
 * Die Implementierung befindet sich in den Subklassen.
 */
public Prioritaet getPriorität() {
	return null;
}
/**
 * id des dazugehörigen Objektes in in der Produktionskomponente
 * @return beltavia.system.ObjectId
 */
public ObjectId getProduktionsMaterial() {

	return new ObjectId( "Material:0" );
}
/**
 * Methode getSpezifikation()
 * @return java.lang.String
 */
public String getSpezifikation() {
	return "";
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * Gibt alle Eigenschaften dieses Objektes als String zurück.
 * Das ist nur für das schnelle Debuggen gedacht.
 * @return java.lang.String
 */
public String infoString() {

	return super.infoString();
}
/**
 * Liefert true, wenn das Format des Materials mindestens so groß wie das übergebene Format ist.
 * @return boolean
 */
public boolean isFormatOk( MsFormat format ) {

// false, das Format des Materials ist zu klein
	if( getFormat().greaterOrEqualWithoutOrientation( format ) )
		return true;
	else
		return false;
}
/**
 * Liefert true, wenn es sich um ein Kleinmaterial handelt.
 * @return boolean
 */
public boolean isKleinmaterial() {
	return false;
}
/**
 * sind es Knoten oder Leave
 * @return boolean
 */
public boolean isLeave() {
	return false;
}
public boolean isPackfolie() {
	return false;
}
/**
 * Liefert true, wenn in diesen Objekt nur der Modus, Bearbeiten und Löschen möglich sind.
 * @return boolean
 */
public boolean isStammdatum() {
	return true;
}
public static void main( String[] args ) {


	AbstractMaterialObject material = new AbstractMaterialObject();
	material.sendMessageCreateNachkalkNode();
	material.sendMessageCreateEinkaufNode();
}
public String masseneingabeXmlFileName() {

	if( getName() == null )
		return "";
	else
		return getName().get();
}
void newMethod() {
}
/**
 * Liefert true, wenn die Kosten diesen Materials aus dem Einkauf entnommen werden sollen.
 * @return boolean
 */
public boolean queryGetKostenFromEinkauf() {
	return true;
}
/**
 * wird verwendet, um zu erkennen, ober dieses Datum im Gebrauch ist, also ob es von einer Kalkulation verwendet wird oder nicht.
 * @return boolean
 */
public boolean queryInUse() {
	return AlleMaterialien.queryMaterialInUse( this );
}
/**
 * liefert true, wenn noch kein Lagerteil gesetzt ist( ID 0 ).
 * @return boolean
 */
public boolean queryLagerTeilIsDefault() {

	// ID 0 is the default from getLagerTeil(), so this is true until a subclass stores a real
	// storage part.
	if( getLagerTeil().getIdAsInt() == 0 )
		return true;
	else
		return false;
}
/**
 * @return beltavia.kalkulation.komponente.AbstractMaterialObject
 * @param wunschFormat beltavia.system.MsFormat
 */
public AbstractMaterialObject searchItem( MsFormat wunschFormat ) {
	
// ...overridden in subtypes, default method
	return this;
}
/**
 * hält vom Angebotsobjekt für konkrete Materialitems das richtige Format.
 * @param wunschFormat beltavia.system.MsFormat
 */
public AbstractMaterialObject searchMaterialFormat( MsFormat wunschFormat ) {
	
// ...overridden in subtypes, default method
	return this;
}
/**
 * Sendet eine Nachricht zum Erstellen eines Knotens im Einkauf.
 */
public void sendMessageCreateEinkaufNode() {

	// The debug log is written before the request is built and sent.
	AbstractMaterialObject.this.debugSendMessage( "createEinkaufNodes" );

	XmlMessage request = createXmlMessageCreateEinkaufNode();
	XmlMessage nachricht = null;
	try {
		MsClient komponente = ( MsClient )Kalkulation.getInstance().getKomponente();
		// Blocks until purchasing answers. On an exception the reply stays null and nothing is
		// registered.
		nachricht = komponente.sendRequestAndWait( request );
	}
	catch( Exception e ) {

    	MsSystem.printStackTrace( e );
	}
	finally {
		if( nachricht != null ) {
			// The returned node IDs are stored on the calculation and committed in one step, only
			// when a reply arrived.
			Kalkulation.getInstance().registerEinkaufsMaterialien( nachricht );
			( ( MsObject )Kalkulation.getInstance() ).commit();
		}
	}
}
/**
 * Sendet eine Nachricht zum Erstellen eines Knotens in der Nachkalkulation.
 */
public void sendMessageCreateNachkalkNode() {

	AbstractMaterialObject.this.debugSendMessage( "createNachkalkNodes" );

	XmlMessage request = createXmlMessageCreateNachkalkNode();
	XmlMessage nachricht = null;
	try {
		MsClient komponente = ( MsClient )Kalkulation.getInstance().getKomponente();
		nachricht = komponente.sendRequestAndWait( request );
	}
	catch( Exception e ) {

    	MsSystem.printStackTrace( e );
	}
	finally {
		if( nachricht != null ) {
			// Same as the purchasing variant: register and commit only if a reply was received.
			Kalkulation.getInstance().registerNachkalkulationsMaterialien( nachricht );
			( ( MsObject )Kalkulation.getInstance() ).commit();
		}
	}
}
public void setEinkaufsMaterial( ObjectId id ) {

}
public void setLagerTeil( ObjectId _lagerTeil ) {
}
public void setNachkalkulationsMaterial( ObjectId _nachkalkulationsMaterial ) {
}
public void setProduktionsMaterial( ObjectId nodeId ) {

}
/**
 *      für die Combobox im GUI in der Baumstruktur auf der linken Seite
 */
public String tableName() {

	// The pipe characters make empty columns, so the name lands in the first column of the GUI
	// combo box and the rest stay blank.
	return getNameString() + "|||||||||||";
}
public void testData() {

	MsSystem.printError( "Material: " + toString() + " - " + infoString() );
}
public String toPapierString() {
	return "--------";
}
/**
 * @return java.lang.String
 */
public String xmlInfoString() {
	return getShortClassname();
}
/**
 * Liefert den minimalen Format des Materials zurück.
 * @return beltavia.system.MsFormat
 */
public MsFormat getMinFormat() {
	return getFormat();
}
/**
 * Liefert true, wenn diese Karte ein Proof( und nicht ein Demoblatt ) ist.
 * @return boolean
 */
public boolean isProof() {
	return false;
}
/**
 * Liefert true, wenn dieses Objekt kleiner oder gleich groß wie das übergebene Format ist.
 * @return boolean
 */
public boolean lowerOrEqualWithoutOrientation( MsFormat format ) {

// false, Kategorie hat ein zu großes Format
	if( getFormat().lowerOrEqualWithoutOrientation( format ) )
		return true;
	else
		return false;
}
public void exchangeParent( MsObject alterMaterialKnoten, MsObject neuerMaterialKnoten ) {

	// The local parent is changed first. If a later remote move fails, only a stack trace is
	// printed and the local change stays.
	parent( neuerMaterialKnoten );

// in allen MS Komponenten ändern.
	ParameterHashtable options = new ParameterHashtable( new String[]{ "ObjectId", "sourceNode", "ObjectId", "oldParentNode", "ObjectId", "newParentNode" } );

	options.putObjectId( "sourceNode", getEinkaufsMaterial() );
	// Both nodes are cast to AbstractMaterialObject. Passing another MsObject throws
	// ClassCastException after the parent has already changed.
	options.putObjectId( "oldParentNode", ( ( AbstractMaterialObject )alterMaterialKnoten ).getEinkaufsMaterial() );
	options.putObjectId( "newParentNode", ( ( AbstractMaterialObject )neuerMaterialKnoten ).getEinkaufsMaterial() );

	try {
		MsClient komponente = ( MsClient )Kalkulation.getKalkulation().getKomponente();
		komponente.sendRequestAndWait( komponenteEinkauf(), "moveNode", options );
	}
	catch( Exception e ) {
		MsSystem.printStackTrace( e, "Einkauf moveNode" );
	}

	// The same options object is reused; all three keys are overwritten before the Nachkalkulation
	// request.
	options.putObjectId( "sourceNode", getNachkalkulationsMaterial() );
	options.putObjectId( "oldParentNode", ( ( AbstractMaterialObject )alterMaterialKnoten ).getNachkalkulationsMaterial() );
	options.putObjectId( "newParentNode", ( ( AbstractMaterialObject )neuerMaterialKnoten ).getNachkalkulationsMaterial() );

	try {
		MsClient komponente = ( MsClient )Kalkulation.getKalkulation().getKomponente();
		komponente.sendRequestAndWait( komponenteNachkalkulation(), "moveNode", options );
	}
	catch( Exception e ) {
		MsSystem.printStackTrace( e, "Nachkalkulation moveNode" );
	}
}
/**
 * hängt dieses Objekt an einen bestimmten Element an.
 */
public void appendAsXmlToZeile( XmlElement zeile ) {

	// Cell order must match the first three columns from appendAsXmlToSpalten: Kategorie, Name,
	// Status.
	appendAsXmlToZeile( zeile, ( ( MaterialKategorieGenerated )getMaterialKategorie() ).getName().get(), "left" );
	appendAsXmlToZeile( zeile, getName().get(), "left" );
	appendAsXmlToZeile( zeile, getStatusAsString(), "left" );

}
public boolean containsChild( AbstractMaterialObject material ) {

	return false;
}
/**
 * Liefert ein neues Materialobjekt bzw. einen neue abstrakte Materialkategorie.
 * @return beltavia.kalkulation.komponente.AbstractMaterialObject
 */
public AbstractMaterialObject createChild() {
	return null;
}
public String getChildsAsString() {
	return "";
}
/**
 * Liefert hier einen leeren String.
 * @return java.lang.String
 */
public String getFormatSpezifikation() {
	return "";
}
/**
 * Liefert alle Materialien ohne Einkaufsnode
 * @return beltavia.kalkulation.komponente.AbstractMaterialien
 */
public AbstractMaterialien getMaterialNodesWithoutEinkaufIdForLieferinformation() {
	return new Materialien();
}
/*
 *  Der Wert, der für die paranet node im Einkauf gelten soll im GUI-Editor
 */
public String getSpezifikationForEinkauf() {
	return getSpezifikation();
}
public String getStatusAsString() {
	return "";
}
/**
 * The status of the material; materials without a status of their own have none.
 */
public MaterialStatus getStatus() {
	return null;
}
/**
 * False when the status of the material says it is not (or currently not) used.
 */
public boolean isAktiv() {
	return getStatus() == null || getStatus().isAktiv();
}
public boolean isLeaf() {
	return false;
}
/**
 * Liefert true, wenn keine Komponente Einwände gegen das Löschen dieses Datums hat.
 * @return boolean
 */
public boolean queryCanBeDeleted() {

	String nachricht = "";

	// Each component is asked in turn. The first non-empty answer, an objection, stops the checks
	// and blocks deletion.
	nachricht = Kalkulation.getKalkulation().out_queryDeleteObject( komponenteEinkauf(), getEinkaufsMaterialNode() );

	if( ( !nachricht.equals( "" ) ) )
		return false;

	nachricht = Kalkulation.getKalkulation().out_queryDeleteObject( komponenteLager(), getLagerTeil() );
	if( ( !nachricht.equals( "" ) ) )
		return false;

	nachricht = Kalkulation.getKalkulation().out_queryDeleteObject( komponenteNachkalkulation(), getNachkalkulationsMaterial() );

	if( ( !nachricht.equals( "" ) ) )
		return false;

	nachricht = Kalkulation.getKalkulation().out_queryDeleteObject( komponenteProduktion(), getProduktionsMaterial() );

	if( ( !nachricht.equals( "" ) ) )
		return false;

	return true;
}
/**
 * sendet die nachrichten, dass dieses Obejekt in allen anderen Komponenten gelöscht werden soll.
 */
public void sendDeleteMessages() {

	// Deletion is sent to all four components without checking the answers. Call
	// queryCanBeDeleted() first.
	Kalkulation.getKalkulation().out_deleteObject( komponenteEinkauf(), getEinkaufsMaterialNode() );
	Kalkulation.getKalkulation().out_deleteObject( komponenteLager(), getLagerTeil() );
	Kalkulation.getKalkulation().out_deleteObject( komponenteNachkalkulation(), getNachkalkulationsMaterial() );
	Kalkulation.getKalkulation().out_deleteObject( komponenteProduktion(), getProduktionsMaterial() );
}
/**
 * Liefert einen neuen Namen, mit dem Spaltennamen und die Werten in der Ansicht.
 */
public String tableName( String ansicht ) {

	// The view name is compared ignoring case; every view other than "Übersicht" uses the default
	// name.
	if( ansicht.equalsIgnoreCase( "Übersicht" ) )
		return tableNameÜbersicht();
	else
		return tableName();
}
/**
 * Liefert einen neuen Namen, mit dem Spaltennamen und die Werten in der Ansicht.
 */
public String tableNameÜbersicht() {

	StringBuffer tableName = new StringBuffer();

	// Three pipe-separated columns: category, specification, status; for example
	// "Papier|A4|aktiv".
	tableName.append( ( ( AbstractMaterialObject )getMaterialKategorie() ).getNameString() );
	tableName.append( "|" );
	tableName.append( getSpezifikation() );
	tableName.append( "|" );
	tableName.append( getStatusAsString() );

	return tableName.toString();
}
/**
 * hängt den MSAbstractObject als XmlElement an ein Element an
 */
public void appendAsXmlToBaum( XmlElement element, ParameterHashtable belegungen ) {

	appendAsXmlTo( element );

}
/**
 * sendet ein GET MSObject Nachricht, um aktuelle informationen für dieses MS Objekt von der Komponente zu erhalten
 */
public XmlMessage sendMessageGetInfos( ObjectId id, String komponenteName ) {
	XmlMessage nachricht = null;
	
	XmlElement data = new XmlElement( "data" );
	data.addXmlElement( "objectID", id.toString() );
	
	try {
		MsClient komponente = ( MsClient )Kalkulation.getInstance().getKomponente();
		nachricht = komponente.sendRequestAndWait( komponenteName, "getInfo", data );
		// On success the reply is returned here, even if it carries an error. The code below only
		// runs after an exception.
		return nachricht;
	}
	catch( Exception e ) {
    	MsSystem.printStackTrace( e );
	}
	
	// After an exception the reply is always null, so the caller receives an empty XmlMessage
	// instead of null.
	if( ( nachricht == null ) || nachricht.hasError() ) {
// es trat ein Problem auf
		if( nachricht == null )
			nachricht = new XmlMessage();
	}
	return nachricht;
}
/**
 * hängt an diesen Element den übergebenen Spaltennamen an.
 */
public void appendAsXmlToSpalte( XmlElement element, String name, int size, String align ) {

	XmlElement spalte = element.appendXmlElement( "Spalte" );
	spalte.addXmlElement( "name", name );
	// The width is sent as text, in the same units as the sizes passed by appendAsXmlToSpalten.
	spalte.addXmlElement( "breite", "" + size );
	spalte.addXmlElement( "ausrichtung", align );
}
/**
 * hängt an diesen Element die Spalten der Materialtabelle an.
 */
public void appendAsXmlToSpalten( XmlElement element ) {

	// The column order sets the table layout; rows from appendAsXmlToZeile fill the first three
	// columns.
	appendAsXmlToSpalte( element, "Kategorie", 12, "left" );
	appendAsXmlToSpalte( element, "Name", 24, "left" );
	appendAsXmlToSpalte( element, "Status", 10, "left" );
	appendAsXmlToSpalte( element, "Lieferant", 20, "left" );
	appendAsXmlToSpalte( element, "Typ", 5, "left" );
	appendAsXmlToSpalte( element, "Menge", 10, "right" );
	appendAsXmlToSpalte( element, "Preis", 10, "right" );
	appendAsXmlToSpalte( element, "Einheit", 10, "left" );
}
public void appendXmlMessageCreateLagerteile( XmlElement nachrichten ) {

	XmlElement xmlMaterial = new XmlElement( "Material" );
	nachrichten.addXmlElement( xmlMaterial );

	xmlMaterial.addXmlElement( new XmlElement( "kalkmaterialID", getObjectId().infoString() ) );
	// Unlike the other material writers, this takes the category's storage part and sends the
	// stock limits as "0".
	xmlMaterial.addXmlElement( new XmlElement( "kategorieId", getMaterialKategorie().getLagerTeil().infoString() ) );
	xmlMaterial.addXmlElement( new XmlElement( "spezifikation", getSpezifikation() ) );
	xmlMaterial.addXmlElement( new XmlElement( "queryLagersorte", "false" ) );
	xmlMaterial.addXmlElement( new XmlElement( "queryEigenproduktion", "false" ) );
	xmlMaterial.addXmlElement( new XmlElement( "MinBestand", "0" ) );
	xmlMaterial.addXmlElement( new XmlElement( "MaxBestand", "0" ) );
}

public String getTitelStringForPrintliste() {
	
	return "Materialübersicht";
}
}
