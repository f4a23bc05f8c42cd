/*
 * Keeps one material cost item per quantity for a single material item and answers lookups by
 * quantity. createItemFor adds an item only when no item with an equal quantity exists yet.
 * Lookups compare quantities with equals and return a new MsAmount, the first item or null when
 * nothing matches.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

/**
 * Enthält alle Kosten für ein Set (AvgItem)
 */
public class AvgMaterialKostenItems extends AbstractAvgKostenItems
{
		
	public AvgMaterialKostenItems()
	{
		super();
	}

	public AvgMaterialKostenItems(Integer id)
	{
		super(id);
	}
	
	/**
	 * @param owner
	 */
	public AvgMaterialKostenItems(MsObject owner)
	{
		super(owner);
	}

	public void calcDummyPreise()
	{
		for (int i = 0; i < size(); i++)
		{
			// Only items that have not yet received data get placeholders, so prices from a reply
			// are never overwritten; clearReceivedData resets the flags for the next round.
			if(!get(i).queryReceivedData())
				get(i).calcDummyPreise();
		}
	}
	
	public void calcKleinmaterialPreise()
	{
		for (int i = 0; i < size(); i++)
		{
			// Small-material rates apply only when the owning material item reports itself as
			// small material.
			if(get(i).getMaterialItem().isKleinmaterial())
				get(i).calcKleinmaterialPreis();
		}
	}
	
	public void createItemFor(MsMenge menge)
	{
		//lege ein Item an, falls für die Menge noch keines angelegt wurde
		if (!containsMenge(menge))
		{
			//packe ein AvgMaterialKostenItem für die spezifizierte Menge in die elements
			add(new AvgMaterialKostenItem(this, menge));
		}
	}
	
	public AvgMaterialKostenItem get(int i)
	{
		return (AvgMaterialKostenItem) elements.get(i);
	}
	
	public MsAmount getAmountFor(MsMenge menge)
	{
		for (int i = 0; i < size(); i++)
		{
			if (get(i).getMenge().equals(menge))
			{
				return get(i).getAmount();
			}
		}
		// An unknown quantity gives a new MsAmount instead of null.
		return new MsAmount();
	}
	
	public MsAmount getAmountFor(MsMenge menge, KostenParameter param)
	{
		for (int i = 0; i < size(); i++)
		{
			if (get(i).getMenge().equals(menge))
			{
				return get(i).getAmount(param);
			}
		}
		return new MsAmount();
	}
	
	public AvgMaterialKostenItem getItemFor(MsMenge menge)
	{
		for (int i = 0; i < size(); i++)
		{
			if (get(i).getMenge().equals(menge))
			{
				return get(i);
			}
		}
		// With no matching quantity the first item is returned, and null only when the collection
		// is empty.
		if(isEmpty()) return null;
		//ohne passende Menge wird das erste Item geliefert
		return get(0);
	}
	
	public MsAmount getKostenMaterialListeOhne()
	{
		MsAmount kosten = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			kosten.add(get(i).getListenPreisOhneAufschlag());
		}
		return kosten;
	}

	public MsAmount getKostenMaterialTagespreisMit()
	{
		MsAmount kosten = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			kosten.add(get(i).getTagesPreisMitAufschlag());
		}
		return kosten;
	}
	
	public MsAmount getKostenMaterialTagespreisOhne()
	{
		MsAmount kosten = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			kosten.add(get(i).getTagesPreisOhneAufschlag());
		}
		return kosten;		
	}

	public void clearReceivedData()
	{
		for (int i = 0; i < size(); i++)
		{
			get(i).setQueryReceivedData(false);
		}
	}
}
