package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.AusgabeAufTyp;
import beltavia.kalkulation.komponente.AvgOption;
import beltavia.kalkulation.komponente.AvgRecord;
import beltavia.kalkulation.komponente.Druckform;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.SeitenTyp;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Base for a prepress work step (AVG). Object references are loaded on access by their getters;
 * the MsInteger and MsBoolean fields are created with the object, so they are never null until a
 * setter replaces them.
 */
public abstract class VorstufenAvgGenerated extends AvgRecord
{
	/**
	 * Gruppe zu der der Arbeitsgang gehört.<br>
	 * Für Setzen nur verwenden, wenn nicht per Verkabelung gesetzt werden kann.<br>
	 * Bei Verkabelung der ersten Gruppe wird der AVG direkt als Arbeitsgang der Komponente notiert.<br>
	 * Bei Verkabelung weiterer Gruppen wird der AVG nicht direkt als Arbeitsgang der Komponente notiert.<br>
	 * Der Komponentenobjektreferenzen werden dann im Service gesetzt.
	 */
	protected AbstractBereichObject _gruppe;

	/**
	 * Formenzahl, Zuschuss an Formen zu den Bogen, bei denen der AVG gerechnet werden soll
	 */
	protected MsInteger _bogen = new MsInteger();

	/**
	 * Bezugsfläche für den AVG.
	 * Wenn am Bogen, muss natürlich popupmenü auf ganzer Bogen stehen.
	 */
	protected SeitenTyp _bogenSeite;

	/**
	 * Formenbezogene Arbeitsgänge.
	 * Für Setzen nur verwenden, wenn nicht per Verkabelung gesetzt werden kann.<br>
	 * Bei Verkabelung mit Druckform wird der AVG direkt als Arbeitsgang der Druckform notiert.<br>
	 * Bei Verkabelung mit weiteren Formen wird der AVG nicht direkt als Arbeitsgang der Druckform notiert.<br>
	 * Die Druckformenobjektreferenzen werden dann im Service gesetzt.
	 */
	protected Druckform _form;

	/**
	 * AVG-Option verknüpft selbst aktiv / nicht aktiv mit Druckform
	 */
	protected AvgOption _avgOption;

	/**
	 * Legt fest, ob der AVG auf Bogen oder Akzidenz ausgegeben wird.
	 */
	protected AusgabeAufTyp _ausgabeAuf;

	/**
	 * Diese APL wird ausgelöst, wenn der AVG registriert gerechnet wird.
	 */
	protected AbstractApl _entwicklung;

	/**
	 * Änderungsbedarf für Korrektur, nur rechnen, wenn die Xml-Datei diese versendet
	 */
	protected MsBoolean _isKorrektur = new MsBoolean();

	/**
	 * Joker, Feld für Parameter
	 */
	protected MsInteger _parameter = new MsInteger();

	/**
	 * Constructor
	 */
	public VorstufenAvgGenerated()
	{
		// Only the superclass setup runs here; the value fields are already created by their
		// initialisers.
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public VorstufenAvgGenerated(final Integer initId)
	{
		// Chains to the no-argument constructor so the field initialisers and super() run before
		// the id is set.
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public VorstufenAvgGenerated(final MsObject initParent)
	{
		// Same chain as the id constructor; only the parent is set, and the id keeps whatever the
		// superclass gives it.
		this();
		setParent(initParent);
	}

	/**
	 * Gruppe zu der der Arbeitsgang gehört.<br>
	 * Für Setzen nur verwenden, wenn nicht per Verkabelung gesetzt werden kann.<br>
	 * Bei Verkabelung der ersten Gruppe wird der AVG direkt als Arbeitsgang der Komponente notiert.<br>
	 * Bei Verkabelung weiterer Gruppen wird der AVG nicht direkt als Arbeitsgang der Komponente notiert.<br>
	 * Der Komponentenobjektreferenzen werden dann im Service gesetzt.
	 */
	public AbstractBereichObject getGruppe()
	{
		// Reference getters ask the Kalkulation database to load the object before returning it.
		// Reading the field directly can give an object that is not loaded yet.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_gruppe);
		return _gruppe;
	}

	/**
	 * Gruppe zu der der Arbeitsgang gehört.<br>
	 * Für Setzen nur verwenden, wenn nicht per Verkabelung gesetzt werden kann.<br>
	 * Bei Verkabelung der ersten Gruppe wird der AVG direkt als Arbeitsgang der Komponente notiert.<br>
	 * Bei Verkabelung weiterer Gruppen wird der AVG nicht direkt als Arbeitsgang der Komponente notiert.<br>
	 * Der Komponentenobjektreferenzen werden dann im Service gesetzt.
	 */
	public void setGruppe(final AbstractBereichObject value)
	{
		// Only stores the reference and does not load it. Per the field comment, call this only
		// when the reference cannot be set by wiring.
		_gruppe = value;
	}

	/**
	 * Formenzahl, Zuschuss an Formen zu den Bogen, bei denen der AVG gerechnet werden soll
	 */
	public MsInteger getBogen()
	{
		return _bogen;
	}

	/**
	 * Formenzahl, Zuschuss an Formen zu den Bogen, bei denen der AVG gerechnet werden soll
	 */
	public void setBogen(final MsInteger value)
	{
		// Replaces the shared MsInteger instance. Holders of the old instance no longer see later
		// changes made through this object.
		_bogen = value;
	}

	/**
	 * Formenzahl, Zuschuss an Formen zu den Bogen, bei denen der AVG gerechnet werden soll
	 */
	public void setBogen(final Integer value)
	{
		// Writes into the existing MsInteger instead of replacing it, so every holder of that
		// instance sees the new value.
		_bogen.set(value);
	}

	/**
	 * Formenzahl, Zuschuss an Formen zu den Bogen, bei denen der AVG gerechnet werden soll
	 */
	public void setBogen(final int value)
	{
		_bogen.set(value);
	}

	/**
	 * Bezugsfläche für den AVG.
	 * Wenn am Bogen, muss natürlich popupmenü auf ganzer Bogen stehen.
	 */
	public SeitenTyp getBogenSeite()
	{
		// Loads the SeitenTyp through the database before returning it, like the other reference
		// getters.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_bogenSeite);
		return _bogenSeite;
	}

	/**
	 * Bezugsfläche für den AVG.
	 * Wenn am Bogen, muss natürlich popupmenü auf ganzer Bogen stehen.
	 */
	public void setBogenSeite(final SeitenTyp value)
	{
		_bogenSeite = value;
	}

	/**
	 * Formenbezogene Arbeitsgänge.
	 * Für Setzen nur verwenden, wenn nicht per Verkabelung gesetzt werden kann.<br>
	 * Bei Verkabelung mit Druckform wird der AVG direkt als Arbeitsgang der Druckform notiert.<br>
	 * Bei Verkabelung mit weiteren Formen wird der AVG nicht direkt als Arbeitsgang der Druckform notiert.<br>
	 * Die Druckformenobjektreferenzen werden dann im Service gesetzt.
	 */
	public Druckform getForm()
	{
		// Loads the Druckform on access. If the form is set by the service rather than by wiring,
		// it is only present after that step.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_form);
		return _form;
	}

	/**
	 * Formenbezogene Arbeitsgänge.
	 * Für Setzen nur verwenden, wenn nicht per Verkabelung gesetzt werden kann.<br>
	 * Bei Verkabelung mit Druckform wird der AVG direkt als Arbeitsgang der Druckform notiert.<br>
	 * Bei Verkabelung mit weiteren Formen wird der AVG nicht direkt als Arbeitsgang der Druckform notiert.<br>
	 * Die Druckformenobjektreferenzen werden dann im Service gesetzt.
	 */
	public void setForm(final Druckform value)
	{
		_form = value;
	}

	/**
	 * AVG-Option verknüpft selbst aktiv / nicht aktiv mit Druckform
	 */
	public AvgOption getAvgOption()
	{
		// The option is loaded before use, so it can be read without loading it first.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_avgOption);
		return _avgOption;
	}

	/**
	 * AVG-Option verknüpft selbst aktiv / nicht aktiv mit Druckform
	 */
	public void setAvgOption(final AvgOption value)
	{
		_avgOption = value;
	}

	/**
	 * Legt fest, ob der AVG auf Bogen oder Akzidenz ausgegeben wird.
	 */
	public AusgabeAufTyp getAusgabeAuf()
	{
		// Loads the output type on access; it decides between output on the sheet (Bogen) or on
		// jobbing work (Akzidenz).
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_ausgabeAuf);
		return _ausgabeAuf;
	}

	/**
	 * Legt fest, ob der AVG auf Bogen oder Akzidenz ausgegeben wird.
	 */
	public void setAusgabeAuf(final AusgabeAufTyp value)
	{
		_ausgabeAuf = value;
	}

	/**
	 * Diese APL wird ausgelöst, wenn der AVG registriert gerechnet wird.
	 */
	public abstract void initEntwicklung();

	/**
	 * Diese APL wird ausgelöst, wenn der AVG registriert gerechnet wird.
	 */
	public AbstractApl getEntwicklung()
	{
		// Returns the APL stored by setEntwicklung or initEntwicklung, loaded through the
		// database.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_entwicklung);
		return _entwicklung;
	}

	/**
	 * Diese APL wird ausgelöst, wenn der AVG registriert gerechnet wird.
	 */
	public void setEntwicklung(final AbstractApl value)
	{
		_entwicklung = value;
	}

	/**
	 * Änderungsbedarf für Korrektur, nur rechnen, wenn die Xml-Datei diese versendet
	 */
	public MsBoolean getIsKorrektur()
	{
		return _isKorrektur;
	}

	/**
	 * Änderungsbedarf für Korrektur, nur rechnen, wenn die Xml-Datei diese versendet
	 */
	public void setIsKorrektur(final MsBoolean value)
	{
		_isKorrektur = value;
	}

	/**
	 * Änderungsbedarf für Korrektur, nur rechnen, wenn die Xml-Datei diese versendet
	 */
	public void setIsKorrektur(final Boolean value)
	{
		// Writes into the existing MsBoolean, so holders of this instance see the change.
		_isKorrektur.set(value);
	}

	/**
	 * Änderungsbedarf für Korrektur, nur rechnen, wenn die Xml-Datei diese versendet
	 */
	public void setIsKorrektur(final boolean value)
	{
		_isKorrektur.set(value);
	}

	/**
	 * Joker, Feld für Parameter
	 */
	public MsInteger getParameter()
	{
		return _parameter;
	}

	/**
	 * Joker, Feld für Parameter
	 */
	public void setParameter(final MsInteger value)
	{
		_parameter = value;
	}

	/**
	 * Joker, Feld für Parameter
	 */
	public void setParameter(final Integer value)
	{
		// Writes into the existing MsInteger; setParameter(MsInteger) replaces the instance
		// instead.
		_parameter.set(value);
	}

	/**
	 * Joker, Feld für Parameter
	 */
	public void setParameter(final int value)
	{
		_parameter.set(value);
	}

	/**
	 * children
	 */
	public MsChilds childs()
	{
		// Adds this class's children after those of the superclass. The names given here are the
		// keys under which each child is registered.
		final MsChilds childs = super.childs();
		// Reference children are added as the fields stand, without loading them; a null reference
		// is passed on unchanged.
		childs.add("Gruppe", _gruppe);
		childs.add("Bogen", _bogen);
		childs.add("BogenSeite", _bogenSeite);
		childs.add("Form", _form);
		childs.add("AvgOption", _avgOption);
		childs.add("AusgabeAuf", _ausgabeAuf);
		childs.add("Entwicklung", _entwicklung);
		childs.add("IsKorrektur", _isKorrektur);
		childs.add("Parameter", _parameter);

		return childs;
	}

	/**
	 * ivars
	 */
	public MsIvars ivars()
	{
		// Field declarations pair the full class name with the field name without its underscore;
		// they must stay in step with the fields and with childs().
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.AbstractBereichObject", "gruppe");
		ivars.add("beltavia.system.MsInteger", "bogen");
		ivars.add("beltavia.kalkulation.komponente.SeitenTyp", "bogenSeite");
		ivars.add("beltavia.kalkulation.komponente.Druckform", "form");
		ivars.add("beltavia.kalkulation.komponente.AvgOption", "avgOption");
		ivars.add("beltavia.kalkulation.komponente.AusgabeAufTyp", "ausgabeAuf");
		ivars.add("beltavia.kalkulation.komponente.AbstractApl", "entwicklung");
		ivars.add("beltavia.system.MsBoolean", "isKorrektur");
		ivars.add("beltavia.system.MsInteger", "parameter");

		return ivars;
	}

	/**
	 * infoString
	 */
	public String infoString()
	{
		// Adds nothing to the superclass text.
		return super.infoString();
	}
}
