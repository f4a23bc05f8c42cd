/*
 * List of contact persons that creates a new contact when first() is called on an empty list and
 * looks up imported contacts by case-insensitive name.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAlleAnsprechpartnerGenerated;
import beltavia.einkauf.komponente.generated.TwAnsprechpartnerGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class EinkAlleAnsprechpartner extends EinkAlleAnsprechpartnerGenerated
{
	public EinkAlleAnsprechpartner()
	{
		super();
	}

	public EinkAlleAnsprechpartner(Integer aId)
	{
		super(aId);
	}

	public EinkAlleAnsprechpartner(MsObject parent)
	{
		super(parent);
	}

	public static void main(String args[])
	{
		MsObject dummy = new EinkAlleAnsprechpartner();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString()
	{
		return super.infoString();
	}

	void newMethod()
	{;
	}

	/**
	 * The new contact gets the list's parent as its parent, not the list itself, and is added to
	 * this list.
	 */
	public EinkAnsprechpartner newItem()
	{
		EinkAnsprechpartner ansprechPartner = new EinkAnsprechpartner(
				(MsObject) this.parent());
		this.add(ansprechPartner);
		return ansprechPartner;
	}

	public EinkAnsprechpartner first()
	{
		if (this.isEmpty())
		{
			MsSystem.printError("Error: "
					+ ((MsAbstractObject)(MsObject) this.parent()).infoString()
					+ "  EinkAlleAnsprechpartner empty");
			return newItem();
		}

		return super.first();
	}

	/**
	 * The first case-insensitive match wins; no match, including a null name, falls back to
	 * first().
	 */
	public EinkAnsprechpartner searchForImport(String name)
	{
		for (int i = 0; i < this.size(); i++)
			if (((TwAnsprechpartnerGenerated)this.get(i)).getName().get()
					.equalsIgnoreCase(name))
				return this.get(i);

		return first();
	}
}
