/*
 * Price-unit entry that adds only constructors and parent handling to its generated base. The
 * parent constructor also registers the instance in the Kalkulation database, and getSqlParent
 * reports that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PreisEinheitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

//Keine Klasse, sondern ein MsSymbol
public class PreisEinheit extends PreisEinheitGenerated
{

	public PreisEinheit() 
	{
		super();
	}

	public PreisEinheit( Integer idAsInt ) 
	{
		super( idAsInt );
	}
	public PreisEinheit( MsObject parent )
	{
		super( parent );
		// Registration follows the superclass call, so the parent is already known when the
		// database receives the object.
		Kalkulation.getKalkulation().getDatabase().addObject( this );	
	}
	public static void main( String[] args )
	{
		MsSymbol dummy = new PreisEinheit();
		System.out.println( "Dummy: " + dummy.toString() );
	}
	public MsObject getSqlParent() 
	{  
		return parent();
	}
	
	public String infoString()
	{ 
		return super.infoString();
	}
}
