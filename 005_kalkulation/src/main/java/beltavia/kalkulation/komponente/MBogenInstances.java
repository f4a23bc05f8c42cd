/*
 * A collection of MBogenInstance entries that share one machine sheet group, each entry tied to a
 * NutzenBogenGruppe and a ProduktEingabe. Aggregates run over every entry: product thickness is
 * summed and then scaled to a stack height, and leaf counts are summed into a factor. New entries
 * copy their machine sheet group from entry 0, so the collection must hold at least one entry
 * before addInstance or getMaschinenBogenGruppe is called.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MBogenInstancesGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;

public class MBogenInstances extends MBogenInstancesGenerated
{
		
    public MBogenInstances()
    {
        super();
    }

    public MBogenInstances(java.lang.Integer id)
    {
        super(id);
    }

    public MBogenInstances(beltavia.system.MsObject parent)
    {
        super(parent);
    }

    public static void main (String[] argument)
    {
				
		// Creates an empty instance and prints its toString.
		MsObject obj = new MBogenInstances();
        System.out.println("Dummy: " + obj.toString());
    }
		
		public String infoString()
		{			
			return super.infoString();
		}
		
	public MsFixedDecimal calcProduktstärke()
	{
		// Starts from a new MsFixedDecimal and passes each entry's thickness to add, so an empty
		// collection yields that starting value.
		MsFixedDecimal f = new MsFixedDecimal();
		for (int i=0;i<size();i++)
		{
			f.add(get(i).calcProduktstärke());
		}
		return f;
	}
	
	public boolean contains(AbstractBereichObject bereichObject)
	{
		for (int i=0;i<size();i++)
		{
			if (get(i).equals(bereichObject))
			{
				return true;
			}
		}
		return false;
	}
	
	public boolean containsGruppe(AbstractBereichObject bereichObject)
	{
		for (int i=0;i<size();i++)
		{
			// Matches if either the usage-sheet group or the machine sheet group of an entry
			// equals the given object.
			if (get(i).getNutzenBogenGruppe().equals(bereichObject) || get(i).getMaschinenBogenGruppe().equals(bereichObject))
			{
				return true;
			}
		}
		return false;
	}	
	
	public MaschinenBogenGruppe getMaschinenBogenGruppe()
	{
		return this.get(0).getMaschinenBogenGruppe();
	}
	
	public void addInstance(NutzenBogenGruppe nbg)
	{
		// The new entry reuses the group of entry 0 and is paired with the given usage-sheet
		// group.
		this.add(new MBogenInstance(this.getMaschinenBogenGruppe(), nbg));
	}
	
	public void setNutzenBogenGruppe(NutzenBogenGruppe nbg)
	{
		for (int i=0;i<this.size();i++)
		{
			get(i).setNutzenBogenGruppe(nbg);
		}		
	}
	
	public MsFixedDecimal calcStapelhöhe(int maschinenbögen)
	{
		// Stack height is the summed thickness multiplied by the number of machine sheets.
		return MsFixedDecimal.mul(calcProduktstärke(), maschinenbögen);
	}
	
	/**
	 * Returns the instance for the given product input, or the first instance if none matches.
	 */
	public MBogenInstance get(ProduktEingabe pe)
	{
		for (int index=0;index<size();index++)
		{
			if (this.get(index).getProduktEingabe().equals(pe))
			{
				return this.get(index);
			}
		}
		return this.get(0);
	}
	
	public int calcFaktor()
	{
		int blaetter = 0;
		for (int i=0;i<size();i++)
		{			
			// Adds up the leaf count of each entry's product input, for example 4 and 8 leaves
			// give 12.
			blaetter = blaetter + get(i).getProduktEingabe().getBlätter().get();
		}		
		return blaetter;
	}
	
	public void removeInstance(NutzenBogenGruppe nbg)
	{
		for (int i=0;i<size();i++)
		{
			if (get(i).getNutzenBogenGruppe().equals(nbg))
			{
				// Only the first matching entry is removed, and the method returns at once, so the
				// loop never continues over the shifted indices.
				this.remove(get(i));
				return;
			}
		}
	}
	
}
