/*
 * Thin subclass of the generated price-unit list. Each of its constructors forwards straight to
 * the base.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PreisEinheitenGenerated;
import beltavia.system.MsObject;

/**
 * List of registered PreisEinheit-Symbols
 */
public class PreisEinheiten extends PreisEinheitenGenerated
{
	public PreisEinheiten()
	{
		super();
	}
	
	public PreisEinheiten( Integer idAsInt )
	{
		super( idAsInt );
	}
	
	/**
	 * A list is always embedded
	 */
	public PreisEinheiten( MsObject parent )
	{
		// Unlike single PreisEinheit entries, this parent constructor does not add the list to the
		// database.
		super( parent );
	}
	
	public static void main( String[] args )
	{
		MsObject dummy = new PreisEinheiten();
		System.out.println( "Dummy: " + dummy.toString() );
	}
	
	public String infoString() 
	{ 
		return super.infoString(); 
	}
}
