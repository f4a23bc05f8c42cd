/*
 * Collection of Oberflue4chenwirkungTyp symbols with constructors, a passed-through infoString and
 * a demo main.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Oberflue4chenwirkungTypenGenerated;
import beltavia.system.MsObject;

public class Oberflue4chenwirkungTypen extends Oberflue4chenwirkungTypenGenerated {

public Oberflue4chenwirkungTypen() {
}


public Oberflue4chenwirkungTypen( Integer pId ) {
	super( pId );
}


/**
 * Unlike Oberflue4chenwirkungTyp, building through a parent does not add the collection to the
 * database.
 */
public Oberflue4chenwirkungTypen( MsObject pParent ) {

	super( pParent );

}




public static void main( String[] args ) {

	MsObject lObject = new Oberflue4chenwirkungTypen();

	System.out.println( new StringBuffer( "Dummy: " ).append( lObject.toString() ).toString() );

}




public String infoString() {

	return super.infoString();

}

}
