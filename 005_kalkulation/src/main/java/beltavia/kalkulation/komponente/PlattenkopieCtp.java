/*
 * CTP plate-copy component fixed to Avg 78 that takes its materials from the CTP plates and its
 * workplaces from the digital prepress Apls. updateData sets the material from the print machine's
 * CTP plate. initializeMaterial instead takes it from the Apl of the machine sheet group.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PlattenkopieCtpGenerated;
import beltavia.system.MsObject;

public class PlattenkopieCtp extends PlattenkopieCtpGenerated
{
	
	public PlattenkopieCtp()
	{
		super();
		setAvg(78);
	}
	
	public PlattenkopieCtp( Integer idAsInt ) 
	{
		super( idAsInt );
	}
	public PlattenkopieCtp( MsObject parent )
	{
		// Calling this() first sets Avg 78 before the object is parented and added to the
		// database.
		this();
		setParent( parent );
		Kalkulation.getKalkulation().getDatabase().addObject( this );
	}
	public static void main( String[] args )
	{
		MsObject dummy = new PlattenkopieCtp();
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

	public AbstractMaterialien getMaterialienEntsprechendAvg()
	{
		return Kalkulation.getInstance().getAlleMaterialien().getAlleCtPDruckplatten();
	}
	public void updateData()
	{
		super.updateData();
		setMaterial( getDruckmaschine().getCtpPlatte() );
	}
	public String getMaterialDialog()
	{
		return "SpezifikationDruckplatten";
	}
	public AbstractApls getAplsForAvg()
	{
		// Narrows the lookup to the digital prepress Apls, filtered by Avg, format and the
		// external-work flag; getAplDialog reads the same list.
		return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls().
				getAplsFor( getAvg(),  getFormat(), queryFremdarbeiten() );
	}	
	public String getAplDialog()
	{
		return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls().getAplDialog();
	}	
	public void initializeMaterial()
	{
		setMaterial( getMaschinenBogenGruppe().getApl().getCtpPlatte() );
	}
}
