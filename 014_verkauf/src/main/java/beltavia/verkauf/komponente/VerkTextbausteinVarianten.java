/*
 * Collection of variants that finds an element by name and creates new named elements. The
 * elements it creates get the collection's parent as their own parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.verkauf.komponente.generated.VerkTextbausteinVariantenGenerated;

/**
 * OwnObjectsCollection<VerkTextbausteinVariante>
*/
public class VerkTextbausteinVarianten extends VerkTextbausteinVariantenGenerated
{
	public VerkTextbausteinVarianten()
	{
    }
	public VerkTextbausteinVarianten( Integer id)
	{
		super( id);
	}
	public VerkTextbausteinVarianten( MsObject parent)
	{
		super(parent);
	}
	public static void main(String[] args)
	{
		MsObject dummy = new VerkTextbausteinVarianten();
		System.out.println("Dummy: " + dummy.toString());
	}
	public String infoString()
	{
    	return super.infoString();
	}
	/**
	 * Linear, case-insensitive scan in which the first match wins. Elements are not loaded from
	 * the database first, unlike in VerkTextbausteinDokumente.detectString. When nothing matches,
	 * the MsFound stays without a result.
	 */
	public MsFound detectName(String name)
	{
		MsFound erg=new MsFound();
		
		for(int i=0;i<size();i++)
			if (get(i).getString().get().equalsIgnoreCase(name))
			{
				erg.result(get(i));
				break;
			}
		return erg;
	}
	/**
	 * The variant's constructor adds it to the database before it is named and appended here.
	 * Calling this twice with the same name adds two entries.
	 */
	public VerkTextbausteinVariante newItem(MsString name)
	{
		VerkTextbausteinVariante ta=new VerkTextbausteinVariante(parent());
		ta.setString(name);
		this.add(ta);
		return ta;
	}
	void newMethod()
	{
	}
}
