/*
 * Persistent category object built on AbstractMaterial, with eleven fields of four kinds. These
 * are value holders (name, isMaterialTyp, isGelöscht), ObjectId references (lagerKategorie,
 * kalkKategorie), child collections created with this object as parent (mengenEinheiten,
 * preisEinheiten, materialien) and direct object references (mengenEinheit, preisEinheit,
 * kostenGruppe). The three reference getters pass the stored object to the Einkauf database's
 * queryLoadObject on every call, while all other getters return the field as it is. childs and
 * ivars list all eleven fields in the same order.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterial;
import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.MaterialienUsed;
import beltavia.einkauf.komponente.MengenEinheit;
import beltavia.einkauf.komponente.MengenEinheitenUsed;
import beltavia.einkauf.komponente.PreisEinheit;
import beltavia.einkauf.komponente.PreisEinheitenUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class KategorieGenerated
extends AbstractMaterial
{
	public KategorieGenerated()
	{
		super();
	}

	public KategorieGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public KategorieGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	protected MsString _name = new MsString();

	public MsString getName()
	{
		return _name;
	}

	public void setName(MsString v)
	{
		_name = v;
	}

	public void setName(String v)
	{
		_name.set(v);
	}
	/**
	 * The collection object is created once here; setMengenEinheiten fills it from the given
	 * collection instead of replacing it, so a reference from getMengenEinheiten stays current.
	 */
	protected MengenEinheitenUsed _mengenEinheiten = new MengenEinheitenUsed(this);

	public void setMengenEinheiten(MsCollection v)
	{
		_mengenEinheiten.fillFrom(v);
	}

	public MengenEinheitenUsed getMengenEinheiten()
	{
		return _mengenEinheiten;
	}
	/**
	 * Same pattern as mengenEinheiten: built with this object as parent and refilled, not
	 * replaced, by setPreisEinheiten.
	 */
	protected PreisEinheitenUsed _preisEinheiten = new PreisEinheitenUsed(this);

	public void setPreisEinheiten(MsCollection v)
	{
		_preisEinheiten.fillFrom(v);
	}

	public PreisEinheitenUsed getPreisEinheiten()
	{
		return _preisEinheiten;
	}
	/**
	 * There is no initialiser, so the field is null until setMengenEinheit is called; until then
	 * getMengenEinheit passes null to queryLoadObject and childs adds null under "MengenEinheit".
	 */
	protected MengenEinheit _mengenEinheit;

	public MengenEinheit getMengenEinheit()
	{
		// The load call runs on each read, not just the first, while the setter stores v without
		// it.
		Einkauf.getEinkauf().getDatabase().queryLoadObject(_mengenEinheit);
		return (_mengenEinheit);
	}

	public void setMengenEinheit(MengenEinheit v)
	{
		_mengenEinheit = v;
	}
	protected PreisEinheit _preisEinheit;

	public PreisEinheit getPreisEinheit()
	{
		Einkauf.getEinkauf().getDatabase().queryLoadObject(_preisEinheit);
		return (_preisEinheit);
	}

	public void setPreisEinheit(PreisEinheit v)
	{
		_preisEinheit = v;
	}
	/**
	 * Follows the same pattern as mengenEinheit and preisEinheit: null until set, and passed
	 * through queryLoadObject on each get.
	 */
	protected EinkKostenGruppe _kostenGruppe;

	public EinkKostenGruppe getKostenGruppe()
	{
		Einkauf.getEinkauf().getDatabase().queryLoadObject(_kostenGruppe);
		return (_kostenGruppe);
	}

	public void setKostenGruppe(EinkKostenGruppe v)
	{
		_kostenGruppe = v;
	}
	/**
	 * Starts as an empty holder that the Boolean and boolean setters write into;
	 * setIsMaterialTyp(MsBoolean) replaces the holder instead.
	 */
	protected MsBoolean _isMaterialTyp = new MsBoolean();

	public MsBoolean getIsMaterialTyp()
	{
		return _isMaterialTyp;
	}

	public void setIsMaterialTyp(MsBoolean v)
	{
		_isMaterialTyp = v;
	}

	public void setIsMaterialTyp(Boolean v)
	{
		_isMaterialTyp.set(v);
	}

	/**
	 * Writes into the current holder, so after setIsMaterialTyp(someMsBoolean), a call such as
	 * setIsMaterialTyp(true) changes someMsBoolean itself.
	 */
	public void setIsMaterialTyp(boolean v)
	{
		_isMaterialTyp.set(v);
	}
	/**
	 * Like the other two collections, it is created with this object as parent and filled by
	 * setMaterialien rather than reassigned.
	 */
	protected MaterialienUsed _materialien = new MaterialienUsed(this);

	public void setMaterialien(MsCollection v)
	{
		_materialien.fillFrom(v);
	}

	public MaterialienUsed getMaterialien()
	{
		return _materialien;
	}
	/**
	 * lagerKategorie and kalkKategorie are held as ObjectId values rather than loaded objects, so
	 * their getters make no database call.
	 */
	protected ObjectId _lagerKategorie = new ObjectId();

	public ObjectId getLagerKategorie()
	{
		return _lagerKategorie;
	}

	public void setLagerKategorie(ObjectId v)
	{
		_lagerKategorie = v;
	}
	protected ObjectId _kalkKategorie = new ObjectId();

	public ObjectId getKalkKategorie()
	{
		return _kalkKategorie;
	}

	public void setKalkKategorie(ObjectId v)
	{
		_kalkKategorie = v;
	}
	/**
	 * Works like isMaterialTyp: one replacing setter and two setters that write into the current
	 * holder.
	 */
	protected MsBoolean _isGelöscht = new MsBoolean();

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean v)
	{
		_isGelöscht = v;
	}

	public void setIsGelöscht(Boolean v)
	{
		_isGelöscht.set(v);
	}

	public void setIsGelöscht(boolean v)
	{
		_isGelöscht.set(v);
	}
	/**
	 * The order of labels here matches the field order in ivars; a new field needs an entry in
	 * both, with the capitalised label here and the lower-case field name there.
	 */
	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("Name", _name);
		result.add("MengenEinheiten", _mengenEinheiten);
		result.add("PreisEinheiten", _preisEinheiten);
		// These three entries read the fields directly, skipping the queryLoadObject call their
		// getters make, and add null for any reference never set.
		result.add("MengenEinheit", _mengenEinheit);
		result.add("PreisEinheit", _preisEinheit);
		result.add("KostenGruppe", _kostenGruppe);
		result.add("IsMaterialTyp", _isMaterialTyp);
		result.add("Materialien", _materialien);
		result.add("LagerKategorie", _lagerKategorie);
		result.add("KalkKategorie", _kalkKategorie);
		result.add("IsGelöscht", _isGelöscht);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add(MsString.class.getName(), "name");
		result.add(MengenEinheitenUsed.class.getName(), "mengenEinheiten");
		result.add(PreisEinheitenUsed.class.getName(), "preisEinheiten");
		result.add(MengenEinheit.class.getName(), "mengenEinheit");
		result.add(PreisEinheit.class.getName(), "preisEinheit");
		result.add(EinkKostenGruppe.class.getName(), "kostenGruppe");
		result.add(MsBoolean.class.getName(), "isMaterialTyp");
		result.add(MaterialienUsed.class.getName(), "materialien");
		result.add(ObjectId.class.getName(), "lagerKategorie");
		result.add(ObjectId.class.getName(), "kalkKategorie");
		result.add(MsBoolean.class.getName(), "isGelöscht");
		return result;
	}
	public void importData(ImportedData data, XmlElement element)
	{
		super.importData(data, element);
	}
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	public String getAsListenElement(ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}
	public String infoString()
	{
		return super.infoString();
	}

}
