/*
 * Models one group of sheets in the calculation, built either from a MaschinenBogenGruppe or from
 * an earlier NutzenBogenGruppe that becomes its source. The constructors register the object in
 * the calculation database and copy the instances and the Nutzen layout. They then pick the
 * starting format and derive the Zielformat from the Komponente. Chained groups are walked through
 * getTheSource, for example to reach the MaschinenBogenGruppe or the Faktor of the first group in
 * the chain.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractBereichObjectWithIndexGenerated;
import beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated;
import beltavia.kalkulation.komponente.generated.MBogenInstanceGenerated;
import beltavia.kalkulation.komponente.generated.MBogenInstancesGenerated;
import beltavia.kalkulation.komponente.generated.MaschinenBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.NutzenBogenGruppeGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAnordnung;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlmessages.XmlElement;

public class NutzenBogenGruppe extends NutzenBogenGruppeGenerated {

public NutzenBogenGruppe() {
}


public NutzenBogenGruppe( Integer pId ) {
	super( pId );
}


/**
 * Every group built through a parent is added to the calculation database right after the parent
 * is set.
 */
public NutzenBogenGruppe( MsObject pParent ) {
	
	this();
	
	setParent( pParent );
	
	
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );

}




public NutzenBogenGruppe( MsObject pParent, MaschinenBogenGruppe pMaschinenBogenGruppe, int pNummer ) {
		
	this( pParent );
	
	setNummer( pNummer );
	
	// The source must be set before initZielformat runs, since that method reaches the
	// MaschinenBogenGruppe through getTheSource.
	setTheSource( pMaschinenBogenGruppe );
	
	getInstances().fillFrom( pMaschinenBogenGruppe.getInstances() );

	setNutzen( pMaschinenBogenGruppe.getAnordnung().copy() );
	
	//Istdruckformat
	setFormat( pMaschinenBogenGruppe.getEffektiverDruckbogenFormat() );

	initZielformat();


}





/**
 * Continues from an earlier group: its Zielformat becomes this group's starting format, falling
 * back to its plain format when the Zielformat is empty. Nummer is not set here.
 */
public NutzenBogenGruppe( MsObject pParent, NutzenBogenGruppe pOrigin ) {
		
	this( pParent );
	
	setTheSource( pOrigin );
		
	
	getInstances().fillFrom( pOrigin.getMaschinenBogenGruppe().getInstances() );

	setNutzen( pOrigin.getNutzen().copy() );
	
	//Istdruckformat
	if( pOrigin.getZielFormat().isEmpty() ) {
		setFormat( pOrigin.getFormat() );
	} else {
		setFormat( pOrigin.getZielFormat() );
	}

	initZielformat();


}




public void appendAsXmlTo( XmlElement pTarget ) {

	XmlElement lNewElement = new XmlElement( "Nutzenbogengruppe", infoString() );

	pTarget.addXmlElement( lNewElement );

	lNewElement.addXmlElement( new XmlElement( "objectId", asObjectIdString() ) );

	lNewElement.addXmlElement( new XmlElement( "theSource", getTheSource().toString() ) );

	lNewElement.addXmlElement( new XmlElement( "format", getFormat().toString() ) );

	lNewElement.addXmlElement( new XmlElement( "nutzen", getNutzen().toString() ) );

	lNewElement.addXmlElement( new XmlElement( "zielFormat", getZielFormat().toString() ) );

	getInstances().appendAsXmlTo( lNewElement );

}




public MsFixedDecimal calcStapelhöhe( int pAuflage ) {
	
	return getInstances().calcStapelhöhe( pAuflage );

}




/**
 * Copies only format, Nutzen and Zielformat as fresh copies; source, instances and Nummer stay as
 * they are, and an argument of another type fails the cast.
 */
@Override
public void copyFrom( MsObject pObject ) {

	NutzenBogenGruppe lTarget = (NutzenBogenGruppe)pObject;

	setFormat( lTarget.getFormat().createCopy()  );
	
	setNutzen( lTarget.getNutzen().createCopy() );

	setZielFormat( lTarget.getZielFormat().createCopy() );

}




/**
 * Starts with one entry "alle" holding 0; then each instance's MaschinenBogenGruppe adds its sheet
 * numbers as getFirstBogen() + j + 1, so a group with first sheet 2 and three sheets adds 3, 4 and
 * 5.
 */
public NamedObjectIds getAlleBögenAsNamedObjectIds() {
	
	NamedObjectIds lNamedObjectIds = new NamedObjectIds();
	
	lNamedObjectIds.newItem( "alle", "Integer", 0 );

	for( int i = 0; i < getInstances().size(); i++ ) {
		
		MaschinenBogenGruppe lMaschinenBogenGruppe = getInstances().get( i ).getMaschinenBogenGruppe();
		
		for( int j = 0; j < lMaschinenBogenGruppe.anzahlBögen(); j++ ) {
			
			lNamedObjectIds.add( new MsInteger( j + lMaschinenBogenGruppe.getFirstBogen() + 1 ).asNamedObjectId() );
			
		}
		
	}	
	
	return lNamedObjectIds;

}




/**
 * Product of the X and Y counts of the Nutzen layout, so a 2 by 4 layout gives 8.
 */
public int getFaktor() {

	return getNutzen().getX().get() * getNutzen().getY().get();

}




public MaschinenBogenGruppe getMaschinenBogenGruppe() {

	return getTheSource().getMaschinenBogenGruppe();

}




public ProduktEingabe getProduktEingabe() {
	
	if( getInstances().isEmpty() ) {
		
		return getKomponente().getProduktEingaben().getProduktEingabe( 0 );
		
	} else {

		return getInstances().get( 0 ).getProduktEingabe();

	}
	
}




public String getRangeAsString() {

	return "1 ???";

}




public MsObject getSqlParent() {

	return parent();

}




/**
 * A group without a parent gives an empty string; otherwise the 1-based list position goes through
 * Kalkulation.toRoman and is followed by the Faktor, so the second group with a 2 by 3 layout
 * reads toRoman(2) then " -  6 Nutzen".
 */
public String infoString() {

	if( parent() == null ) {

		return "";

	} else {

		return new StringBuffer( "Nutzenbogen: " ).append( Kalkulation.toRoman( getKomponente().getNutzenBogenGruppen().indexOf( this ) + 1 ) ).append( " -  " ).append( getFaktor() ).append( " Nutzen" ).toString();

	}

}




public void initWith( MsAnordnung pLegeFormat, MsFormat pZielFormat ) {

	setNutzen( pLegeFormat );

	setZielFormat( pZielFormat );

}




public boolean isNextGruppeFor( AbstractBereichObject pBereichObject ) {

	return getInstances().containsGruppe( pBereichObject );

}




public boolean isNutzenBogenGruppe() {

	return true;

}




public static void main( String[] args ) {

	MsObject lObject = new NutzenBogenGruppe();

	System.out.println( new StringBuffer( "Dummy: " ).append( lObject.toString() ).toString() );

}




public boolean modifyFor( MaschinenBogenGruppe pMaschinenBogenGruppe ) {
	
	debugDummyImplementation();
	
	return true;

}




/**
 * Takes copies of the other group's source and instances through getCopyOf and getCopyOfElements;
 * format and Nutzen are left alone.
 */
public void updateInstances( NutzenBogenGruppe pNutzenBogenGruppe ) {

	setTheSource( (AbstractBereichObject)getCopyOf( pNutzenBogenGruppe.getTheSource() ) );
	
	getInstances().fillFrom( getCopyOfElements( pNutzenBogenGruppe.getInstances() ) );

}





/**
 * Tauscht das Format aus, wenn die ProduktEingabe der MaschinenBogenGruppe übereinstimmt.
 */
public void exchangeFormat( MsFormat pFormat, ProduktEingabe pProduktEingabe ) {

	// Only a group whose MaschinenBogenGruppe belongs to the given ProduktEingabe takes the new
	// format, and the change is written to the database at once.
	if( getMaschinenBogenGruppe().getProduktEingabe().equals( pProduktEingabe ) ) {
	
		setFormat( pFormat );
		
		updateDatabase();
	
	}
	
}


/**
 * True when the argument is this object by the inherited equals, is this group's source, or shares
 * the same MaschinenBogenGruppe.
 */
public boolean equalsOrEqualsMbg( NutzenBogenGruppe pNutzenBogenGruppe ) {
	
	if( super.equals( pNutzenBogenGruppe ) ) {
		
		return true;
		
	} 
	
	if( pNutzenBogenGruppe.equals( getTheSource() ) ) {
			
		return true;
	
	} 
	
	MaschinenBogenGruppe lMaschinenBogenGruppe = pNutzenBogenGruppe.getMaschinenBogenGruppe();
	
	if( lMaschinenBogenGruppe.equals( getMaschinenBogenGruppe() ) ) {
		
		return true;	
		
	}

	return false;

}


/**
 * With BuBi or a Faltblatt the target is the Falzbogenformat of the MaschinenBogenGruppe,
 * otherwise the Endformat of the Komponente.
 */
public void initZielformat() {

	if( getKomponente().hasBuBi()  ||  getKomponente().isFaltblatt() ) {		
	
		setZielFormat( getMaschinenBogenGruppe().getFalzbogenformat() );
	
	} else {
	
		setZielFormat( getKomponente().getEndformat() );
	
	}

}


public MsFormat getFormat() {
	
	// Creates and stores an empty MsFormat on first access, which lets copyFrom, appendAsXmlTo and
	// getZielFormatOrFormat use the format without a null check.
	if( super.getFormat() == null ) {

		setFormat( new MsFormat() );
		
	}
	
	return super.getFormat();

}




/**
 * Follows the chain of NutzenBogenGruppe sources recursively and returns the Faktor of the first
 * group whose source is not a NutzenBogenGruppe; for C built from B built from A, A's Faktor is
 * returned.
 */
public int getFaktorOrFaktorOfTheSource() {
	if( getTheSource() != null && getTheSource().isNutzenBogenGruppe() ) {
		return ((NutzenBogenGruppe)getTheSource()).getFaktorOrFaktorOfTheSource();		
	} 
	return getFaktor();
}




public MsFormat getZielFormatOrFormat() {
	// A null Zielformat falls back to the format, which getFormat never leaves null.
	if( super.getZielFormat() == null ) {
		return getFormat();
	}
	return super.getZielFormat();
}

}
