package beltavia.kalkulation.komponente;

import beltavia.system.MsFormat;
import beltavia.system.MsObject;

/**
 * modified od object DruckMaschinens
 * od parts: specialf
 *          baseApls
 */
// od: Index: MaschinenName ( MaschinenName ) TempIndex: 1
public class DruckMaschinen 
	extends AbstractDruckMaschinen 
{
/*od classMethods*/
	/*od protectedData*/
	/*od publicConstructors*/
	public DruckMaschinen() 
	{
		super();
	}

	public DruckMaschinen(Integer anInternInteger) // internal used
	{
		super(anInternInteger);
	}

	public DruckMaschinen(MsObject aParent) 
	{
		super(aParent);
	}

	/*od methods*/
	public AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse aKlasse) 
	{
		return null;
	}

	/**
	 * The fixed print id for this machine type.
	 */
	public int getDruckId()
	{
		return 1;
	}

	public AbstractDruckMaschinen getAplsForEndformat(MsFormat aEndformat)
	{
		return null;
	}

	public AbstractDruckMaschinen getAplsForKlasse(
		Maschinenklasse aKlasse,
		MsFormat aMinformat,
		MsFormat aMaxformat) 
	{
		return null;
	}
}
