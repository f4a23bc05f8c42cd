package beltavia.provision.komponente;

import java.text.DecimalFormat;

import beltavia.provision.komponente.generated.ProviNummerGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.teamwork.komponente.Firma;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class ProviNummer extends ProviNummerGenerated
{
	public ParameterHashtable answerFromTeamwork;
	public DecimalFormat formatMonat;
	public DecimalFormat formatNummer;

	public ProviNummer()
	{
		// Every constructor that chains here starts with the deleted flag set to false.
		_isGelöscht = new MsBoolean(false);
	}

	public ProviNummer(Integer key)
	{
		super(key);
	}
	/**
	* Legt eine Nummer im Nummernkreis an, der Monat kommt aus dem
	* Tagesdatum der Provision.
	*
	* @param nk - Nummernkreis als Parent
	* @param g - Geschäftsjahr für Referenz
	* @param number - fortlaufende Nummer
	*/
	public ProviNummer(ProviNummernKreis nk, ProviGeschue4ftsjahr g, MsInteger number)
	{
		// Order matters: the parent must be set before addObject registers the object, and the
		// fields are set afterwards.
		this();
		setParent(nk);
		MsSystem.getDatabase().addObject(this);
		setLaufendeNummer(number);
		setGeschäftsjahr(g);
		setMonat(
			Provision.getProvision().getTagesDatum().getMonth());
		MsSystem.println("");
	}

	public ProviNummer(MsObject parent)
	{
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}
	public ProviNummer(
		MsObject parent,
		ProviGeschue4ftsjahr g,
		MsInteger number)
	{
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setLaufendeNummer(number);
		setGeschäftsjahr(g);
	}
	public ProviNummer(
		MsObject parent,
		ObjectId oid,
		MsInteger number)
	{
		// oid is ignored; the parent is set, the object registered and the number set.
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setLaufendeNummer(number);
	}
	/**
	 * Liefert die Nummer als Text mit dem Kennzeichen des Nummernkreises
	 */
	public String toString(String vorgang)
	{
		// The text format is decided by the Firma from number, month, business year and the
		// circle's Kennzeichen; vorgang is not used.
		Firma f = Provision.getProvision().getFirma();
		return
			f.getNummerAsString(
				getLaufendeNummer(),
				getMonat(),
				getGeschäftsjahrTeamwork(),
				getNummernKreis().getKennzeichen().get());
	}

	/**
	 * Nummer für Import übernehmen
	 * @param nummerText - Nummerntext, der Monat steht im zweiten mit '*' getrennten Teil
	 */
	public ProviNummer(ProviNummernKreis nk, ProviGeschue4ftsjahr g, MsInteger number, String nummerText)
	{
		this();
		setParent(nk);
		MsSystem.getDatabase().addObject(this);
		setLaufendeNummer(number);
		setGeschäftsjahr(g);
		// Expects at least two '*'-separated parts, with the month in the second; shorter text
		// throws an out-of-bounds error.
		String[] daten = MsSystem.asSubstrings('*', nummerText);
		setMonat(new MsInteger(daten[1]));
		MsSystem.println("");
		
	}



	public String toString(String vorgang, Provision m)
	{
		// Unlike toString(String), the Kennzeichen here comes from the Provision for the year and
		// vorgang, not from the number circle.
		String stelle = m.getNumberKennzeichen(getTemworkGeschäftsjahr(), vorgang);
		Firma f = m.getFirma();
		return
			f.getNummerAsString(
				getLaufendeNummer(),
				getMonat(),
				getTemworkGeschäftsjahr(),
				stelle);
	}
	public Geschue4ftsjahr getGeschäftsjahrTeamwork()
	{
		return getGeschäftsjahr().getTeamworkGeschäftsjahr();
	}
	public Geschue4ftsjahr getTemworkGeschäftsjahr()
	{
		return getGeschäftsjahr()
				.getTeamworkGeschäftsjahr();
	}
	void newMethod()
	{
	}
	public static void main(String[] args)
	{
		ProviNummer q = new ProviNummer();
		System.out.println("Dummy: " + q.toString());
	}
	public String formatString(String text, int count, String formCharacter)
	{
		// Left-pads text to count characters with formCharacter; longer text comes back unchanged,
		// e.g. "7", 3, "0" gives "007".
		int diff = count - text.length();
		String out = text;
		for (int i = 0; i < diff; i++)
		{
			out = formCharacter + out;
		}
		return out;
	}
	// Ersatz für jahr, zum Überschreiben
	public String getDefaultJahr()
	{
		return "00";
	}
	// Ersatz für kennzeichen, zum Überschreiben
	public String getDefaultKennzeichen()
	{
		return "Y";
	}
	public ProviGeschue4ftsjahr getGeschäftsjahrOLD()
	{
		return _geschäftsjahr;
	}
	public String getJahr()
	{
		// answerFromTeamwork is never assigned in this class and must be set before getJahr or
		// getKennzeichen is called.
		return answerFromTeamwork.getString("jahr").get();
	}
	public String getKennzeichen()
	{
		return answerFromTeamwork.getString("kennzeichen").get();
	}
	public ProviNummernKreis getProviNummernKreis()
	{
		MsSystem.getDatabase().queryLoadObject(parent());
		return (ProviNummernKreis) parent();
	}
	public ProviNummernKreis getNummernKreis()
	{
		MsSystem.getDatabase().queryLoadObject(parent());
		return (ProviNummernKreis) parent();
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
	/**
	 * Vergleicht mit einem beliebigen Objekt, andere Typen gelten als kleiner
	 */
	public int compareTo(Object o)
	{
		// Objects of any other type count as smaller, so this always returns 1 for them.
		if (o instanceof ProviNummer)
		{
			return compareTo((ProviNummer) o);
		}
		else
		{
			return 1;
		}
	}
	/**
	 * Vergleicht zuerst das Jahr des Geschäftsjahrs, dann die laufende Nummer
	 */
	public int compareTo(ProviNummer q)
	{
		// Vergl. jahr
		int jahr1 = getGeschäftsjahrTeamwork().getZeitraum().getFrom().getYear();
		int jahr2 = q.getGeschäftsjahrTeamwork().getZeitraum().getFrom().getYear();
		if (jahr1 > jahr2)
		{
			return 1;
		}
		if (jahr1 < jahr2)
		{
			return -1;
		}
		return (getLaufendeNummer()).compareTo(
			q.getLaufendeNummer());
	}
}
