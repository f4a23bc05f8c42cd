package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AvgObjectsGenerated;
import beltavia.system.MsObject;

/**
 * @metas:    AvgObjects nimmt alle für die Kalkulation notwendigen Objekte wie
 *           beispielsweise Materialien,Einkauf usw als Backup-Objekte auf.
 * 
 */
public class AvgObjects extends AvgObjectsGenerated
{
	/**
	 * Konstruktor
	 */
	public AvgObjects()
	{
		super();
	}
	
	/**
	 * @param id
	 */
	public AvgObjects(Integer id)
	{
		this();
		setId(id);
	}
	
	public AvgObjects(MsObject parent)
	{
		super(parent);
	}
	
	/**
	 * @param args
	 *            Startparameter
	 */
	public static void main(String[] args)
	{
		beltavia.kalkulation.komponente.AvgObjects sym = new beltavia.kalkulation.komponente.AvgObjects();
		System.out.println("Dummy: " + sym.toString());
	}
	
	public String infoString()
	{
		return super.infoString();
	}

}
