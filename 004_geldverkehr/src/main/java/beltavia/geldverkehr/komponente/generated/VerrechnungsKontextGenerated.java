/*
 * Abstract base for a context object that holds a KreditorKonto, a DebitorKonto, an active flag, a
 * remark, a Wue4hrung and two child collections, each with a getter and setters. Each call to
 * getKreditor, getDebitor or getWährung passes the stored reference to the database's
 * queryLoadObject and then returns it. The flag, the remark and the two collections are returned
 * directly. childs() and ivars() append the seven fields, in the same order, after the entries
 * from AbstractKontext. The other overrides only delegate to the superclass.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractKontext;
import beltavia.geldverkehr.komponente.DebitorKonto;
import beltavia.geldverkehr.komponente.GVAlleAnsprechpartner;
import beltavia.geldverkehr.komponente.KreditorKonto;
import beltavia.geldverkehr.komponente.VerrechnungenDebKred;
import beltavia.geldverkehr.komponente.Wue4hrung;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerrechnungsKontextGenerated extends AbstractKontext
{
	/**
	 * The three object references are not assigned by any constructor, so they stay null until
	 * their setters are called.
	 */
	protected KreditorKonto _kreditor;
	protected DebitorKonto _debitor;
	/**
	 * Created at construction so that the Boolean and boolean setters have an object to write
	 * into.
	 */
	protected MsBoolean _isAktiv = new MsBoolean();
	protected MsString _bemerkung = new MsString();
	protected Wue4hrung _währung;

	/**
	 * Built in a field initializer with this as its owner, so it exists before any constructor
	 * body runs.
	 */
	protected GVAlleAnsprechpartner _ansprechPartner
		= new GVAlleAnsprechpartner(this);
	protected VerrechnungenDebKred _verrechnungen
		= new VerrechnungenDebKred(this);

	public VerrechnungsKontextGenerated()
	{
	}

	/**
	 * The no-argument constructor runs first, so all field initializers are complete before setId
	 * is called.
	 */
	public VerrechnungsKontextGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public VerrechnungsKontextGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public KreditorKonto getKreditor()
	{
		// The database is fetched through MsSystem on every call, and the stored reference is
		// passed to queryLoadObject before that same reference is returned.
		MsSystem.getDatabase().queryLoadObject(_kreditor);
		return _kreditor;
	}

	public void setKreditor(KreditorKonto kreditor)
	{
		_kreditor = kreditor;
	}

	public DebitorKonto getDebitor()
	{
		MsSystem.getDatabase().queryLoadObject(_debitor);
		return _debitor;
	}

	public void setDebitor(DebitorKonto debitor)
	{
		_debitor = debitor;
	}

	public MsBoolean getIsAktiv()
	{
		return _isAktiv;
	}

	/**
	 * Swaps in the given object, so an MsBoolean obtained earlier from getIsAktiv no longer
	 * follows this field. The Boolean and boolean overloads write into the current object instead.
	 */
	public void setIsAktiv(MsBoolean isAktiv)
	{
		_isAktiv = isAktiv;
	}

	public void setIsAktiv(Boolean isAktiv)
	{
		_isAktiv.set(isAktiv);
	}

	public void setIsAktiv(boolean isAktiv)
	{
		_isAktiv.set(isAktiv);
	}

	public MsString getBemerkung()
	{
		return _bemerkung;
	}

	public void setBemerkung(MsString bemerkung)
	{
		_bemerkung = bemerkung;
	}

	/**
	 * Writes into the current MsString. If setBemerkung(MsString) was called earlier, the text
	 * lands in the object that call supplied.
	 */
	public void setBemerkung(String bemerkung)
	{
		_bemerkung.set(bemerkung);
	}

	public Wue4hrung getWährung()
	{
		MsSystem.getDatabase().queryLoadObject(_währung);
		return _währung;
	}

	public void setWährung(Wue4hrung waehrung)
	{
		_währung = waehrung;
	}

	/**
	 * Refills the existing collection through fillFrom instead of replacing it, so the object
	 * returned by getAnsprechPartner stays the same.
	 */
	public void setAnsprechPartner(MsCollection collection)
	{
		_ansprechPartner.fillFrom(collection);
	}

	public GVAlleAnsprechpartner getAnsprechPartner()
	{
		return _ansprechPartner;
	}

	public void setVerrechnungen(MsCollection collection)
	{
		_verrechnungen.fillFrom(collection);
	}

	public VerrechnungenDebKred getVerrechnungen()
	{
		return _verrechnungen;
	}

	/**
	 * Entry names are the capitalized field names. A reference that was never set is added as
	 * null.
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("Kreditor", _kreditor);
		childs.add("Debitor", _debitor);
		childs.add("IsAktiv", _isAktiv);
		childs.add("Bemerkung", _bemerkung);
		childs.add("Währung", _währung);
		childs.add("AnsprechPartner", _ansprechPartner);
		childs.add("Verrechnungen", _verrechnungen);
		return childs;
	}

	/**
	 * Each entry pairs a fully qualified type name with the field name without its leading
	 * underscore.
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.geldverkehr.komponente.KreditorKonto", "kreditor");
		ivars.add("beltavia.geldverkehr.komponente.DebitorKonto", "debitor");
		ivars.add("beltavia.system.MsBoolean", "isAktiv");
		ivars.add("beltavia.system.MsString", "bemerkung");
		ivars.add("beltavia.geldverkehr.komponente.Wue4hrung", "währung");
		ivars.add("beltavia.geldverkehr.komponente.GVAlleAnsprechpartner",
			"ansprechPartner");
		ivars.add("beltavia.geldverkehr.komponente.VerrechnungenDebKred",
			"verrechnungen");
		return ivars;
	}

	/**
	 * Delegates unchanged to AbstractKontext. getAlleFelder, getAsListenElement and infoString
	 * below do the same.
	 */
	@Override
	public void importData(ImportedData data, XmlElement element)
	{
		super.importData(data, element);
	}

	@Override
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement element)
	{
		return super.getAsListenElement(element);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
