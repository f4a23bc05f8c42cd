/*
 * Plate-copy component whose Avg type is chosen from two entries, positiv (44) and negativ (45).
 * The no-arg constructor starts with setAvgOfTyp(0). The material is the positive plate taken from
 * the Apl of the machine sheet group. It is set lazily by getMaterial through initializeMaterial,
 * and set again by updateData after the inherited update. Workplaces come from getAplsForAvg,
 * filtered by the current Avg and format.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PlattenkopieAvgGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class PlattenkopieAvg extends PlattenkopieAvgGenerated
{

	public PlattenkopieAvg()
	{
		super();
		setAvgOfTyp( 0 );
	}

	public PlattenkopieAvg( Integer idAsInt )
	{
		super( idAsInt );
	}
	
	public PlattenkopieAvg( MsObject parent )
	{
		// Delegating to this() gives the parent-bound instance the same initial Avg type before it
		// is parented and registered in the Kalkulation database.
		this();
		setParent( parent );
		Kalkulation.getKalkulation().getDatabase().addObject( this );	
	}
	
	public static void main( String[] args )
	{
		MsObject dummy = new PlattenkopieAvg();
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
	
	public NamedObjectIds getAlleTypenAsNamedObjectIds()
	{
		NamedObjectIds result = new NamedObjectIds();
		// The ids here mirror the array from getAvgIds, and each is given a display name under the
		// Typ category.
		result.add( new NamedObjectId("positiv", 44, "Typ" ) );
		result.add( new NamedObjectId("negativ", 45, "Typ" ) );
		return result;
	}
	
	public int[] getAvgIds()
	{
		return new int[]{ 44, 45 };
	}

	public AbstractMaterialien getMaterialienEntsprechendAvg()
	{
		return Kalkulation.getInstance().getAlleMaterialien().getAllePositivDruckplatten();
	}
	
	public void updateParameter()
	{
		// The parameter is the number of forms (getAnzahlFormen) of the print job.
		setParameter( getDruckarbeit().getAnzahlFormen() );
	}
	public void updateData()
	{
		super.updateData();
	    setMaterial( getMaschinenBogenGruppe().getApl().getPositivPlatte() );
	}	
	public String getMaterialDialog()
	{
		return "SpezifikationDruckplatten";
	}	
	public void initializeMaterial()
	{
		setMaterial( getMaschinenBogenGruppe().getApl().getPositivPlatte() );
	}

	public AbstractMaterialObject getMaterial() 
	{
		// A missing material is filled in on first access, so callers get the Apl's positive plate
		// without calling initializeMaterial themselves.
		if( super.getMaterial() == null )
		{
			initializeMaterial();
		}
		return super.getMaterial();
	}	
	protected void initImportedDruckplatte( String subId )
	{
		// MsSystem.stringUpTo cuts subId at ':' to get the type key; the imported object is then
		// looked up with that key together with the full subId.
		String materialTyp = MsSystem.stringUpTo(subId, ':');
	
		setMaterial( ( AbstractMaterialObject)
				Kalkulation.getKalkulation().getImportedObject( materialTyp, subId ) );
	}
	
	public AbstractApls getArbeitsplätzeFuerSelektiertenAVG()
	{
		// The selectable workplaces are filtered by the selected Avg, the format and whether
		// external work is queried.
		return getAplsForAvg().getAplsFor( 
				getAvg(), 
				getFormat(), 
				queryFremdarbeiten() );
	}
	
	public void searchApl()
	{
		// Picks a single Apl for Avg and format only, without the external-work flag used by the
		// list above.
		setApl( getAplsForAvg().getAplFor( getAvg(), 
				getFormat() ) );
	}
}
