package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaschinenklasseGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;

public class Maschinenklasse extends MaschinenklasseGenerated
{

	public Maschinenklasse()
	{
		super();
	}

	public Maschinenklasse(Integer id)
	{
		super(id);
	}

	public Maschinenklasse(MsObject parent)
	{
		super(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String[] args)
	{
		MsObject o = new Maschinenklasse();
		System.out.println("Dummy: " + o.toString());
	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public String infoString()
	{
		return this.getBezeichnung().get();
	}

	public Maschinenklassen getMaschinenklassen()
	{
		// The parent must be an AlleApls, because any other parent makes this cast fail at
		// runtime.
		return ((AlleApls) parent()).getMaschinenklassen();
	}

	/**
	 * @return The Maxformat of the previous Maschinenklasse. This is
	 *         an empty format for the first Maschinenklasse.
	 */
	public MsFormat getMinFormat()
	{
		// The classes form ascending ranges, each starting where the previous class's max format
		// ends.
		int pos = getMaschinenklassen().indexOf(this);
		if (pos == 0)
		{
			return new MsFormat();
		}
		else
		{
			return getMaschinenklassen().get(pos - 1).getMaxFormat();
		}
	}
	/**
	 * True if the format is greater than the min format and lower or equal to
	 * the max format.
	 * 
	 * @param format
	 * @return
	 */
	public boolean isFormatOk(MsFormat format)
	{
		if(format.greater(this.getMinFormat()) && format.lowerOrEqual(this.getMaxFormat()))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * @param format		The foramt the machine of the class should contain.
	 * @param maxMaschinenFormat The Format the machine asaid to have.
	 * 
	 * @return the maximum
	 */
	public MsPoint getMaxAnordnung(MsFormat format, MsFormat maxMaschinenFormat)
	{
		MsFormat m = MsFormat.min(maxMaschinenFormat,getMaxFormat());
		// A zero width or height cannot be divided by, so one item per direction is returned.
		if(format.getWidth()==0 || format.getHeight()==0)
		{
			return new MsPoint(1,1);
		}
		// The format is fitted both as given and rotated into the smaller of the machine and class
		// max formats. The larger count per axis is kept.
		MsPoint xySide = MsFormat.div(m,format);
		MsPoint yxSide = MsFormat.div(m,format.rotate());
		return MsPoint.maxXandY(xySide,yxSide);		
	}	
}
