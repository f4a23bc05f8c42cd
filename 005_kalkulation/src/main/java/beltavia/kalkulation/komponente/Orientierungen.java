/*
 * Collection of Orientierung symbols that picks out the two sheet orientations by fixed keys.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.OrientierungenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class Orientierungen extends OrientierungenGenerated {
	
	/**
	 * These values go to get, so they follow that lookup, while Orientierung compares its own
	 * constants 5 and 6 with symbol ids.
	 */
	final protected static int SEITENFUSSPARALLEL = 4;
	
	final protected static int SEITENFUSSSENKRECHT = 5;

public Orientierungen() {
}


public Orientierungen( Integer pId ) {
	super( pId );
}


public Orientierungen( MsObject pParent ) {

	super( pParent );

}


public Orientierung getBogenOrientierung( boolean pSeitenfussSenkrecht ) {
	
	if( pSeitenfussSenkrecht ) {
	
		return get( SEITENFUSSSENKRECHT );
		
	} else {

		return get( SEITENFUSSPARALLEL );
	
	}

}


/**
 * Builds a new collection without a parent, holding the parallel orientation first and the
 * perpendicular one second.
 */
public Orientierungen getBogenOrientierungen() {
	
	Orientierungen lOrientierungen = new Orientierungen();
	
	lOrientierungen.add( get( SEITENFUSSPARALLEL ) );
	
	lOrientierungen.add( get( SEITENFUSSSENKRECHT ) );
	
	return lOrientierungen;

}




public String infoString() {

	return super.infoString();

}




public static void main( String[] args ) {

	MsObject lObject = new Orientierungen();

	System.out.println( new StringBuffer( "Dummy: " ).append( lObject.toString() ).toString() );

}

}
