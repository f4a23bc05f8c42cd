/*
 * A costing component that presets its avg to 48 and gets its APLs, its materials and its material
 * dialog name through the current Kalkulation. The parent constructor creates the object, sets its
 * parent and registers it in the Kalkulation's database in one step.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.KorrekturabzugGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Korrekturabzug extends KorrekturabzugGenerated {
public Korrekturabzug() {
	super();
	setAvg( 48 );
}

public Korrekturabzug( Integer id ) {
	super( id );
}
/**
 * Legt den Korrekturabzug unter dem Parent an und registriert ihn in der Datenbank der Kalkulation.
 * @param parent beltavia.system.MsObject
 */
public Korrekturabzug( MsObject parent ) {
	// Chaining to this() applies the avg preset of 48 before the parent is set and the object is
	// added to the database.
	this();
	setParent( parent );
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );
}
public static void main( String args[] ) {
	MsObject dummy = new Korrekturabzug();
	System.out.println("Dummy: " +dummy.toString());
}
public MsObject getSqlParent() {
	return parent();
	}

public String infoString() {
	return super.infoString();
}
public AbstractApls getAplsForAvg() {
	// The lookup always searches the KonventionelleVorstufe APLs and is keyed by the current avg,
	// the format and the queryFremdarbeiten flag.
	return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getKonventionelleVorstufeApls().getAplsFor( getAvg(), getFormat(), queryFremdarbeiten() );
	}
public AbstractMaterialien getMaterialienEntsprechendAvg() {
	return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleMaterialien().getProofmaterialien();
	}
public String getMaterialDialog() {
	return "SpezifikationProofmaterial";
	}	
}
