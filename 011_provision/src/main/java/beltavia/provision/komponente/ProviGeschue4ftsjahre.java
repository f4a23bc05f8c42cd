/*
 * Holds the provision business years of one parent and maps teamwork business years or dates onto
 * them. Lookups scan in collection order and return the first entry whose teamwork year equals the
 * given one, or whose period contains the date. When nothing matches they fall back to the last
 * entry, except searchOderCreateProviGeschäftsjahr, which creates a new entry through newItem.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviGeschue4ftsjahreGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class ProviGeschue4ftsjahre extends ProviGeschue4ftsjahreGenerated
{
	/**
	 * Index used by getDefaultJahr; with 0 the default is the first entry of the collection.
	 */
	protected int DEFAULTJAHR = 0;

	public ProviGeschue4ftsjahre()
	{
	}

	public ProviGeschue4ftsjahre(Integer key)
	{
		super(key);
	}

	public ProviGeschue4ftsjahre(MsObject parent)
	{
		super(parent);
	}
	public ProviGeschue4ftsjahr getAktuellerGeschäftsjahr()
	{
		return last();
	}
	public ProviGeschue4ftsjahr getDefaultJahr()
	 {
		return get(DEFAULTJAHR);
	 }
	/**
		* Über overriden
		*/
	public String infoString()
	{
		return super.infoString();
	}
	public static void main(String[] args)
	{
		ProviGeschue4ftsjahre p1 = new ProviGeschue4ftsjahre();
		System.out.println("Dummy: " + p1.toString());
	}
	public ProviGeschue4ftsjahr newItem(){
		// The new year gets the collection's own parent as its parent, not the collection itself.
		// The teamwork year is set only afterwards, by the overload.
		ProviGeschue4ftsjahr j = new ProviGeschue4ftsjahr(parent());
		add(j);
	 return j;
	}
	public ProviGeschue4ftsjahr newItem(Geschue4ftsjahr gj){
	  ProviGeschue4ftsjahr pj = newItem();
	  pj.setTeamworkGeschäftsjahr(gj);
	  return pj;

	}
	void newMethod()
	{

	}
	public ProviGeschue4ftsjahr searchGeschäftsJahr(Geschue4ftsjahr gj)
	{
		for (int i = 0; i < size(); i++)
		{
			if (get(i).getTeamworkGeschäftsjahr().equals(gj))
			{
				return get(i);
			}
		}
		// When no entry matches, the result is the last entry, the same one
		// getAktuellerGeschäftsjahr returns.
		return last();
	}
	public ProviGeschue4ftsjahr searchOderCreateProviGeschäftsjahr(Geschue4ftsjahr gj)
	{
		for (int i = 0; i < size(); i++)
		{

			if (get(i).getTeamworkGeschäftsjahr().equals(gj))
			{
				return get(i);
			}
		}
		// Without a match a new entry for the given business year is created and returned.
		return  newItem(gj);

	}
	/**
	 * sucht Gesch. jahr, in der das Date liegt
	 */
	public ProviGeschue4ftsjahr searchGeschäftsJahr(MsDate d)
	{
		for (int i = 0; i < size(); i++)
		{
			if (get(i).getTeamworkGeschäftsjahr().getZeitraum().dateWithin(d))
			{
				return get(i);
			}
		}
		return getAktuellerGeschäftsjahr();
	}
}
