/*
 * Holds a list of MsAmount values that createAmounts can fill with fresh amounts, and that
 * addAmounts can add another amount list into, position by position.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsAmounts;
import beltavia.system.MsObject;

public class EinkAmounts extends MsAmounts
{
	public EinkAmounts()
	{
		super();
	}

	public EinkAmounts(Integer integer)
	{
		super(integer);
	}

	public EinkAmounts(MsObject p)
	{
		super(p);
	}

	public EinkAmounts(boolean frozen)
	{
		super(frozen);
	}

	/**
	 * Addiert die Beträge von addToThis elementweise auf die eigenen Beträge.
	 */
	public void addAmounts(MsAmounts addToThis)
	{
		// Entries are paired by index: this list needs at least addToThis.size() entries, for
		// example from an earlier createAmounts call with that size.
		for (int i = 0; i < addToThis.size(); i++)
		{
		    ((MsAmount)get(i)).add((MsAmount)addToThis.get(i));
		}
	}

	public void createAmounts(int size)
	{
		for (int i = 0; i < size; i++)
		{
			this.add(new MsAmount());
		}
	}

	void newMethod()
	{
	}
}
