/*
 * Priority entry whose info string is its name and whose numeric priority is its Klasse value. A
 * static accessor fetches the priority stored under the key "Prioritaet:1".
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PrioritaetGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Prioritaet extends PrioritaetGenerated
{
	public Prioritaet() 
	{
		super();
	}
	public Prioritaet( Integer idAsInt ) 
	{
		super( idAsInt );
	}
	public Prioritaet( MsObject parent )
	{
		this();
		setParent( parent );
		Kalkulation.getKalkulation().getDatabase().addObject( this );	
	}
	public static void main( String[] args ) 
	{
		MsObject dummy = new Prioritaet();
		System.out.println( "Dummy: " + dummy.toString() );
	}
	public MsObject getSqlParent() 
	{  
		return parent();
	}
	
	public String infoString()
	{ 
		return getName().get();
	}

	public static Prioritaet getUnbestimmtPrioritaet()
	{
		// Casts the Kalkulation instance to MsKomponentenObject to reach getTheObject; a non-null
		// object of another type under that key raises ClassCastException.
		return (Prioritaet) ((MsKomponentenObject) Kalkulation.getInstance()).getTheObject( "Prioritaet:1" );
	}
	public int getPriorität()
	{
		// The priority number is the value held in Klasse.
		return getKlasse().get();
	}
}
