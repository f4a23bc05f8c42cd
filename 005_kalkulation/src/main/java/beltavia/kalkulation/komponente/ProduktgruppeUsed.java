/*
 * Record of a used product group, built the same way as Produktgruppe. The id constructor sets the
 * id after default construction, and the parent constructor registers the object through
 * MsSystem.getDatabase.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ProduktgruppeUsedGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProduktgruppeUsed extends ProduktgruppeUsedGenerated
{	
	public ProduktgruppeUsed()
	{
		super();
	}
	
	public ProduktgruppeUsed( Integer idAsInt )
	{
		this();
		// The id is applied after default construction, not passed to the superclass constructor.
		setId(  idAsInt );
	}
	
	public ProduktgruppeUsed( MsObject parent )
	{
		this();
		setParent( parent );
		// This uses the MsSystem database, as Produktgruppe does, rather than the Kalkulation
		// database.
		MsSystem.getDatabase().addObject( this );
	}
	
	public static void main(String[] args)
	{
		MsObject dummy = new ProduktgruppeUsed();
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
