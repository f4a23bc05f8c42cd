/*
 * Holds general presets: a quality level of type Qualitue4tsStufe, a plate-mounting model, a
 * default Vorprodukt, an archiving preset and an MsBoolean digitalProof flag. The four reference
 * getters hand their field to queryLoadObject on the current Kalkulation's database and then
 * return the field. The flag lives in an object created with the instance and needs no database.
 * childs() and ivars() each append five entries after the superclass's entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Archivieren;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.ModellPlattenmontage;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.Vorprodukt;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class Voreinstellungen1Generated extends  AbstractKalkulationsObject
{
	/**
	 * The field name and the strings "QualitätsStufe" and "qualitätsStufe" use ä, while the type
	 * is spelled Qualitue4tsStufe. childs() and ivars() use these names exactly as written here.
	 */
	protected Qualitue4tsStufe _qualitätsStufe = null;	
	protected ModellPlattenmontage _modellPlattenmontage = null;	
	protected Vorprodukt _standardVorprodukt = null;	
	protected MsBoolean _digitalProof = new MsBoolean();
	protected Archivieren _archivieren = null;	

		public Voreinstellungen1Generated() { super();}

	public Voreinstellungen1Generated(Integer id) {
		this();
		setId(id);
		}

	public Voreinstellungen1Generated(MsObject parent) {
		this();
		setParent(parent);
		}


	/**
	 * Casts Kalkulation.getKalkulation() to MsKomponentenObject on every call, which throws
	 * ClassCastException if it is of another type. The returned object is the field itself, so it
	 * stays null until a setter or other code assigns it.
	 */
	public Qualitue4tsStufe getQualitätsStufe() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_qualitätsStufe);return this._qualitätsStufe;}

	public void setQualitätsStufe(Qualitue4tsStufe stufe) {_qualitätsStufe = stufe;}

	public ModellPlattenmontage getModellPlattenmontage() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_modellPlattenmontage);return this._modellPlattenmontage;}

	public void setModellPlattenmontage(ModellPlattenmontage plattenmontage) {_modellPlattenmontage = plattenmontage;}

	public Vorprodukt getStandardVorprodukt() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_standardVorprodukt);return this._standardVorprodukt;}

	public void setStandardVorprodukt(Vorprodukt vorprodukt) {_standardVorprodukt = vorprodukt;}

	public MsBoolean getDigitalProof() { return this._digitalProof;}

	/**
	 * Replaces the flag object, after which the boolean overloads write into the caller's object.
	 * Passing null here makes those overloads throw NullPointerException.
	 */
	public void setDigitalProof(MsBoolean mb){_digitalProof = mb;}

	public void setDigitalProof(java.lang.Boolean value) {_digitalProof.set(value);}

	public void setDigitalProof(boolean value){_digitalProof.set(value);}

	public Archivieren getArchivieren() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_archivieren);return this._archivieren;}

	public void setArchivieren(Archivieren archivieren) {_archivieren = archivieren;}

	public MsChilds childs()
	 {MsChilds childs = super.childs();
		childs.add("QualitätsStufe",_qualitätsStufe);
		childs.add("ModellPlattenmontage",_modellPlattenmontage);
		childs.add("StandardVorprodukt",_standardVorprodukt);
		childs.add("DigitalProof",_digitalProof);
		childs.add("Archivieren",_archivieren);

		return childs;
	}

	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.Qualitue4tsStufe", "qualitätsStufe");
		ivars.add("beltavia.kalkulation.komponente.ModellPlattenmontage", "modellPlattenmontage");
		ivars.add("beltavia.kalkulation.komponente.Vorprodukt", "standardVorprodukt");
		ivars.add("beltavia.system.MsBoolean", "digitalProof");
		ivars.add("beltavia.kalkulation.komponente.Archivieren", "archivieren");

		return ivars;
	}

	public String infoString() {
		return super.infoString();}
}
