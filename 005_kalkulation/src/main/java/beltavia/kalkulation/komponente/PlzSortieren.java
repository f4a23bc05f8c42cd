/*
 * Component for sorting postcode ranges, identified by the constant AVG (130) that _avgIndex
 * returns, with a fixed count label. The parent constructors pass the parent to the superclass and
 * then register the object in the Kalkulation database. The two-argument form also binds it to a
 * product part or aggregate.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PlzSortierenGenerated;
import beltavia.system.MsObject;

public class PlzSortieren extends PlzSortierenGenerated
{

	public PlzSortieren() 
	{
		super();
	}

	public PlzSortieren( Integer idAsInt ) 
	{
		super( idAsInt );
	}
	public PlzSortieren( MsObject parent )
	{
		super( parent );
		// Unlike several sibling components, the parent is handed to the superclass constructor
		// instead of being set with setParent afterwards.
		Kalkulation.getKalkulation().getDatabase().addObject( this );	
	}	
	public PlzSortieren( MsObject parent, AbstractProduktteil produktteileOderAggregat ) 
	{
//		wichtig: hier muss erst der Parent gesetzt werden und 
//	       dann mit addObject hinzugefügt werden, dann 
//		         erst die ProduktteilReference
		super( parent );
		Kalkulation.getKalkulation().getDatabase().addObject( this );
		setProduktteileOderAggregat( produktteileOderAggregat );
	}
	
	protected static final int AVG = 130;
	
	/**
	 * Returns the class constant instead of a stored value, so every instance reports 130.
	 */
	public int _avgIndex() { return AVG; }

	public String getAnzahlText()
	{
		return "PLZ-Bereiche sortieren";
	}	

	public MsObject getSqlParent() 
	{  
		return parent();
	}
	
	public String infoString()
	{ 
		return super.infoString();
	}
	
	public static void main( String[] args )
	{
		MsObject dummy = new PlzSortieren();
		System.out.println( "Dummy: " + dummy.toString() );	
	}


}
