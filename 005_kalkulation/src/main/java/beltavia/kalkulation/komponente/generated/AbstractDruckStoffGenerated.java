/*
 * Holds the data of a printing material in four groups: plain values in Ms holders, four
 * references kept only as ObjectIds, three related objects typed as factor and status classes, and
 * a Farbmischungen collection. Holders and the collection are created at construction. The three
 * related objects start null, and each getter passes its field to the current calculation's
 * database queryLoadObject before returning it. childs() and ivars() publish every field after the
 * parent's entries, in declaration order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Farbmischungen;
import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class AbstractDruckStoffGenerated extends AbstractMaterialObject
{
	protected MsInteger _verbrauch = new MsInteger();  
	/**
	 * Has no initialiser, so it stays null until setFarbwechsel() runs, and childs() then
	 * registers null under Farbwechsel; the same holds for _waschen and _status.
	 */
	protected FarbwechselFaktor _farbwechsel;  
	protected WaschFaktor _waschen;  
	protected MsString _nummer = new MsString();  
	protected MsInteger _rgb = new MsInteger();  
	/**
	 * Only the id is held; unlike the factor and status getters, no getter for the four ObjectId
	 * fields loads anything.
	 */
	protected ObjectId _lagerTeil = new ObjectId();  //Verweis auf LagerTeil
	protected ObjectId _produktionsMaterial = new ObjectId();  //verweis auf Produktionsmaterial
	protected ObjectId _einkaufsMaterial = new ObjectId();  //verweis auf Einkaufsmaterial
	protected ObjectId _nachkalkulationsMaterial = new ObjectId();  //Verweis auf Nachkalkulationsmaterial
	protected MsString _name = new MsString();  //Bezeichnung intern
	protected MsString _kurzName = new MsString();  //Externe Bezeichnung für den Kunden
	protected MaterialStatus _status;  
	/**
	 * Built with this object as parent while fields initialise, so it already exists when the id
	 * or parent constructors call setId or setParent.
	 */
	protected Farbmischungen _farbmischungen  = new Farbmischungen(this);

	public AbstractDruckStoffGenerated()
	{
		super();
	}

	public AbstractDruckStoffGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractDruckStoffGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	public MsInteger getVerbrauch()
	{
		return _verbrauch;
	}

	/**
	 * Swaps the holder reference, while the Integer and int overloads write into the current
	 * holder; a null argument makes the next value setter throw NullPointerException. The same
	 * split holds for nummer, rgb, name and kurzName.
	 */
	public void setVerbrauch(MsInteger verbrauch)
	{
		_verbrauch = verbrauch;
	}

	public void setVerbrauch(java.lang.Integer verbrauch)
	{
		_verbrauch.set(verbrauch);
	}

	public void setVerbrauch(int verbrauch)
	{
		_verbrauch.set(verbrauch);
	}

	/**
	 * Takes the database from Kalkulation.getKalkulation() cast to MsKomponentenObject, not from
	 * MsSystem, and calls queryLoadObject on every read; the cast throws ClassCastException if the
	 * current calculation is of another type.
	 */
	public FarbwechselFaktor getFarbwechsel()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_farbwechsel);
		return _farbwechsel;
	}

	public void setFarbwechsel(FarbwechselFaktor farbwechsel)
	{
		// Only stores the reference; the next getFarbwechsel() call passes it to queryLoadObject.
		_farbwechsel = farbwechsel;
	}

	public WaschFaktor getWaschen()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_waschen);
		return _waschen;
	}

	public void setWaschen(WaschFaktor waschen)
	{
		_waschen = waschen;
	}

	public MsString getNummer()
	{
		return _nummer;
	}

	public void setNummer(MsString nummer)
	{
		_nummer = nummer;
	}

	public void setNummer(java.lang.String nummer)
	{
		_nummer.set(nummer);
	}

	public MsInteger getRgb()
	{
		return _rgb;
	}

	public void setRgb(MsInteger rgb)
	{
		_rgb = rgb;
	}

	public void setRgb(java.lang.Integer rgb)
	{
		_rgb.set(rgb);
	}

	public void setRgb(int rgb)
	{
		_rgb.set(rgb);
	}

	public ObjectId getLagerTeil()
	{
		return _lagerTeil;
	}

	public void setLagerTeil(ObjectId lagerTeil)
	{
		_lagerTeil = lagerTeil;
	}

	public ObjectId getProduktionsMaterial()
	{
		return _produktionsMaterial;
	}

	public void setProduktionsMaterial(ObjectId produktionsMaterial)
	{
		_produktionsMaterial = produktionsMaterial;
	}

	public ObjectId getEinkaufsMaterial()
	{
		return _einkaufsMaterial;
	}

	public void setEinkaufsMaterial(ObjectId einkaufsMaterial)
	{
		_einkaufsMaterial = einkaufsMaterial;
	}

	public ObjectId getNachkalkulationsMaterial()
	{
		return _nachkalkulationsMaterial;
	}

	public void setNachkalkulationsMaterial(ObjectId nachkalkulationsMaterial)
	{
		_nachkalkulationsMaterial = nachkalkulationsMaterial;
	}

	public MsString getName()
	{
		return _name;
	}

	public void setName(MsString name)
	{
		_name = name;
	}

	public void setName(java.lang.String name)
	{
		_name.set(name);
	}

	public MsString getKurzName()
	{
		return _kurzName;
	}

	public void setKurzName(MsString kurzName)
	{
		_kurzName = kurzName;
	}

	public void setKurzName(java.lang.String kurzName)
	{
		_kurzName.set(kurzName);
	}

	public MaterialStatus getStatus()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_status);
		return _status;
	}

	public void setStatus(MaterialStatus status)
	{
		_status = status;
	}

	/**
	 * Fills the existing collection from the argument instead of replacing the field, so
	 * references obtained earlier from getFarbmischungen() stay current.
	 */
	public void setFarbmischungen(MsCollection farbmischungen)
	{
		_farbmischungen.fillFrom(farbmischungen);
	}

	public Farbmischungen getFarbmischungen()
	{
		return _farbmischungen;
	}

    /**
     * Names are the capitalised field names; the parent's children come first, then these thirteen
     * in declaration order, including null references that were never set.
     */
    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds result = super.childs();
        result.add("Verbrauch", _verbrauch);
        result.add("Farbwechsel", _farbwechsel);
        result.add("Waschen", _waschen);
        result.add("Nummer", _nummer);
        result.add("Rgb", _rgb);
        result.add("LagerTeil", _lagerTeil);
        result.add("ProduktionsMaterial", _produktionsMaterial);
        result.add("EinkaufsMaterial", _einkaufsMaterial);
        result.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
        result.add("Name", _name);
        result.add("KurzName", _kurzName);
        result.add("Status", _status);
        result.add("Farbmischungen", _farbmischungen);

        return result;
    }

    /**
     * Lists the same thirteen fields in the same order as childs(), pairing each fully qualified
     * type name with the lower-case field name.
     */
    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars result = super.ivars();
        result.add("beltavia.system.MsInteger", "verbrauch");
        result.add("beltavia.kalkulation.komponente.FarbwechselFaktor", "farbwechsel");
        result.add("beltavia.kalkulation.komponente.WaschFaktor", "waschen");
        result.add("beltavia.system.MsString", "nummer");
        result.add("beltavia.system.MsInteger", "rgb");
        result.add("beltavia.system.ObjectId", "lagerTeil");
        result.add("beltavia.system.ObjectId", "produktionsMaterial");
        result.add("beltavia.system.ObjectId", "einkaufsMaterial");
        result.add("beltavia.system.ObjectId", "nachkalkulationsMaterial");
        result.add("beltavia.system.MsString", "name");
        result.add("beltavia.system.MsString", "kurzName");
        result.add("beltavia.kalkulation.komponente.MaterialStatus", "status");
        result.add("beltavia.kalkulation.komponente.Farbmischungen", "farbmischungen");

        return result;
    }

	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
