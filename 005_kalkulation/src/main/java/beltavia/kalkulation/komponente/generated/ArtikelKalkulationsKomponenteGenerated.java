/*
 * Carries four article values of a calculation component: an ObjectId and three MsString fields.
 * Each is created empty at construction, so the getters return null only if a setter was given
 * null. Each MsString field has two setters: one swaps the held object, the other writes text into
 * the current one. childs and ivars append these four entries after the superclass's entries, in
 * the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class ArtikelKalkulationsKomponenteGenerated extends AbstractKalkulationsObject {
	protected ObjectId _artikel=new ObjectId();
	protected MsString _eigeneArtikelnummer=new MsString();
	protected MsString _bezeichnung=new MsString();
	protected MsString _artikelnummer=new MsString();
	
	public ArtikelKalkulationsKomponenteGenerated() {
	}
	public ArtikelKalkulationsKomponenteGenerated(Integer id) {
		this();
		setId(id);
	}
	public ArtikelKalkulationsKomponenteGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	public ObjectId getArtikel() {
		return _artikel;
	}
	public void setArtikel(ObjectId artikel) {
		_artikel=artikel;
	}
	public MsString getEigeneArtikelnummer() {
		return _eigeneArtikelnummer;
	}
	public void setEigeneArtikelnummer(MsString eigeneArtikelnummer) {
		_eigeneArtikelnummer=eigeneArtikelnummer;
	}
	/**
	 * Writes into the MsString currently held. If an outside MsString was installed with the other
	 * setter, that object is changed too.
	 */
	public void setEigeneArtikelnummer(java.lang.String eigeneArtikelnummer) {
		_eigeneArtikelnummer.set(eigeneArtikelnummer);
	}
	public MsString getBezeichnung() {
		return _bezeichnung;
	}
	public void setBezeichnung(MsString bezeichnung) {
		_bezeichnung=bezeichnung;
	}
	public void setBezeichnung(java.lang.String bezeichnung) {
		_bezeichnung.set(bezeichnung);
	}
	public MsString getArtikelnummer() {
		return _artikelnummer;
	}
	public void setArtikelnummer(MsString artikelnummer) {
		_artikelnummer=artikelnummer;
	}
	public void setArtikelnummer(java.lang.String artikelnummer) {
		_artikelnummer.set(artikelnummer);
	}
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Artikel", _artikel);
		childs.add("EigeneArtikelnummer", _eigeneArtikelnummer);
		childs.add("Bezeichnung", _bezeichnung);
		childs.add("Artikelnummer", _artikelnummer);
		return childs;
	}
	public MsIvars ivars() {
		MsIvars ivars=super.ivars();
		// Class.getName() yields the fully qualified class name, the same string form that other
		// ivars lists in this package write out as literals.
		ivars.add(beltavia.system.ObjectId.class.getName(), "artikel");
		ivars.add(beltavia.system.MsString.class.getName(), "eigeneArtikelnummer");
		ivars.add(beltavia.system.MsString.class.getName(), "bezeichnung");
		ivars.add(beltavia.system.MsString.class.getName(), "artikelnummer");
		return ivars;
	}
	public String infoString() {
		return super.infoString();
	}
}
