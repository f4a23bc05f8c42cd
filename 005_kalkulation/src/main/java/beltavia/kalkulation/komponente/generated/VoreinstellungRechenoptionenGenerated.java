/*
 * Holds the calculation presets: production costs, four price-type presets for sheet paper, roll
 * paper, inks and other material, a daily-price limit, a calculation mode and two MsBoolean flags.
 * Each reference getter passes its field to queryLoadObject on the database of the current
 * Kalkulation before returning it. The flag getters return the MsBoolean held in the field without
 * any database call. childs() and ivars() each append nine entries, one per field, after the
 * superclass's entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.TagespreiseLimit;
import beltavia.kalkulation.komponente.VorbelegungFertigungskosten;
import beltavia.kalkulation.komponente.VorbelegungPreisArt;
import beltavia.kalkulation.komponente.VorbelegungRechenArt;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VoreinstellungRechenoptionenGenerated extends  AbstractKalkulationsObject
{
	protected VorbelegungFertigungskosten _fertigungskosten = null;	
	protected VorbelegungPreisArt _bogenPapierPreis = null;	
	protected VorbelegungPreisArt _rollenPapierPreis = null;	
	protected VorbelegungPreisArt _druckfarbenPreis = null;	
	protected VorbelegungPreisArt _sonstigesMaterialPreis = null;	
	/**
	 * Created eagerly, unlike the reference fields, so the Boolean and boolean setters can call
	 * set on it right after construction; the same holds for _queryMaterialKostenMitAufschlag.
	 */
	protected MsBoolean _queryPapierMindestabnahme = new MsBoolean();
	protected MsBoolean _queryMaterialKostenMitAufschlag = new MsBoolean();
	protected TagespreiseLimit _tagesPreiseLimit = null;	
	protected VorbelegungRechenArt _vorbelegungRechenArt = null;	

		public VoreinstellungRechenoptionenGenerated() { super();}

	public VoreinstellungRechenoptionenGenerated(Integer id) {
		this();
		setId(id);
		}

	public VoreinstellungRechenoptionenGenerated(MsObject parent) {
		this();
		setParent(parent);
		}


	/**
	 * Kalkulation.getKalkulation() must return an MsKomponentenObject, otherwise the cast throws
	 * ClassCastException before anything is loaded. The same lookup is repeated in every reference
	 * getter of this class, so each call goes back to the current Kalkulation's database.
	 */
	public VorbelegungFertigungskosten getFertigungskosten() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_fertigungskosten);return this._fertigungskosten;}

	public void setFertigungskosten(VorbelegungFertigungskosten fertigungskosten) {_fertigungskosten = fertigungskosten;}

	public VorbelegungPreisArt getBogenPapierPreis() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_bogenPapierPreis);return this._bogenPapierPreis;}

	public void setBogenPapierPreis(VorbelegungPreisArt art) {_bogenPapierPreis = art;}

	public VorbelegungPreisArt getRollenPapierPreis() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_rollenPapierPreis);return this._rollenPapierPreis;}

	public void setRollenPapierPreis(VorbelegungPreisArt art) {_rollenPapierPreis = art;}

	public VorbelegungPreisArt getDruckfarbenPreis() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_druckfarbenPreis);return this._druckfarbenPreis;}

	public void setDruckfarbenPreis(VorbelegungPreisArt art) {_druckfarbenPreis = art;}

	public VorbelegungPreisArt getSonstigesMaterialPreis() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_sonstigesMaterialPreis);return this._sonstigesMaterialPreis;}

	public void setSonstigesMaterialPreis(VorbelegungPreisArt art) {_sonstigesMaterialPreis = art;}

	public MsBoolean getQueryPapierMindestabnahme() { return this._queryPapierMindestabnahme;}

	/**
	 * Replaces the held object, while the two overloads below write into whichever object is held
	 * at that moment. After setQueryPapierMindestabnahme(null) here, those overloads would throw
	 * NullPointerException.
	 */
	public void setQueryPapierMindestabnahme(MsBoolean mb){_queryPapierMindestabnahme = mb;}

	/**
	 * Example: setQueryPapierMindestabnahme(true) changes the value inside the existing MsBoolean,
	 * so a reference obtained earlier from getQueryPapierMindestabnahme() sees true as well.
	 */
	public void setQueryPapierMindestabnahme(java.lang.Boolean value) {_queryPapierMindestabnahme.set(value);}

	public void setQueryPapierMindestabnahme(boolean value){_queryPapierMindestabnahme.set(value);}

	public MsBoolean getQueryMaterialKostenMitAufschlag() { return this._queryMaterialKostenMitAufschlag;}

	public void setQueryMaterialKostenMitAufschlag(MsBoolean mb){_queryMaterialKostenMitAufschlag = mb;}

	public void setQueryMaterialKostenMitAufschlag(java.lang.Boolean value) {_queryMaterialKostenMitAufschlag.set(value);}

	public void setQueryMaterialKostenMitAufschlag(boolean value){_queryMaterialKostenMitAufschlag.set(value);}

	/**
	 * This getter never assigns the field itself, so it returns whatever setTagesPreiseLimit or
	 * other code last stored there, which is null at first.
	 */
	public TagespreiseLimit getTagesPreiseLimit() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_tagesPreiseLimit);return this._tagesPreiseLimit;}

	public void setTagesPreiseLimit(TagespreiseLimit limit) {_tagesPreiseLimit = limit;}

	public VorbelegungRechenArt getVorbelegungRechenArt() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_vorbelegungRechenArt);return this._vorbelegungRechenArt;}

	public void setVorbelegungRechenArt(VorbelegungRechenArt art) {_vorbelegungRechenArt = art;}

	/**
	 * Appends after the inherited children. The flag entries carry the MsBoolean objects, and the
	 * reference entries carry the preset objects, which may be null.
	 */
	public MsChilds childs()
	 {MsChilds childs = super.childs();
		childs.add("Fertigungskosten",_fertigungskosten);
		childs.add("BogenPapierPreis",_bogenPapierPreis);
		childs.add("RollenPapierPreis",_rollenPapierPreis);
		childs.add("DruckfarbenPreis",_druckfarbenPreis);
		childs.add("SonstigesMaterialPreis",_sonstigesMaterialPreis);
		childs.add("QueryPapierMindestabnahme",_queryPapierMindestabnahme);
		childs.add("QueryMaterialKostenMitAufschlag",_queryMaterialKostenMitAufschlag);
		childs.add("TagesPreiseLimit",_tagesPreiseLimit);
		childs.add("VorbelegungRechenArt",_vorbelegungRechenArt);

		return childs;
	}

	/**
	 * The type strings are fully qualified class names. The four price-type entries share one type
	 * string and differ only in the field name.
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.VorbelegungFertigungskosten", "fertigungskosten");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungPreisArt", "bogenPapierPreis");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungPreisArt", "rollenPapierPreis");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungPreisArt", "druckfarbenPreis");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungPreisArt", "sonstigesMaterialPreis");
		ivars.add("beltavia.system.MsBoolean", "queryPapierMindestabnahme");
		ivars.add("beltavia.system.MsBoolean", "queryMaterialKostenMitAufschlag");
		ivars.add("beltavia.kalkulation.komponente.TagespreiseLimit", "tagesPreiseLimit");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungRechenArt", "vorbelegungRechenArt");

		return ivars;
	}

	public String infoString() {
		return super.infoString();}
}
