/*
 * Symbol type stored in the calculation database, whose SQL parent is simply its parent object.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Oberflue4chenwirkungTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class Oberflue4chenwirkungTyp extends Oberflue4chenwirkungTypGenerated {

public Oberflue4chenwirkungTyp() {
}


public Oberflue4chenwirkungTyp( Integer pId ) {
	super( pId );
}


/**
 * Built through a parent, the object is added to the database of the current Kalkulation.
 */
public Oberflue4chenwirkungTyp( MsObject pParent ) {

	super( pParent );
	
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );

}




public static void main( String[] args ) {

	MsSymbol lObject = new Oberflue4chenwirkungTyp();

	System.out.println( new StringBuffer( "Dummy: " ).append( lObject.toString() ).toString() );

}




public MsObject getSqlParent() {

	return parent();

}




public String infoString() {

	return super.infoString();

}

}
