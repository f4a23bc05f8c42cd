/*
 * Holds credit positions and offers a sum per business year and lookups by the settlement position
 * each credit position came from. getGutschriftsSumme reads elements through getGutschrift, which
 * loads each one from the database first, while the searches use get. Both searches build and
 * return a new collection and do not change this one.
 */
package beltavia.provision.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.provision.komponente.generated.ProviGutschriftsPositionenGenerated;

public class ProviGutschriftsPositionen extends ProviGutschriftsPositionenGenerated
{

	public ProviGutschriftsPositionen()
	{
	}

	public ProviGutschriftsPositionen(Integer key)
	{
		super(key);
	}

	public ProviGutschriftsPositionen(MsObject parent)
	{
		super(parent);
	}
	public MsPreis getPreis()
	{
		// Each call returns a new, separate MsPreis.
		return new MsPreis();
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
		ProviGutschriftsPositionen p1 = new ProviGutschriftsPositionen();
		System.out.println("Dummy: " + p1.toString());
	}
	void newMethod()
	{
	}
	/**
	 * Liefert das Gutschriftsobjekt an Stelle i
	 */
	public ProviGutschriftsPosition getGutschrift(int i)
	{
		ProviGutschriftsPosition gut = (ProviGutschriftsPosition) elements.get(i);
		// The element is loaded from the database before it is returned, so its fields are filled
		// when getGutschriftsSumme reads them.
		MsSystem.getDatabase().queryLoadObject(gut);
		return gut;
	}
	/**
	 * Liefert die Summe aller Gutschriftspositionen für das Geschäftsjahr
	 */
	public MsAmount getGutschriftsSumme(Geschue4ftsjahr gj)
	{
		MsAmount amount = new MsAmount();
		for (int i = 0; i < size(); i++)
		{
			amount.add(getGutschrift(i).getGutschriftsSumme(gj));
		}
		return amount;
	}
	/**
	 * Sucht alle Gutschriftspositionen, die auf diese Position zeigen
	 */
	public ProviGutschriftsPositionen searchGutschriftPos(
		ProviAbrechnungPosition pos)
	{
		ProviGutschriftsPositionen posColl = new ProviGutschriftsPositionen();
		for (int i = 0; i < size(); i++)
		{
			// Only positions with an outgoing settlement are compared, so getAusgangsPosition is
			// called only for them.
			if (get(i).hasAusgangsAbrechnung())
			{
				if (get(i).getAusgangsPosition().equals(pos))
				{
					posColl.add(get(i));
				}
			}
		}
		return posColl;
	}
	public ProviGutschriftsPositionen searchGutschriftPosVonAllenAbrechnungPos(
		ProviAbrechnungPositionen abrPosColl)
	{
		ProviGutschriftsPositionen posColl = new ProviGutschriftsPositionen();
		ProviGutschriftsPosition gutPos;
		for (int i = 0; i < size(); i++)
		{
			gutPos = get(i);
			if (gutPos.hasAusgangsAbrechnung())
			{
				for (int iAbr = 0; iAbr < abrPosColl.size(); iAbr++)
				{
					// A position is added once for every element of abrPosColl it equals, so equal
					// entries in abrPosColl give repeated entries in the result.
					if (gutPos.getAusgangsPosition().equals(abrPosColl.get(iAbr)))
					{
						posColl.add(gutPos);
					}
				}
			}
		}
		return posColl;
	}
}
