/*
 * Holds a holding's entries. Both lookups scan the entries in order, stop at the first entry whose
 * own check matches, and answer false for an empty list.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BestandVorfue4lleGenerated;
import beltavia.system.MsObject;

public class BestandVorfue4lle extends BestandVorfue4lleGenerated
{

	public BestandVorfue4lle()
	{
	}

	public BestandVorfue4lle ( Integer id )
	{
		super( id );
	}

	public BestandVorfue4lle( MsObject object )
	{
		super( object );
	}

	public static void main( String args[] )
	{
		MsObject object = new BestandVorfue4lle();
		System.out.println( "Dummy: " + object.toString() );
	}
	public String infoString()
	{
		return super.infoString();
	}
    public boolean hasGeschäftsvorfall( AbstractGeschue4ftsVorfall v )
    {
        // Each entry type decides a match itself: payments compare business events with equals,
        // while a-conto and repayment entries compare their Bewegung by reference.
        for( int i = 0 ; i < size() ; i++ ) {
            if( get( i ).hasGeschäftsvorfall( v ) ) return true;
        }
        return false;
    }
    
    public boolean hasAbstraktBewegung( AbstractBewegung bewegung )
    {
        for( int i = 0 ; i < size() ; i++ ) {
            if( get( i ).hasAbstraktBewegung( bewegung ) ) {
                return true;
            }
        }
        return false;
    }
}
