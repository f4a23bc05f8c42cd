/*
 * Aggregates over all credit notes of a parent, giving either sums of their amounts or the credit
 * positions that point at given settlement positions. Each method walks every credit note in order
 * and merges the result for each note into a freshly created MsAmount or
 * ProviGutschriftsPositionen, which it returns.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviGutschriftenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class ProviGutschriften extends ProviGutschriftenGenerated
{

	public ProviGutschriften()
	{
	}

	public ProviGutschriften(Integer key)
	{
		super(key);
	}

	public ProviGutschriften(MsObject parent)
	{
		super(parent);
	}
	/**
	 * Meldet die Gesamtsumme aller Gutschriften
	 *
	 */
	public MsAmount getGutschriftsSumme(Geschue4ftsjahr gj)
	{
		MsAmount amount = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			// The business-year filter is applied by each note's own getGutschriftsSumme, not
			// here.
			amount.add(get(i).getGutschriftsSumme(gj));
		}
		return amount;
	}
	public MsAmount getGutschriftsSummeOLD()
	{
		MsAmount amount = new MsAmount();
		ProviGutschrift gutschrift;
		for (int i = 0; i < size(); i++)
		{
			gutschrift = get(i);
			// Unlike getGutschriftsSumme, this adds the Betrag of every position of every note,
			// with no business-year filter.
			for (int iPos = 0; iPos < gutschrift.getPositionen().size(); iPos++)
			{
				amount.add(
					gutschrift.getPositionen().get(iPos).getBetrag());
			}
		}
		return amount;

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
		ProviGutschriften p1 = new ProviGutschriften();
		System.out.println("Dummy: " + p1.toString());
	}
	void newMethod()
	{
	}
	/**
	 * Sucht in allen Gutschriften die Positionen, die auf eine bestimmte
	 * Abrechnungsposition zeigen.
	 */
	public ProviGutschriftsPositionen searchGutschriftPos(
		ProviAbrechnungPosition pos)
	{
		ProviGutschriftsPositionen posColl = new ProviGutschriftsPositionen();
		for (int i = 0; i < size(); i++)
		{
			// Results are appended note by note, so the positions keep credit-note order.
			posColl.addAll(get(i).searchGutschriftPos(pos));
		}
		return posColl;
	}

	public ProviGutschriftsPositionen searchGutschriftPosVonAllenAbrechnungPos(
		ProviAbrechnungPositionen abrPosColl)
	{
		ProviGutschriftsPositionen posColl = new ProviGutschriftsPositionen();
		for (int i = 0; i < size(); i++)
		{
			// Each note matches its own positions against the whole of abrPosColl.
			posColl.addAll(
				get(i).searchGutschriftPosVonAllenAbrechnungPos(abrPosColl));
		}
		return posColl;
	}
}
