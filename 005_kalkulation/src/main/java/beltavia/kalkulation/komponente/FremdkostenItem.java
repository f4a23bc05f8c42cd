/*
 * Models one external-cost entry of a calculation area: a title, a supplier, remarks, quantities
 * and prices, optional fixed and per-thousand costs, and the list of reference objects it is
 * charged to. The item lives under an area object as its database parent, and most lookups first
 * load that parent through the calculation's database before reaching its Fremdkosten, Einkauf id
 * or variant. UI frames read state through the getThe…DataFor methods as typed ParameterHashtables
 * and write it back through the matching store methods, which persist the item and then rebuild
 * the calculation's avg lists. The remaining methods export the item in several XML shapes and
 * compute costs for a given piece count.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenBezugsObjektGenerated;
import beltavia.kalkulation.komponente.generated.FremdkostenBezugsObjekteGenerated;
import beltavia.kalkulation.komponente.generated.FremdkostenItemGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationsBereichGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class FremdkostenItem extends FremdkostenItemGenerated {

public FremdkostenItem() {
};

public FremdkostenItem( Integer oid) {
	super(oid);
}

/**
 * Attaches the new item to its parent first, then registers it with the database of the
 * calculation singleton, so callers get an item that is already tracked.
 */
public FremdkostenItem(MsObject informationParent) {
	this();
	
	((MsObject)this).setParent(informationParent);
	
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}


/**
 * Protocol entry in which the quantity is fixed to one piece and the passed total is used
 * unchanged as the sum; the area text comes from getBereichAsString.
 */
public void appendAsXmlForProtokollTo( XmlElement xmlElement , MsAmount summenUmsatzAlsPreisProTausend )  {
	XmlElement fremdkostenXmlElement = new XmlElement( "fremdkosten");
	
	xmlElement.addXmlElement( fremdkostenXmlElement );
	
	fremdkostenXmlElement.addXmlElement( "bereich"			, getBereichAsString() );
	fremdkostenXmlElement.addXmlElement( "Partnerbetrieb"	, getLieferantenName().toString() );
	fremdkostenXmlElement.addXmlElement( "menge"			, "1 Stück" );
	fremdkostenXmlElement.addXmlElement( "Arbeitstitel"		, getTitel().toString());
	fremdkostenXmlElement.addXmlElement( "Summe"			,  summenUmsatzAlsPreisProTausend.toString() );
}

/**
 * Production-data export: the area is identified by its object id, and each reference object adds
 * its own child under "avgs", receiving the same avgListe.
 */
public void appendProduktionsDatenAsXmlTo(XmlElement element , AvgListe avgListe ) {
	XmlElement fremdkostenXmlElement = new XmlElement( "FremdkostenItem" , "" );
	
	element.addXmlElement( fremdkostenXmlElement );

	fremdkostenXmlElement.addXmlElement( "objectId" , createObjectId().infoString() );
	fremdkostenXmlElement.addXmlElement( "bereich" , getAbstractBereichObject().getKalkulationsBereich().getObjectId().toString() );
	fremdkostenXmlElement.addXmlElement( "arbeitstitel" , getTitel().infoString() );
	fremdkostenXmlElement.addXmlElement( "anfrage" , getAnfrage().infoString());
	fremdkostenXmlElement.addXmlElement( "partnerbetrieb" , getLieferant().infoString());
	fremdkostenXmlElement.addXmlElement( "bemerkung" , getBemerkungen().infoString());
    fremdkostenXmlElement.addXmlElement( "verarbeitung" , getVerarbeitung().infoString() );
    fremdkostenXmlElement.addXmlElement( "transportkosten" , getQueryTransportkosten().infoString() );

	// With no reference objects, the "avgs" element is still written, just left empty.
	XmlElement avgsXmlElement = new XmlElement( "avgs" );
	fremdkostenXmlElement.addXmlElement( avgsXmlElement );
	for( int i = 0 ; i < getAvgObjects().size() ; i++ ) {
		getAvgObjects().get(i).appendProduktionsDatenAsXmlTo( avgsXmlElement , avgListe );
	}
}


/**
 * Target data entry: the area is given by its post-calculation id, and the quantity is always "1
 * Stück" with the passed total as the price. The area is that of the reference object (compact
 * costs are filed under the component), of the parent while the item names none.
 */
public void appendSollDatenAsXmlTo(XmlElement xmlElement , ObjectId anfrageId , MsAmount summenUmsatzAlsPreisProTausend) {
	XmlElement fremdkostenXmlElement = new XmlElement( "fremdkosten" );
	xmlElement.addXmlElement( fremdkostenXmlElement );

	AbstractBereichObject bezugsObjekt = getAvgObjects().isEmpty() ? getAbstractBereichObject() : getAvgObjects().last().getBezugsObjekt();
	fremdkostenXmlElement.addXmlElement( "bereich" , bezugsObjekt.getKalkulationsBereich().getNachkalkId().infoString() );
	fremdkostenXmlElement.addXmlElement( "einkaufId" , getAnfrage().toString() );
	fremdkostenXmlElement.addXmlElement( "bezeichnung" , getTitel().toString() );
	
	fremdkostenXmlElement.addXmlElement( "menge"		, "1 Stück" );
	fremdkostenXmlElement.addXmlElement( "preis" 		, summenUmsatzAlsPreisProTausend.toString() );
}

public boolean containsFremdkostenBezugsObjekt( FremdkostenBezugsObjekt avgObjekt ) {
	return getAvgObjects().contains( avgObjekt );
}

public boolean containsObject( beltavia.kalkulation.komponente.AbstractBereichObject frame ) {
	return getAvgObjects().contains( frame );
}



/**
 * Throws ClassCastException unless other is a FremdkostenItem. Reference objects and
 * quantities/prices are deep-copied with this item as their new owner, and the scalar fields are
 * copied value by value.
 */
public void copyFrom( MsObject other ) {
	FremdkostenItem otherFromcpy = (FremdkostenItem) other;
	
	getAvgObjects().fillFrom( otherFromcpy.getAvgObjects().deepCopy( this ) );
	
	setBegleitschema( otherFromcpy.getBegleitschema().copy() );
	setLieferant( otherFromcpy.getLieferant().copy() );
	setLieferantenName( otherFromcpy.getLieferantenName().copy() );
	setTitel( otherFromcpy.getTitel().copy() );
	setBemerkungen( otherFromcpy.getBemerkungen().copy() );
	setVerarbeitung( otherFromcpy.getVerarbeitung().copy() );
	setQueryTransportkosten( otherFromcpy.getQueryTransportkosten().copy() );

	// The request is copied through Einkauf only when the source has a non-default one; otherwise
	// this item keeps whatever request it already had.
	if( otherFromcpy.getAnfrage() != null && !otherFromcpy.getAnfrage().isDefault() )
		setAnfrage( Kalkulation.getKalkulation().getCopyOfAnfrageFromEinkauf( this , otherFromcpy.getAnfrage() ) );

	getMengenUndPreise().fillFrom( otherFromcpy.getMengenUndPreise().deepCopy(this) );

	setFixKosten( otherFromcpy.getFixKosten().copy() );
	setKostenProTausend( otherFromcpy.getKostenProTausend().copy() );
}



/**
 * Removes the reference objects from the collection and from the database.
 */
public void deleteBezugsObjekte() {
	getAvgObjects().removeAlsoFromDatabase();
}



/**
 * Loads the parent through the database before casting, so the returned area is populated; a
 * parent of another type throws ClassCastException.
 */
public AbstractBereichObject getAbstractBereichObject() {
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( ((MsObject)this).parent() );
	
	return (AbstractBereichObject) ((MsObject)this).parent();
}


/**
 * Returns a new collection holding each reference object's area, in list order; duplicates are
 * kept.
 */
public BereichObjects getAlleBereichsObjekte() {
	BereichObjects bereiche = new BereichObjects();
	for( int i = 0 ; i < getAvgObjects().size() ; i++ ) {
		bereiche.add( getAvgObjects().get(i).getBezugsObjekt() );
	}
	return bereiche;
}


/**
 * Only the reference objects that are still free for this item, as decided by the parent's
 * Fremdkosten.
 */
public FremdkostenBezugsObjekteMitZuordnung getAlleBezugsobjekte() {
	return getFremdkosten().getAlleFreienBezugsObjekte(this);
}

public ObjectId getEinkaufsId() {
	return getAbstractBereichObject().getEinkaufsId();
}

public Fremdkosten getFremdkosten() {
	return getAbstractBereichObject().getFremdkosten();
}

public beltavia.system.MsObject getSqlParent() {
	return ((MsObject)this).parent();
};

/**
 * All three frame ids, compared case-insensitively, get the same page data; any other id falls
 * through to the generated base.
 */
@Override
public ParameterHashtable getThePageDataFor(String antragId) {
	MsSystem.println("FremkostenItem getThePageData: " + antragId );

	if( antragId.equalsIgnoreCase( "FremdarbeitenVarianteFrame" ) )
		return getThePageDataForFremdarbeiten();
	if( antragId.equalsIgnoreCase( "FremdarbeitenBereichFrame" ) )
		return getThePageDataForFremdarbeiten();
	if( antragId.equalsIgnoreCase( "FremdarbeitenKomponenteFrame" ) )
		return getThePageDataForFremdarbeiten();
	
	return super.getThePageDataFor(antragId);
}

public ParameterHashtable getThePageDataForFremdarbeiten() {
	
	// The array lists type/key pairs that declare every field of the page before it is filled.
	ParameterHashtable pd = new ParameterHashtable( new String[]{
		"String"			, "titelFremdkostenItem" ,
		"String"			, "bemerkung" ,
		"String"			, "verarbeitung",
		"Boolean"			, "queryTransportkosten",
		"String"			, "mengeneinheit" , 
		"String"			, "menge1" ,
		"String"			, "menge2" ,
		"String"			, "menge3" ,
		"String"			, "preiseinheit" ,
		"String"			, "waehrungen" ,
		"String"			, "preisProPreiseinheit1" ,
		"String"			, "preisProPreiseinheit2" ,
		"String"			, "preisProPreiseinheit3" ,
		"NamedObjectIds"	, "alleBezugsobjekte" ,
		"NamedObjectId"		, "bezugsobjekte" ,
		"ObjectId"			, "anfrageID" ,
		"String"			, "fixKosten" ,
		"String"			, "kostenProTausend" });

	pd.putString("titelFremdkostenItem", getTitel() );
	pd.putString("bemerkung", getBemerkungen() );
	pd.putString("verarbeitung"			, getVerarbeitung() );
	pd.putBoolean( "queryTransportkosten"	, getQueryTransportkosten() );

	pd.putString("mengeneinheit",getMengenUndPreise().getMengeneinheit().toString() );

	pd.putString("menge1", getMengenUndPreise().getMenge1() );
	pd.putString("menge2", getMengenUndPreise().getMenge2() );
	pd.putString("menge3", getMengenUndPreise().getMenge3() );

	pd.putString("preiseinheit", getMengenUndPreise().getPreiseinheit().toString() );

	pd.putString("waehrungen", getMengenUndPreise().getWährung().toString() );

	pd.putString("preisProPreiseinheit1", getMengenUndPreise().getPreis1() );
	pd.putString("preisProPreiseinheit2", getMengenUndPreise().getPreis2() );
	pd.putString("preisProPreiseinheit3", getMengenUndPreise().getPreis3() );

	// Fills the full choice list and the current selection in one call, both taken from the
	// assignment-aware list.
	pd.putNamedObjectIdsAndId("alleBezugsobjekte" , "bezugsobjekte" , getAlleBezugsObjekteMitZuordnung().asNamedObjectIds() );
	// queryGetAnfrage may fetch and store a request from Einkauf as a side effect of reading the
	// page.
	pd.putObjectId( "anfrageID"				, queryGetAnfrage() );
	// toStringNotZero is used for both amounts.
	pd.putString( "fixKosten"				, getFixKosten().toStringNotZero() );
	pd.putString( "kostenProTausend"		, getKostenProTausend().toStringNotZero() );
	
	return pd;
}


/**
 * Builds "<pre-calculation number> * <title>", reaching the number through parent area, variant
 * and pre-calculation.
 */
public String infoFürEinkaufString() {
	return ""+getAbstractBereichObject().getVariante().getVorkalkulation().getNummer().get()+" * "+getTitel().get();
};

public String infoString() {
	return super.infoString();
}


public static void main(String[] args) {
	MsObject objekt = new FremdkostenItem();
	System.out.println( "Dummy: " + objekt.toString() );
};

void newMethod() {
};

/**
 * Lazily fetches the request when it is null or has id 0, stores it on the item, and returns
 * whatever is stored afterwards.
 */
public ObjectId queryGetAnfrage() {
	if( getAnfrage() == null || getAnfrage().getIdAsInt()==0 )
		setAnfrage( Kalkulation.getInstance().getAnfrageFromEinkauf(this) );
	
	return getAnfrage();
}


/**
 * Read-only counterpart: returns an empty string when there is no request and never fetches one.
 */
public String queryGetAnfrageBezugAsString() {
	if( getAnfrage() == null || getAnfrage().getIdAsInt()==0 )
		return "";
	else
		return getAnfrage().toString();
}


/**
 * Replaces the whole list: old reference objects are deleted from the database first, then each
 * element, cast to AbstractBereichObject, is wrapped in a new reference object owned by this item.
 */
public void setAvgObjectsWith( MsAbstractCollection newAvgObjekte ) {
	getAvgObjects().removeAllElementsAlsoFromDatabase();
	for( int i = 0 ; i < newAvgObjekte.size() ; i++ ) {
		getAvgObjects().add( new FremdkostenBezugsObjekt( this , (AbstractBereichObject) newAvgObjekte.getElement(i) ) );
	}
}


/**
 * Same replacement as above, but the ids point to assignment objects whose area is unwrapped.
 */
public void setAvgObjectsWith( NamedObjectIds newAvgObjekte ) {
	getAvgObjects().removeAllElementsAlsoFromDatabase();
	
	for( int i = 0 ; i < newAvgObjekte.size() ; i++ ) {
		// Eintraege, deren Name mit 'n' beginnt, werden nicht uebernommen
		if( newAvgObjekte.get(i).getName().charAt(0) != 'n' ) {
			// An empty name makes charAt(0) above throw StringIndexOutOfBoundsException; each
			// remaining id must resolve to a FremdkostenBezugsObjektMitZuordnung or the cast
			// fails.
			FremdkostenBezugsObjektMitZuordnung frame = (FremdkostenBezugsObjektMitZuordnung) Kalkulation.getInstance().getTheObject( newAvgObjekte.get(i).getObjectId() );
			getAvgObjects().add( new FremdkostenBezugsObjekt( this , frame.getBezugsObjekt() ) );
		}
	}
}


@Override
public ParameterHashtable storeThePageDataFor(	String antragId,
												ParameterHashtable pd) {

	// Matched with a case-sensitive prefix, unlike the case-insensitive comparison in
	// getThePageDataFor.
	if( antragId.startsWith( "Fremdarbeiten" ) )
		return storeThePageDataForFremdarbeitenBereich(pd);

	return super.storeThePageDataFor(antragId, pd );
}


/**
 * Writes back the text fields, the transport flag and the reference objects.
 */
public ParameterHashtable storeThePageDataForFremdarbeitenBereich( ParameterHashtable pd ) {

	setTitel( pd.getString("titelFremdkostenItem") );
	setBemerkungen( pd.getString("bemerkung") );
	setVerarbeitung( pd.getString("verarbeitung") );
	setQueryTransportkosten( pd.getBoolean("queryTransportkosten") );

	
	// Only the "bezugsobjekte" selection is read, not the full "alleBezugsobjekte" list.
	setAvgObjectsWith( pd.getNamedObjectIds( "bezugsobjekte" ) );
	
	((MsObject)this).updateDatabase();
	// Runs after the database update, so the rebuilt avg lists see the new reference objects.
	getAbstractBereichObject().getKalkulation().initAvgListen();

	return ((MsAbstractObject)this).createAnswerForStoreThePageDataFor();
}


/**
 * Key made of all reference objects as a string, a "|" and the title.
 */
public String tableName() {
	return getAvgObjects().allAsString() + "|" + getTitel();
}


public FremdkostenBezugsObjekteMitZuordnung getAlleBezugsObjekteMitZuordnung() {
	return getFremdkosten().getAlleBezugsObjekteMitZuordnung(this);
}

/**
 * Wraps both decimals in new MsAmount objects after the parent constructor has attached and
 * registered the item.
 */
public FremdkostenItem(	MsObject parent, MsFixedDecimal newFixkosten,
						MsFixedDecimal newKostenProTausend) {
	this( parent );
	
	setFixKosten( new MsAmount( newFixkosten ) );
	setKostenProTausend( new MsAmount( newKostenProTausend ) );
}

/**
 * The element is attached before the try, so if a getter throws it stays in the output with only
 * the children added up to that point.
 */
public void appendAsXmlTo(XmlElement xmlElement) {
	
	XmlElement fremdkostenItemXmlElement = new XmlElement( "fremdkostenItem" , "FremdkostenItem" ); 
	xmlElement.addXmlElement( fremdkostenItemXmlElement );
	
	try {
		fremdkostenItemXmlElement.addXmlElement( "ObjectId" , this.toString() );
		fremdkostenItemXmlElement.addXmlElement( "Parent" , ((MsObject)this).parent().toString() );

		fremdkostenItemXmlElement.addXmlElement( "AnfrageId" , getAnfrage().toString() );
		fremdkostenItemXmlElement.addXmlElement( "FixKosten" , getFixKosten().toString() );
		fremdkostenItemXmlElement.addXmlElement( "KostenProTausend" , getKostenProTausend().toString() );

		XmlElement xml = fremdkostenItemXmlElement.appendXmlElement( "BezugsObjekte" );
		
		getAlleBereichsObjekte().appendAsXmlTo( xml );
	}
	catch( Exception e ) {
		// Fehler beim Export werden ignoriert
	}
}

/**
 * Berechnet die Fremdkosten fuer die übergebene Endstuckzahl.
 */
public MsAmount calcFremdkosten(int endstuck) {
	// Starts from a copy of the fixed costs so the stored amount is not changed. With mulDiv read
	// as rate × endstuck / 1000, fixed 50 and 20 per thousand at 2500 pieces give 50 + 50 = 100.
	MsAmount kosten = new MsAmount( getFixKosten() );
	kosten.add( MsAmount.mulDiv( getKostenProTausend() , endstuck , 1000 ) );
	return kosten;
}

/**
 * Berechnet den Anteil an Fremdkosten der übergebenen Endstuckzahl, der in den variablen Kosten drin ist ohne Fixkosten
 */
public MsAmount calcFremdkostenVar(int endstuck) {
	// Same per-thousand part as in calcFremdkosten, without the fixed costs; for 20 per thousand
	// at 2500 pieces this is 50.
	return MsAmount.mulDiv( getKostenProTausend() , endstuck , 1000 );
}

/**
 * The Kalkulation lookup receives the two fixed entries from getDummyLieferanten.
 */
public NamedObjectIds getAlleLieferanten() {
	return Kalkulation.getKalkulation().getAlleLieferanten( "getPartnerbetriebe" , "partnerbetriebe" , getDummyLieferanten() );
}

/**
 * Builds a new list on each call with two fixed entries.
 */
public NamedObjectIds getDummyLieferanten() {
	NamedObjectIds dummyNamedIds = new NamedObjectIds();
	dummyNamedIds.addItem( "Buchbinder" , "lieferant" );
	dummyNamedIds.addItem( "Weiterverarbeiter" , "lieferant" );
	return dummyNamedIds;
}

/**
 * Only the direct-entry frame, compared case-insensitively, is handled here; other names go to the
 * generated base.
 */
public ParameterHashtable getTheDataFor(String elementName) {
	if( elementName.equalsIgnoreCase( "FremdkostenDirekteingabeFrame" ) )
		return getTheDataForFremdkostenDirekteingabe();
	else
		return super.getTheDataFor(elementName);
}

/**
 * Supplies the supplier choice list with its current selection and both amounts as raw amounts.
 */
public ParameterHashtable getTheDataForFremdkostenDirekteingabe() {
	ParameterHashtable pd = new ParameterHashtable( new String[]{
		"NamedObjectIds"	, "lieferanten" ,
		"NamedObjectId"		, "lieferant" ,
		"Amount"			, "fixKosten" ,
		"Amount"			, "kostenProTausend" } );

	pd.putNamedObjectIdsAndId( "lieferanten" , "lieferant" , getAlleLieferanten().asNamedObjectIds() );
	pd.putAmount( "fixKosten" , getFixKosten() );
	pd.putAmount( "kostenProTausend" , getKostenProTausend() );

	return pd;
}

/**
 * False only when both fixed and per-thousand costs are zero; fixed 0 with 5 per thousand already
 * counts as direct entry.
 */
public boolean queryDirektEingabe() {
	if(  !getFixKosten().isNotZero() && ! getKostenProTausend().isNotZero() )
		return false;
	else
		return true;
}

/**
 * Dispatches on the same frame name as getTheDataFor.
 */
public void storeTheDataFor(String elementName , ParameterHashtable pd) {
	if( elementName.equalsIgnoreCase( "FremdkostenDirekteingabeFrame" ) )
		storeTheDataForFremdkostenDirekteingabe(pd);
	else
		super.storeTheDataFor(elementName, pd);
}

/**
 * The supplier is read from the "lieferanten" key: FremdkostenDirekteingabePanel stores the
 * selected supplier under that key.
 */
public void storeTheDataForFremdkostenDirekteingabe( ParameterHashtable pd ) {
	setLieferant( pd.getNamedObjectId( "lieferanten" ).getObjectId() );
	setFixKosten( pd.getAmount( "fixKosten" ) );
	setKostenProTausend( pd.getAmount( "kostenProTausend" ) );
	// Persists before rebuilding the avg lists, so the rebuild sees the new amounts.
	updateDatabase();
	getAbstractBereichObject().getKalkulation().initAvgListen();
}

/**
 * Protocol entry with a caller-given area name and the quantity formatted by mengeAsString instead
 * of one piece.
 */
public void appendAsXmlForProtokollTo(	XmlElement xmlElement,
										String parentName,
										MsMenge summenMenge,
										MsAmount summenUmsatz) {
	XmlElement fremdkostenXmlElement = new XmlElement( "fremdkosten");
	
	xmlElement.addXmlElement( fremdkostenXmlElement );

	fremdkostenXmlElement.addXmlElement( "bereich"		, parentName );
	fremdkostenXmlElement.addXmlElement( "Partnerbetrieb"	, getLieferantenName().toString() );
	fremdkostenXmlElement.addXmlElement( "menge"			, mengeAsString( summenMenge ) );
	fremdkostenXmlElement.addXmlElement( "Arbeitstitel"	, getTitel().toString());
	fremdkostenXmlElement.addXmlElement( "Summe"			, summenUmsatz.toString() );
}

/**
 * Same load-then-cast as getAbstractBereichObject, but typed to AbstractKalkulationsObject.
 */
public AbstractKalkulationsObject getAbstractKalkulationsObject() {
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( ((MsObject)this).parent() );
	
	return (AbstractKalkulationsObject) ((MsObject)this).parent();
}



/**
 * Prefers the parent's area name; without one it names the last reference object, or "---" when
 * there are none.
 */
public String getBereichAsString() {
	AbstractBereich abstractBereich = getAbstractKalkulationsObject().getTheBereich();
	if( abstractBereich == null ) {
		if( getAvgObjects().isEmpty() )
			return "---";
		return getAvgObjects().last().getBezugsObjekt().infoString(); 
	}
	else
		return abstractBereich.getName();
}

/**
 * A zero quantity yields an empty string; otherwise only the getVorKomma part of the count is
 * returned, with no unit.
 */
public String mengeAsString( MsMenge menge ) {
	if( menge.isZero() )
		return "";
	
	String result = "";
	result += menge.getAnzahl().getVorKomma();
	
	return result;
}

}
