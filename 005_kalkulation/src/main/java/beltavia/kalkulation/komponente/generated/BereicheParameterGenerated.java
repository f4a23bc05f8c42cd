/*
 * Holds the parameter sets of a calculation object as 25 parts: 24 objects built eagerly with this
 * object as their parent, and one VersandKategorie reference that starts empty. Each of the 24 has
 * a getter that returns the held instance and a setter that refills that same instance from
 * another MsCollection through fillFrom, so those fields are never reassigned. VersandKategorie
 * differs: its setter replaces the reference, and its getter first passes the reference to
 * queryLoadObject on the current Kalkulation's database. childs publishes all 25 parts under
 * names, and ivars declares each part's fully qualified class and property name; both follow field
 * declaration order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.ArchivierenTypen;
import beltavia.kalkulation.komponente.AusgabeAufTypen;
import beltavia.kalkulation.komponente.AvgOptionen;
import beltavia.kalkulation.komponente.BlattTypen;
import beltavia.kalkulation.komponente.BuBiWeiterverarbeitungen;
import beltavia.kalkulation.komponente.DruckverfahrenTypen;
import beltavia.kalkulation.komponente.FremdarbeitenTypen;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.LaufrichtungTypen;
import beltavia.kalkulation.komponente.Laufrichtungen;
import beltavia.kalkulation.komponente.ModellePlattenmontage;
import beltavia.kalkulation.komponente.MotivTypen;
import beltavia.kalkulation.komponente.PapierPreisTypen;
import beltavia.kalkulation.komponente.Qualitue4tsStufen;
import beltavia.kalkulation.komponente.SeitenTypen;
import beltavia.kalkulation.komponente.TagespreiseLimits;
import beltavia.kalkulation.komponente.VersandKategorie;
import beltavia.kalkulation.komponente.Versandarten;
import beltavia.kalkulation.komponente.VorbelegungenBerichteKurzLangform;
import beltavia.kalkulation.komponente.VorbelegungenBerichteStundenBetrue4ge;
import beltavia.kalkulation.komponente.VorbelegungenFertigungskosten;
import beltavia.kalkulation.komponente.VorbelegungenPreisArt;
import beltavia.kalkulation.komponente.VorbelegungenRechenArt;
import beltavia.kalkulation.komponente.Vorprodukte;
import beltavia.kalkulation.komponente.VorstufenGruppen;
import beltavia.kalkulation.komponente.WeiterverarbeitungsTypen;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BereicheParameterGenerated extends AbstractKalkulationsObject
{
	/**
	 * Created with this object as parent, like each eager part below; no setter reassigns it, so
	 * this instance stays the one reachable through the getter and through childs.
	 */
	protected Qualitue4tsStufen _qualitäten = new Qualitue4tsStufen(this);

	protected BlattTypen _blattTypen = new BlattTypen(this);

	protected SeitenTypen _seitenTypen = new SeitenTypen(this);

	protected MotivTypen _motivTypen = new MotivTypen(this);

	protected DruckverfahrenTypen _druckverfahrenTypen = new DruckverfahrenTypen(this);

	protected Laufrichtungen _laufrichtungen = new Laufrichtungen(this);

	protected LaufrichtungTypen _laufrichtungTypen = new LaufrichtungTypen(this);

	protected VorbelegungenFertigungskosten _vorbelegungenFertigungskosten = new VorbelegungenFertigungskosten(this);

	protected ArchivierenTypen _archivierenTypen = new ArchivierenTypen(this);

	protected VorbelegungenPreisArt _vorbelegungenPreisArt = new VorbelegungenPreisArt(this);

	protected TagespreiseLimits _tagespreiseLimits = new TagespreiseLimits(this);

	protected AvgOptionen _avgOptionen = new AvgOptionen(this);

	protected AusgabeAufTypen _ausgabeAufTypen = new AusgabeAufTypen(this);

	protected Versandarten _versandarten = new Versandarten(this);

	/**
	 * The only part with no initializer, so it stays null until setVersandKategorie is called.
	 * childs and getVersandKategorie use whatever reference it holds at that moment.
	 */
	protected VersandKategorie _versandKategorie;

	protected BuBiWeiterverarbeitungen _buBiWeiterverarbeitungen = new BuBiWeiterverarbeitungen(this);

	protected WeiterverarbeitungsTypen _weiterverarbeitungsTypen = new WeiterverarbeitungsTypen(this);

	protected PapierPreisTypen _papierPreisTypen = new PapierPreisTypen(this);

	protected VorbelegungenBerichteKurzLangform _vorbelegungenBerichteKurzLangform = new VorbelegungenBerichteKurzLangform(this);

	protected VorbelegungenBerichteStundenBetrue4ge _vorbelegungenBerichteStundenBeträge = new VorbelegungenBerichteStundenBetrue4ge(this);

	protected VorstufenGruppen _vorstufenGruppen = new VorstufenGruppen(this);

	protected VorbelegungenRechenArt _vorbelegungenRechenArt = new VorbelegungenRechenArt(this);

	protected Vorprodukte _vorprodukte = new Vorprodukte(this);

	protected ModellePlattenmontage _modellePlattenmontage = new ModellePlattenmontage(this);

	protected FremdarbeitenTypen _fremdarbeitenTypen = new FremdarbeitenTypen(this);

	/**
	 * The field initializers above run inside this constructor before its empty body. The other
	 * two constructors call this() first, so every part already exists before setId or setParent
	 * runs.
	 */
	public BereicheParameterGenerated()
	{}

	public BereicheParameterGenerated(Integer id)
	{
		this();
		this.setId(id);
	}

	/**
	 * The parts were already created with this object as their parent before setParent runs; this
	 * constructor does not re-parent them.
	 */
	public BereicheParameterGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}

	/**
	 * Refills the existing Qualitue4tsStufen from the given collection instead of replacing the
	 * field, so a reference obtained earlier from getQualitäten remains the object registered in
	 * childs. Every setter below that takes an MsCollection follows this pattern.
	 */
	public void setQualitäten(MsCollection newQualitäten)
	{
		_qualitäten.fillFrom(newQualitäten);
	}

	/**
	 * Returns the held instance itself, not a copy, so changes made through the returned object
	 * change this object's part.
	 */
	public Qualitue4tsStufen getQualitäten()
	{
		return _qualitäten;
	}

	public void setBlattTypen(MsCollection newBlattTypen)
	{
		_blattTypen.fillFrom(newBlattTypen);
	}

	public BlattTypen getBlattTypen()
	{
		return _blattTypen;
	}

	public void setSeitenTypen(MsCollection newSeitenTypen)
	{
		_seitenTypen.fillFrom(newSeitenTypen);
	}

	public SeitenTypen getSeitenTypen()
	{
		return _seitenTypen;
	}

	public void setMotivTypen(MsCollection newMotivTypen)
	{
		_motivTypen.fillFrom(newMotivTypen);
	}

	public MotivTypen getMotivTypen()
	{
		return _motivTypen;
	}

	public void setDruckverfahrenTypen(MsCollection newDruckverfahrenTypen)
	{
		_druckverfahrenTypen.fillFrom(newDruckverfahrenTypen);
	}

	public DruckverfahrenTypen getDruckverfahrenTypen()
	{
		return _druckverfahrenTypen;
	}

	public void setLaufrichtungen(MsCollection newLaufrichtungen)
	{
		_laufrichtungen.fillFrom(newLaufrichtungen);
	}

	public Laufrichtungen getLaufrichtungen()
	{
		return _laufrichtungen;
	}

	/**
	 * Laufrichtungen and LaufrichtungTypen are separate parts, each with its own field, childs
	 * name and ivars entry.
	 */
	public void setLaufrichtungTypen(MsCollection newLaufrichtungTypen)
	{
		_laufrichtungTypen.fillFrom(newLaufrichtungTypen);
	}

	public LaufrichtungTypen getLaufrichtungTypen()
	{
		return _laufrichtungTypen;
	}

	public void setVorbelegungenFertigungskosten(MsCollection newVorbelegungenFertigungskosten)
	{
		_vorbelegungenFertigungskosten.fillFrom(newVorbelegungenFertigungskosten);
	}

	public VorbelegungenFertigungskosten getVorbelegungenFertigungskosten()
	{
		return _vorbelegungenFertigungskosten;
	}

	public void setArchivierenTypen(MsCollection newArchivierenTypen)
	{
		_archivierenTypen.fillFrom(newArchivierenTypen);
	}

	public ArchivierenTypen getArchivierenTypen()
	{
		return _archivierenTypen;
	}

	public void setVorbelegungenPreisArt(MsCollection newVorbelegungenPreisArt)
	{
		_vorbelegungenPreisArt.fillFrom(newVorbelegungenPreisArt);
	}

	public VorbelegungenPreisArt getVorbelegungenPreisArt()
	{
		return _vorbelegungenPreisArt;
	}

	public void setTagespreiseLimits(MsCollection newTagespreiseLimits)
	{
		_tagespreiseLimits.fillFrom(newTagespreiseLimits);
	}

	public TagespreiseLimits getTagespreiseLimits()
	{
		return _tagespreiseLimits;
	}

	public void setAvgOptionen(MsCollection newAvgOptionen)
	{
		_avgOptionen.fillFrom(newAvgOptionen);
	}

	public AvgOptionen getAvgOptionen()
	{
		return _avgOptionen;
	}

	public void setAusgabeAufTypen(MsCollection newAusgabeAufTypen)
	{
		_ausgabeAufTypen.fillFrom(newAusgabeAufTypen);
	}

	public AusgabeAufTypen getAusgabeAufTypen()
	{
		return _ausgabeAufTypen;
	}

	public void setVersandarten(MsCollection newVersandarten)
	{
		_versandarten.fillFrom(newVersandarten);
	}

	public Versandarten getVersandarten()
	{
		return _versandarten;
	}

	/**
	 * Unlike the collection getters, this one goes through the database. queryLoadObject receives
	 * the current reference, which is still null if setVersandKategorie was never called, and that
	 * same reference is then returned.
	 */
	public VersandKategorie getVersandKategorie()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation())
				  .getDatabase()
				  .queryLoadObject(_versandKategorie);
		return _versandKategorie;
	}

	/**
	 * Replaces the reference outright, with no fillFrom and no database call. The next
	 * getVersandKategorie call is the one that passes the new object to queryLoadObject.
	 */
	public void setVersandKategorie(VersandKategorie next)
	{
		_versandKategorie = next;
	}

	public void setBuBiWeiterverarbeitungen(MsCollection newBuBiWeiterverarbeitungen)
	{
		_buBiWeiterverarbeitungen.fillFrom(newBuBiWeiterverarbeitungen);
	}

	public BuBiWeiterverarbeitungen getBuBiWeiterverarbeitungen()
	{
		return _buBiWeiterverarbeitungen;
	}

	public void setWeiterverarbeitungsTypen(MsCollection newWeiterverarbeitungsTypen)
	{
		_weiterverarbeitungsTypen.fillFrom(newWeiterverarbeitungsTypen);
	}

	public WeiterverarbeitungsTypen getWeiterverarbeitungsTypen()
	{
		return _weiterverarbeitungsTypen;
	}

	public void setPapierPreisTypen(MsCollection newPapierPreisTypen)
	{
		_papierPreisTypen.fillFrom(newPapierPreisTypen);
	}

	public PapierPreisTypen getPapierPreisTypen()
	{
		return _papierPreisTypen;
	}

	public void setVorbelegungenBerichteKurzLangform(MsCollection newVorbelegungenBerichteKurzLangform)
	{
		_vorbelegungenBerichteKurzLangform.fillFrom(newVorbelegungenBerichteKurzLangform);
	}

	public VorbelegungenBerichteKurzLangform getVorbelegungenBerichteKurzLangform()
	{
		return _vorbelegungenBerichteKurzLangform;
	}

	public void setVorbelegungenBerichteStundenBeträge(MsCollection newVorbelegungenBerichteStundenBeträge)
	{
		_vorbelegungenBerichteStundenBeträge.fillFrom(newVorbelegungenBerichteStundenBeträge);
	}

	public VorbelegungenBerichteStundenBetrue4ge getVorbelegungenBerichteStundenBeträge()
	{
		return _vorbelegungenBerichteStundenBeträge;
	}

	public void setVorstufenGruppen(MsCollection newVorstufenGruppen)
	{
		_vorstufenGruppen.fillFrom(newVorstufenGruppen);
	}

	public VorstufenGruppen getVorstufenGruppen()
	{
		return _vorstufenGruppen;
	}

	public void setVorbelegungenRechenArt(MsCollection newVorbelegungenRechenArt)
	{
		_vorbelegungenRechenArt.fillFrom(newVorbelegungenRechenArt);
	}

	public VorbelegungenRechenArt getVorbelegungenRechenArt()
	{
		return _vorbelegungenRechenArt;
	}

	public void setVorprodukte(MsCollection newVorprodukte)
	{
		_vorprodukte.fillFrom(newVorprodukte);
	}

	public Vorprodukte getVorprodukte()
	{
		return _vorprodukte;
	}

	public void setModellePlattenmontage(MsCollection newModellePlattenmontage)
	{
		_modellePlattenmontage.fillFrom(newModellePlattenmontage);
	}

	public ModellePlattenmontage getModellePlattenmontage()
	{
		return _modellePlattenmontage;
	}

	public void setFremdarbeitenTypen(MsCollection newFremdarbeitenTypen)
	{
		_fremdarbeitenTypen.fillFrom(newFremdarbeitenTypen);
	}

	public FremdarbeitenTypen getFremdarbeitenTypen()
	{
		return _fremdarbeitenTypen;
	}

	/**
	 * Adds these 25 entries to the list returned by super.childs() rather than starting an empty
	 * list, so inherited children stay in the result.
	 */
	@Override
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		// Each name is the getter name without its get prefix; for example, the field _blattTypen
		// is published as BlattTypen.
		childs.add("Qualitäten", _qualitäten);
		childs.add("BlattTypen", _blattTypen);
		childs.add("SeitenTypen", _seitenTypen);
		childs.add("MotivTypen", _motivTypen);
		childs.add("DruckverfahrenTypen", _druckverfahrenTypen);
		childs.add("Laufrichtungen", _laufrichtungen);
		childs.add("LaufrichtungTypen", _laufrichtungTypen);
		childs.add("VorbelegungenFertigungskosten", _vorbelegungenFertigungskosten);
		childs.add("ArchivierenTypen", _archivierenTypen);
		childs.add("VorbelegungenPreisArt", _vorbelegungenPreisArt);
		childs.add("TagespreiseLimits", _tagespreiseLimits);
		childs.add("AvgOptionen", _avgOptionen);
		childs.add("AusgabeAufTypen", _ausgabeAufTypen);
		childs.add("Versandarten", _versandarten);
		// Added as it is, even while still null; the other 24 entries here are the eagerly created
		// objects.
		childs.add("VersandKategorie", _versandKategorie);
		childs.add("BuBiWeiterverarbeitungen", _buBiWeiterverarbeitungen);
		childs.add("WeiterverarbeitungsTypen", _weiterverarbeitungsTypen);
		childs.add("PapierPreisTypen", _papierPreisTypen);
		childs.add("VorbelegungenBerichteKurzLangform", _vorbelegungenBerichteKurzLangform);
		childs.add("VorbelegungenBerichteStundenBeträge", _vorbelegungenBerichteStundenBeträge);
		childs.add("VorstufenGruppen", _vorstufenGruppen);
		childs.add("VorbelegungenRechenArt", _vorbelegungenRechenArt);
		childs.add("Vorprodukte", _vorprodukte);
		childs.add("ModellePlattenmontage", _modellePlattenmontage);
		childs.add("FremdarbeitenTypen", _fremdarbeitenTypen);
		return childs;
	}

	/**
	 * Declares the element class and property name of each field.
	 */
	@Override
	public MsIvars ivars()
	{
		// Starts from the inherited declarations and appends one entry per part, in the same order
		// that childs uses.
		MsIvars ivars = super.ivars();
		// The first argument is the fully qualified name of the field's declared type. The second
		// is the field name without its leading underscore; for example, _blattTypen becomes
		// blattTypen.
		ivars.add("beltavia.kalkulation.komponente.Qualitue4tsStufen", "qualitäten");
		ivars.add("beltavia.kalkulation.komponente.BlattTypen", "blattTypen");
		ivars.add("beltavia.kalkulation.komponente.SeitenTypen", "seitenTypen");
		ivars.add("beltavia.kalkulation.komponente.MotivTypen", "motivTypen");
		ivars.add("beltavia.kalkulation.komponente.DruckverfahrenTypen", "druckverfahrenTypen");
		ivars.add("beltavia.kalkulation.komponente.Laufrichtungen", "laufrichtungen");
		ivars.add("beltavia.kalkulation.komponente.LaufrichtungTypen", "laufrichtungTypen");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungenFertigungskosten", "vorbelegungenFertigungskosten");
		ivars.add("beltavia.kalkulation.komponente.ArchivierenTypen", "archivierenTypen");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungenPreisArt", "vorbelegungenPreisArt");
		ivars.add("beltavia.kalkulation.komponente.TagespreiseLimits", "tagespreiseLimits");
		ivars.add("beltavia.kalkulation.komponente.AvgOptionen", "avgOptionen");
		ivars.add("beltavia.kalkulation.komponente.AusgabeAufTypen", "ausgabeAufTypen");
		ivars.add("beltavia.kalkulation.komponente.Versandarten", "versandarten");
		// Declared here like the collections, although its field is a plain reference set through
		// setVersandKategorie and not filled through fillFrom.
		ivars.add("beltavia.kalkulation.komponente.VersandKategorie", "versandKategorie");
		ivars.add("beltavia.kalkulation.komponente.BuBiWeiterverarbeitungen", "buBiWeiterverarbeitungen");
		ivars.add("beltavia.kalkulation.komponente.WeiterverarbeitungsTypen", "weiterverarbeitungsTypen");
		ivars.add("beltavia.kalkulation.komponente.PapierPreisTypen", "papierPreisTypen");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungenBerichteKurzLangform", "vorbelegungenBerichteKurzLangform");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungenBerichteStundenBetrue4ge", "vorbelegungenBerichteStundenBeträge");
		ivars.add("beltavia.kalkulation.komponente.VorstufenGruppen", "vorstufenGruppen");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungenRechenArt", "vorbelegungenRechenArt");
		ivars.add("beltavia.kalkulation.komponente.Vorprodukte", "vorprodukte");
		ivars.add("beltavia.kalkulation.komponente.ModellePlattenmontage", "modellePlattenmontage");
		ivars.add("beltavia.kalkulation.komponente.FremdarbeitenTypen", "fremdarbeitenTypen");
		return ivars;
	}

	/**
	 * Adds nothing to the inherited text; this override does not list the 25 parts.
	 */
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
