package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AvgOptionenGenerated;
import beltavia.system.MsObject;

/**
 * @metas:    Sammlung von AvgOption-Objekten.
 * 
 */
public class AvgOptionen extends AvgOptionenGenerated
{
	/**
	 * Konstruktor
	 */
	public AvgOptionen()
	{
		super();
	}
	/**
	 * Konstruktor
	 */
	public AvgOptionen(Integer id)
	{
		super(id);
	}
	/**
	 * @param parent
	 */
	public AvgOptionen(MsObject parent)
	{
		super(parent);
	}
	
	/**
	 * Takes the options starting at index 3.
	 */
	public AvgOptionen getAufnahmeOptionen() 
	{ 
		return getOptionen(3, 2); 
	}

	/**
	 * @param from
	 * @param to
	 * @return neue Sammlung mit den Optionen ab Index from
	 */
	public AvgOptionen getOptionen(int from, int to)
	{
		AvgOptionen all = new AvgOptionen();
		for(int i = from; i < from + to;i++)
		{
			all.add(get(i));
		}
		return all;
	}
	
	/**
     * @param args Startparameter
     */
	public static void main(String[] args)
	{
		beltavia.kalkulation.komponente.AvgOptionen sym = new beltavia.kalkulation.komponente.AvgOptionen();
		System.out.println("Dummy: " + sym.toString());
	}
	
	public String infoString()
	{
		return super.infoString();
	}

}
