package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaschinenklassenGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class Maschinenklassen extends MaschinenklassenGenerated
{

	public Maschinenklassen()
	{
		super();
	}

	public Maschinenklassen(Integer id)
	{
		super(id);
	}

	public Maschinenklassen(MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args)
	{
		MsObject o = new Maschinenklassen();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * @param format
	 * @return the first class whose max format is greater or equal to format,
	 *         else the last class
	 */
	public Maschinenklasse searchFor(MsFormat format)
	{
		for (int i = 0; i < size(); i++)
		{
			if (get(i).getMaxFormat().greaterOrEqual(format))
			{
				return get(i);
			}
		}
		
		// A format larger than every class's max format ends up in the last class.
		return last();
	}

	/**
	 * @param maschinen
	 * @return the machine classes that exist for the type of machine
	 */
	public Maschinenklassen getAlleExistierendenKlassen(AbstractDruckMaschinen maschinen)
	{
		Maschinenklassen r = new Maschinenklassen();
		// The first class covers formats from an empty format up to its max format, including the
		// lower bound. Each later class covers the range from the previous class's max format up
		// to its own.
		if(maschinen.existsAplFor(new MsFormat(),get(0).getMaxFormat())) //inclusiv 0
		{
			r.add(get(0));
		}
		for(int i=1;i<size();i++)
		{
			if(maschinen.existsAplFor(get(i-1).getMaxFormat(),get(i).getMaxFormat())) //exklusive fuer jeweils der naechsten
			{
				r.add(get(i));
			}
		}
		return r;
	}
	
	/**
	 * @return the class after input, null if input is the last one
	 */
	public Maschinenklasse getNextKlasse(Maschinenklasse input)
	{
		// The result is null when input equals the last class. Otherwise it is the element at the
		// following index.
		if(input.equals(last()))
		{
			return null;
		}
		else
		{
			return get(this.indexOf(input)+1);
		}
	}
	
}
