package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.NutzenBogenGruppe;
import beltavia.kalkulation.komponente.VerarbeitungsAvg;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Finishing work step that keeps a group reference, a sort key and a count of make-ready sheets.
 */
public abstract class WeiterverarbeitungAvgGenerated extends VerarbeitungsAvg
{
	/**
	 * Referenz auf Nutzen-Bogen-Gruppe
	 * -- Bei Verkabelung mit Vorstufenkomponente wird er der AVG als Arbeitsgang der Komponente notiert,
	 * bei Verkabelung mit weiteren Nutzen-/Bogen-Kalk-Gruppen wird er als Arbeitsgang der Gruppe notiert.
	 * Die Zuordnung der Referenz erfolgt im Service.
	 */
	protected NutzenBogenGruppe _nutzenBogenGruppe;

	/**
	 * Ordnungskriterium zur Sortierung der ausgegebenen Arbeitsgänge
	 */
	protected MsInteger _bogenNummer = new MsInteger();

	/**
	 * Anzahl der Zuschuss-Bogen, die dem Arbeitsgang entsprechen.
	 * (meist 1, bei Plano 3)
	 */
	protected MsInteger _entspricht = new MsInteger();

	/**
	 * Constructor
	 */
	public WeiterverarbeitungAvgGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungAvgGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungAvgGenerated(final MsObject initParent)
	{
		this();
		setParent(initParent);
	}

	/**
	 * Referenz auf Nutzen-Bogen-Gruppe
	 * -- Bei Verkabelung mit Vorstufenkomponente wird er der AVG als Arbeitsgang der Komponente notiert,
	 * bei Verkabelung mit weiteren Nutzen-/Bogen-Kalk-Gruppen wird er als Arbeitsgang der Gruppe notiert.
	 * Die Zuordnung der Referenz erfolgt im Service.
	 */
	public NutzenBogenGruppe getNutzenBogenGruppe()
	{
		// The group is loaded on access, because the service may assign the reference after
		// creation.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_nutzenBogenGruppe);
		return _nutzenBogenGruppe;
	}

	/**
	 * Referenz auf Nutzen-Bogen-Gruppe
	 * -- Bei Verkabelung mit Vorstufenkomponente wird er der AVG als Arbeitsgang der Komponente notiert,
	 * bei Verkabelung mit weiteren Nutzen-/Bogen-Kalk-Gruppen wird er als Arbeitsgang der Gruppe notiert.
	 * Die Zuordnung der Referenz erfolgt im Service.
	 */
	public void setNutzenBogenGruppe(final NutzenBogenGruppe value)
	{
		_nutzenBogenGruppe = value;
	}

	/**
	 * Ordnungskriterium zur Sortierung der ausgegebenen Arbeitsgänge
	 */
	public MsInteger getBogenNummer()
	{
		// Returns the live instance; changing it changes the value used to sort the output.
		return _bogenNummer;
	}

	/**
	 * Ordnungskriterium zur Sortierung der ausgegebenen Arbeitsgänge
	 */
	public void setBogenNummer(final MsInteger value)
	{
		_bogenNummer = value;
	}

	/**
	 * Ordnungskriterium zur Sortierung der ausgegebenen Arbeitsgänge
	 */
	public void setBogenNummer(final Integer value)
	{
		_bogenNummer.set(value);
	}

	/**
	 * Ordnungskriterium zur Sortierung der ausgegebenen Arbeitsgänge
	 */
	public void setBogenNummer(final int value)
	{
		_bogenNummer.set(value);
	}

	/**
	 * Anzahl der Zuschuss-Bogen, die dem Arbeitsgang entsprechen.
	 * (meist 1, bei Plano 3)
	 */
	public MsInteger getEntspricht()
	{
		return _entspricht;
	}

	/**
	 * Anzahl der Zuschuss-Bogen, die dem Arbeitsgang entsprechen.
	 * (meist 1, bei Plano 3)
	 */
	public void setEntspricht(final MsInteger value)
	{
		_entspricht = value;
	}

	/**
	 * Anzahl der Zuschuss-Bogen, die dem Arbeitsgang entsprechen.
	 * (meist 1, bei Plano 3)
	 */
	public void setEntspricht(final Integer value)
	{
		// Writes into the existing MsInteger. setEntspricht(MsInteger) replaces the instance
		// instead.
		_entspricht.set(value);
	}

	/**
	 * Anzahl der Zuschuss-Bogen, die dem Arbeitsgang entsprechen.
	 * (meist 1, bei Plano 3)
	 */
	public void setEntspricht(final int value)
	{
		_entspricht.set(value);
	}

	/**
	 * children
	 */
	public MsChilds childs()
	{
		final MsChilds childs = super.childs();
		// Child keys follow the getter names; the field entries in ivars() use the lower-case
		// field names.
		childs.add("NutzenBogenGruppe", _nutzenBogenGruppe);
		childs.add("BogenNummer", _bogenNummer);
		childs.add("Entspricht", _entspricht);

		return childs;
	}

	/**
	 * ivars
	 */
	public MsIvars ivars()
	{
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.NutzenBogenGruppe", "nutzenBogenGruppe");
		ivars.add("beltavia.system.MsInteger", "bogenNummer");
		ivars.add("beltavia.system.MsInteger", "entspricht");

		return ivars;
	}

	/**
	 * infoString
	 */
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Zuschuss aus den Parametern zum Druckverfahren der Komponente vorbelegen
	 */
	public void initialize()
	{
		// The superclass initialises first, so the make-ready value set next is not overwritten by
		// it.
		super.initialize();

		// Needs an attached component with a print process; the make-ready value comes from the
		// parameters for that print process.
		initZuschuss(Kalkulation.getInstance().getParameter().getZuschussWeiterverarbeitung(getKomponente().getDruckverfahren()));
	}
}
