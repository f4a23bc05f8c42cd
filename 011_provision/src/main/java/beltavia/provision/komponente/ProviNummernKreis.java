/*
 * Counts numbers for one provision business year, its parent, with a Vorgang and a Kennzeichen.
 * createNeueNummer and createNeueNummerForImport raise the letzteNummer counter and build a
 * ProviNummer from a copy of it. removeProviNummer marks a number deleted and lowers the counter
 * only when that number is the current top.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviNummernKreisGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

public class ProviNummernKreis extends ProviNummernKreisGenerated
{
	public ProviNummernKreis()
	{
	}

	public ProviNummernKreis(Integer key)
	{
		super(key);
		// Every constructor except the no-argument one gives the range its own ProviNummern, owned
		// by this object.
		_proviNummern = new ProviNummern(this);
	}

	public ProviNummernKreis(MsObject parent)
	{
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		_proviNummern = new ProviNummern(this);
	}
	public MsObject getSqlParent()
	{
		return parent();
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
		ProviNummernKreis p1 = new ProviNummernKreis();
		System.out.println("Dummy: " + p1.toString());
	}
	/**
	 * Schaltet die letzte Nummer hoch und legt damit eine neue Nummer an
	 */
	public ProviNummer createNeueNummer()
	{
		getLetzteNummer().increment();
		// A copy is passed so the new number does not share the counter object; with letzteNummer
		// at 41, the new number is 42.
		ProviNummer pn = new ProviNummer(this, getProviGeschäftsjahr(), getLetzteNummer().copy());
		return pn;
	}
	public ProviGeschue4ftsjahr getProviGeschäftsjahr()
	{
		MsSystem.getDatabase().queryLoadObject(parent());
		return (ProviGeschue4ftsjahr) parent();
	}
	void newMethod()
	{
	}
	/**
	 * Sorgt für Update
	 */
	public void updateLetzteNummer(MsInteger n)
	{
		setLetzteNummer(n);
		updateDatabase();
	}
	public ProviNummernKreis(ProviGeschue4ftsjahr g, MsString vorgang, MsString kennzeichen)
	{
		this();
		setParent(g);
		MsSystem.getDatabase().addObject(this);
		setVorgang(vorgang);
		setKennzeichen(kennzeichen);
		_proviNummern = new ProviNummern(this);
	}
	public void removeProviNummer(ProviNummer n)
	{
		int integerNumber = n.getLaufendeNummer().copy().get();
		n.setIsGelöscht(true);
		n.updateDatabase();
		if (integerNumber == getLetzteNummer().get())
		{
			// With the counter at 42, removing 42 sets it to 41, while removing 40 leaves it at
			// 42.
			setLetzteNummer(integerNumber -1);
			updateDatabase();
		}
	}
	/**
	 * Spezielle Methode für den Import !!
	 * @return ProviNummer
	 */
	public ProviNummer createNeueNummerForImport(String nummerText)
	{
		getLetzteNummer().increment();
		ProviNummer pn =
			new ProviNummer(
				this,
				getProviGeschäftsjahr(),
				getLetzteNummer().copy(),
				nummerText);
		// The import variant writes the raised counter to the database right away.
		updateDatabase();
		return pn;
	}
}
