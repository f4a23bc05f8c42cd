/*
 * Represents a single option object in the calculation. The constructor that takes a parent also
 * registers the new object in the current calculation's database, which the other constructors do
 * not. getSqlParent reports that parent, and main only builds one instance and prints it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AvgOptionGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * @metas:			Abbildung ueber die man einfaerben kann oder nicht.
 * 
 */
public class AvgOption extends AvgOptionGenerated
{
	/**
	 * Konstruktor
	 */
	public AvgOption()
	{
		super();
		
		
	}
	/**
	 * Konstruktor
	 */
	public AvgOption(Integer id)
	{
		super(id);
	}
	/**
	 * 
	 * Konstruktor
	 * @param parent 
	 */
	public AvgOption(MsObject parent)
	{
		super(parent);		
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);			
	}
	/**
     * @param args Startparameter
     */
	public static void main(String[] args)
	{
		beltavia.kalkulation.komponente.AvgOption sym = new beltavia.kalkulation.komponente.AvgOption();
		System.out.println("Dummy: " + sym.toString());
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
