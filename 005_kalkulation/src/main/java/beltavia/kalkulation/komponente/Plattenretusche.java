/*
 * Plate-retouching component with the fixed Avg 81 that is costed as small material.
 * queryKleinmaterial answers true, and the selectable materials are the small-material types.
 * Costing uses the dedicated plate-retouch entry from the small-material list. Its workplaces come
 * from the montage Apls.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PlattenretuscheGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class Plattenretusche extends PlattenretuscheGenerated
{
		
	public Plattenretusche()
	{
		super();
		setAvg(81);
	}

	public Plattenretusche( Integer idAsInt )
	{
		super( idAsInt );
	}
	
	public Plattenretusche( MsObject parent )
	{
		this();
		setParent( parent );
		Kalkulation.getKalkulation().getDatabase().addObject( this );	
	}
	
	public static void main( String[] args )
	{
		MsObject dummy = new Plattenretusche();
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
	public AbstractApls getAplsForAvg()
	{
		// Workplaces are the montage Apls filtered by Avg, format and the external-work flag.
		return Kalkulation.getInstance().getAlleApls().getMontageApls().
				getAplsFor( getAvg(),  getFormat(), queryFremdarbeiten() );
	}
	public AbstractMaterialien getMaterialienEntsprechendAvg()
	{
		return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen();
	}
	public boolean queryKleinmaterial()
	{
		return true;
	}
	
	public AbstractMaterialObject searchMaterialForKosten()
	{
		// Returns one fixed entry from the small-material list, not an item from the types list
		// offered by getMaterialienEntsprechendAvg.
		return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialien().getKleinmaterialPlattenretusche();
	}

	public String getMaterialDialog()
	{
		return "Kleinmaterialien";
	}
	
	public NamedObjectIds getMaterialienEntsprechendAvgAsNamedObjectIds()
	{
		// Uses the same source as getMaterialienEntsprechendAvg, converted to NamedObjectIds.
		return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen().asNamedObjectIds();
	}

}
