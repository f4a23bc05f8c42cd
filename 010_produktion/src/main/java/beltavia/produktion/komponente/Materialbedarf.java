/*
 * Models one material demand held either directly by a production order or by an Arbeit inside one
 * of the order's processes. Most lookups climb that parent chain to the order and its
 * ProduktionsauftraegeFuerEineAuftragsposition. The demand carries a material, a quantity, a
 * reserved quantity, a ready date, a status and flags for requested, batch-pure and order-related.
 * It writes itself into XML for reservation and customer-delivery messages, fills and reads back
 * the DispositionMaterialFrame page as a ParameterHashtable, and builds pipe-separated row texts
 * for selection lists.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Materialbedarf extends beltavia.produktion.komponente.generated.MaterialbedarfGenerated
{
	/**
	 * Cached order-related flag; it stays null until queryAuftragsBezogen copies it from the order
	 * group or setQueryAuftragsbezogen sets it.
	 */
	protected MsBoolean queryAuftragsBezogen;

public Materialbedarf()
{
	super();
	// Defaults are set here, so demands built with the no-argument constructor have the flags
	// filled; the id-taking constructor does not set them.
	setQueryAngefordert(false);
	setChargenrein(false);
}
public Materialbedarf(Integer id)
{
	super(id);
}
public Materialbedarf(MsObject parent, Material material, MsMenge menge)
{
	this();
	setParent(parent);
	Produktion.getProduktion().getDatabase().addObject(this);
	
	setMaterial(material);
	setMenge(menge);
	
	setQueryAngefordert(false);
	setChargenrein(false);
	// The default ready date is one day after the production's current day date.
	setBereitstellung(Produktion.getProduktion().getTagesdatum().addDate(1));
	setIsGelöscht(false);
}
/**
 * This constructor neither adds the object to the database nor sets a ready date default: the
 * caller's date is used and the demand starts as requested, its whole quantity to reserve.
 */
public Materialbedarf(
	MsObject participant, 
	Material material, 
	MsMenge menge, 
	boolean chargenrein, 
	MsDate bereitstellung
)
{
	this();
	setParent(participant);
	
	setMaterial(material);
	setMenge(menge);
	setReservierteMenge(menge);

	setQueryAngefordert(true);
	// Must run after setParent, because the order group is reached through the parent chain; the
	// demand takes over that group's order-related flag.
	setQueryAuftragsbezogen(
		getProduktionsauftraegeFuerEineAuftragsposition()
		.getQueryAuftragsbezogen().get()
	);
	setChargenrein(chargenrein);
	setBereitstellung(bereitstellung);
	
	setIsGelöscht(false);
}
/**
 * Schreibt Materialdaten, die direkt in einer Kundenlieferung landen.
 */
public void appendAsXmlToForKundenlieferung(XmlElement xmlElement)
{
	// Adds three sibling children to the given element: the demand's own id as requestObject, the
	// material's object id as lagerteilId, and the full quantity as Menge.
	XmlElement requestObject = new XmlElement("requestObject");
	xmlElement.addXmlElement(requestObject);
	requestObject.setText(getObjectId().infoString());
	
	XmlElement lagerteilId = new XmlElement("lagerteilId");
	xmlElement.addXmlElement(lagerteilId);
	lagerteilId.setText(
		getMaterial().getObjectId().infoString()
	);
	XmlElement menge = new XmlElement("Menge");
	xmlElement.addXmlElement(menge);
	menge.setText(
		getMenge().infoString()
	);

}
public void appendRemReservWgProdAsXmlTo(XmlElement xmlElement)
{
	// Only the reservation id is written, as a reservierungId child.
	XmlElement xmlReservid = new XmlElement(
		"reservierungId",
		getReservierungsid().infoString()
	);
	xmlElement.addXmlElement(xmlReservid);
}
public void appendReservWgProdAsXmlTo(XmlElement xmlElement)
{
	// Unlike the customer-delivery variant, this writes the material's Lagerteil id and the
	// reserved quantity rather than the full one. It also adds the ready date and the two yes/no
	// flags.
	xmlElement.addXmlElement( 
		new XmlElement("requestObject", getObjectId().infoString())
	);
	xmlElement.addXmlElement( 
		new XmlElement("lagerteilId", getMaterial().getLagerteilId().infoString())
	);
	xmlElement.addXmlElement( 
		new XmlElement("Menge", getReservierteMenge().infoString() 
	) );
	xmlElement.addXmlElement( new XmlElement("bereitstellungsdatum", 
		getBereitstellung().infoString() ));
	xmlElement.addXmlElement( new XmlElement("chargenrein", getChargenreinText() ) );
	xmlElement.addXmlElement( new XmlElement("auftragsbezogen", getAuftragsbezogenText() ) );
	
}
/**
 * Liefert die Kennung mit Anzeigetext, die benötigt wird,
 * um eine Auswahlliste von Materialbedarfen 
 * (bzw. Dispositionsobjekten) darzustellen.
 */
public NamedObjectId asTableNamedObjectId() 
{
    // The display text is the pipe-separated row from tableName().
    return new NamedObjectId(
		tableName(), 
		createSqlObjectId())
	;
}
public String getAngefordertString()
{
	if (getQueryAngefordert().get()) return "angefordert";
		else return "";
}
public String getAuftragsbezogenText()
{
	if (queryAuftragsBezogen())
		return "yes";
	else
		return "no";
}
/**
 * Liefert den Bemerkungstext dieses Materialbedarfs,
 * bei Bedarf als leerer Text angelegt.
 */
public MsString getBemerkung()
{
	if (_bemerkung == null) _bemerkung = new MsString("");
	return _bemerkung;
}
public String getChargenreinText()
{
	// Reads the batch-pure flag of the order group, not this demand's own chargenrein value.
	if ( 
		getProduktionsauftraegeFuerEineAuftragsposition().getChargenrein().get() 
	) return "yes";
	else return "no";
}
public Gruppe getGruppe()
{
	// A demand below a production order directly has no Arbeit and therefore no group.
	if (!(parent() instanceof Arbeit)) return null;
	return getParentArbeit().getAbstractProzess().getGruppe();
}
public String getGruppeString()
{
	if (getGruppe() == null) return "";
	else return getGruppe().infoString();
}
public String getMaterialBezeichnung()
{
	if (getMaterial() == null) return "";
	return getMaterial().getBezeichnungString();
}
public String getMaterialkategorieString()
{
	if (getMaterial() == null) return "";
	return getMaterial().getMaterialkategorieString();
}
public Arbeit getParentArbeit()
{
	// The cast holds only when the parent is an Arbeit; getGruppe checks this first, and
	// getProduktionsauftrag calls this only when the parent is not the order.
	return (Arbeit)parent();
}
public ProduktionKomponente getProduktionKomponente()
{
	return (ProduktionKomponente)
		Produktion.getInstance().getKomponente();
}
public ProduktionsauftraegeFuerEineAuftragsposition getProduktionsauftraegeFuerEineAuftragsposition()
{
	return (ProduktionsauftraegeFuerEineAuftragsposition)
		getProduktionsauftrag().parent();
}
/**
 * Der Parent ist entweder der Produktionsauftrag selbst
 * oder eine Arbeit in einem Produktionsprozess des Auftrags.
 */
public Produktionsauftrag getProduktionsauftrag()
{
	// For an order-level demand the parent is the order itself; otherwise the path runs Arbeit,
	// then Produktionsprozess, then Produktionsauftrag.
	if (parent instanceof Produktionsauftrag)
	return (Produktionsauftrag)parent;
	else
	return (Produktionsauftrag)((Produktionsprozess)getParentArbeit().parent()).parent();
}
public boolean getQueryEingekauft()
{
	// Without a status, all three status questions answer false.
	if (getStatus() == null) return false;
	else return getStatus().queryEingekauft();
}
public boolean getQueryGestellt()
{
	if (getStatus() == null) return false;
	else return getStatus().queryGestellt();
}
public boolean getQueryIgnorieren()
{
	if (getStatus() == null) return false;
	else return getStatus().queryIgnorieren();
}
/**
 * Liefert das Objekt zurück, das im SQL der Parent-Objektname ist.
 */
public MsObject getSqlParent()
{
	return parent();
}
public String getStatusString()
{
	if (getStatus() == null) return "";
	return getStatus().infoString();
}
public ParameterHashtable getThePageDataFor(String thePageName)
{
	MsSystem.println( "Materialbedarf - getThePageDataFor: " + thePageName );
	// Page names are matched ignoring case; any other page gets an empty table.
	if ( thePageName.equalsIgnoreCase("DispositionMaterialFrame") ) {
		return getThePageDataForDispositionMaterial();
	}
	else return new ParameterHashtable();
}
public ParameterHashtable getThePageDataForDispositionMaterial()
{
	MsSystem.println( "Materialbedarf: getThePageDataForDispositionMaterial" );
	
	// The array lists type and key in pairs, declaring twelve entries before they are filled.
	ParameterHashtable result = new ParameterHashtable (
		new String[] {
			"String", "materialkategorie",
			"Boolean", "eingekauftOderGestellt",
			"Boolean", "eingekauftOderGestellt1",
		    "Boolean", "ignorieren",
			"Boolean", "chargenrein",
			"Datum", "bereitstellungsdatum",
			"String", "spezifikation",
		    "Menge", "menge",
			"String", "bemerkung",
			"Boolean", "queryAngefordert",
			"Boolean", "queryWeiteresMaterial",
			"Boolean", "queryAuftragsbezogen"
		}
	);
	// This flag is taken from the order, not from this demand.
	result.putBoolean("queryWeiteresMaterial", 
		getProduktionsauftrag().getQueryWeiteresMaterial() );
	result.putBoolean( "queryAngefordert", getQueryAngefordert() );
	result.putString( "materialkategorie", 
		getMaterial().getMaterialkategorie().getName().get() );
	// Eingekauft goes to eingekauftOderGestellt and Gestellt to eingekauftOderGestellt1, so the
	// two states arrive as separate booleans.
	result.putBoolean( "eingekauftOderGestellt", getQueryEingekauft() );
	result.putBoolean( "eingekauftOderGestellt1", getQueryGestellt() );
	result.putBoolean( "ignorieren", getQueryIgnorieren() );
	result.putString( "spezifikation", getMaterial().getBezeichnung() );
	result.putMenge( "menge", getMenge() );
	result.putString( "bemerkung", getBemerkung() );
	result.putBoolean( "chargenrein", getChargenrein() );
	// The page gets the order group's order-related flag, not the value cached on this demand.
	result.putBoolean( "queryAuftragsbezogen", 
		getProduktionsauftraegeFuerEineAuftragsposition().getQueryAuftragsbezogen() );
	result.putDatum( "bereitstellungsdatum", getBereitstellung() );
		
	return result;
}
public String infoString()
{
	return super.infoString();
}
public static void main(String[] args)
{
	ObjectId theId = new ObjectId();
	
	MsSystem.println( "testId: " + theId.infoString() );
	

}
public boolean queryAuftragsBezogen()
{
	// Lazy copy: once the flag is cached here, later changes on the order group are not seen.
	if (queryAuftragsBezogen == null)
		queryAuftragsBezogen = 
		getProduktionsauftraegeFuerEineAuftragsposition()
		.getQueryAuftragsbezogen();
	return queryAuftragsBezogen.get();
}
public boolean queryErwarteteKundenLieferung()
{
	//Ist eine Kundenlieferung angegeben?
	if ( 
		getErwarteteKundenlieferung() == null ||
		getErwarteteKundenlieferung().getIdAsInt() <= 0
	) 
		return false;
	else return true;
}
public boolean queryReserviert()
{
	// A reservation counts as present only for a positive reservation id.
	if (getReservierungsid().getIdAsInt() > 0)
		return true;		
	else
		return false;
}
public void setEingekauftOderGestellt(boolean eingekauftOderGestellt)
{
	if(eingekauftOderGestellt == true)
		setStatus(MaterialbedarfStatus.getGestelltStatus());
	else
		setStatus(MaterialbedarfStatus.getEingekauftStatus());
}
public void setQueryAuftragsbezogen(boolean aQueryAuftragsbezogen)
{
	queryAuftragsBezogen = new MsBoolean( aQueryAuftragsbezogen);
}
public void storeTheDataFor(String thePageName, ParameterHashtable thePageData)
{
	MsSystem.println( "Materialbedarf - storeTheDataFor: " + thePageName );
	// Same dispatch as storeThePageDataFor, but the answer table is dropped.
	if ( thePageName.equalsIgnoreCase("DispositionMaterialFrame") ) {
		storeThePageDataForDispositionMaterial(thePageData);
	}
	else return;
}
public ParameterHashtable storeThePageDataFor(
	String thePageName, 
	ParameterHashtable thePageData
)
{
	MsSystem.println( "Materialbedarf - storeThePageDataFor: " + thePageName );
	if ( thePageName.equalsIgnoreCase("DispositionMaterialFrame") ) {
		return storeThePageDataForDispositionMaterial(thePageData);
	}
	else return createAnswerForStoreThePageDataFor();
}
public ParameterHashtable storeThePageDataForDispositionMaterial(
	ParameterHashtable thePageData
)
{
	MsSystem.println( "Materialbedarf - storeThePageDataForDispositionMaterial: " );
	// The three checks run in order, and the last ticked box wins. With both
	// eingekauftOderGestellt and ignorieren ticked, the status ends as Ignorieren; with none
	// ticked, the status stays as it was.
	if ( thePageData.getBoolean("eingekauftOderGestellt").get() ) 
		setStatus( MaterialbedarfStatus.getEingekauftStatus() );
	if ( thePageData.getBoolean("eingekauftOderGestellt1").get() ) 
		setStatus( MaterialbedarfStatus.getGestelltStatus() );
	if ( thePageData.getBoolean("ignorieren").get() ) 
		setStatus( MaterialbedarfStatus.getIgnorierenStatus() );
	// The page's menge is stored as the reserved quantity; the demand's own quantity is left
	// unchanged.
	setReservierteMenge( thePageData.getMenge("menge") );
	setBemerkung( thePageData.getString("bemerkung") );
	setChargenrein( thePageData.getBoolean("chargenrein") );
	setQueryAuftragsbezogen
		(thePageData.getBoolean("queryAuftragsbezogen").get());
	setBereitstellung( thePageData.getDatum("bereitstellungsdatum") );
	
	// Persists the changed fields only after all setters have run.
	updateDatabase();

	return createAnswerForStoreThePageDataFor();
}
public String tableName()
{
	// Example: status text S, requested, category K and material M give S|angefordert|K|M. With no
	// status, not requested and no material, the text is |||.
	return getStatusString() + "|" + getAngefordertString() + "|" +  
		getMaterialkategorieString() + "|" + getMaterialBezeichnung();
}
public String tableName(String thePageName )
{
	if ( thePageName.equalsIgnoreCase("ProzessBeabeitenFrame") ) {
		return tableNameForProzess();
	}
	else return tableName();
}
public String tableNameForProzess()
{
	// The quantity is joined in its string form, and five empty columns follow the status, as in
	// M|<menge>|S|||||.
	return getMaterialBezeichnung() + "|" + getMenge()
		+  "|" + getStatusString()+"|||||";
}
}
