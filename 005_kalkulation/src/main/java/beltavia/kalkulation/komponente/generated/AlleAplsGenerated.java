/*
 * Generated holder for four collections (Maschinenkategorien, Maschinenklassen, AplStati,
 * FalzwerkTypen) and one Schwierigkeitsstufen reference. The collections are created in the
 * no-argument constructor with this object passed in and are later refilled in place by their
 * setters, so references handed out by the getters stay the same objects. The Schwierigkeitsstufen
 * field is not created there; only its setter assigns it, and its getter hands it to the shared
 * Kalkulation database on every read. childs and ivars report all five members after the inherited
 * ones.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.AplStati;
import beltavia.kalkulation.komponente.FalzwerkTypen;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Maschinenkategorien;
import beltavia.kalkulation.komponente.Maschinenklassen;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class AlleAplsGenerated extends AbstractKalkulationsObject {

	protected Maschinenkategorien _maschinenkategorien;
	protected Maschinenklassen _maschinenklassen;
	protected Schwierigkeitsstufen _voreinstellungSchwierigkeitsstufen;
	protected AplStati _aplStati;
	protected FalzwerkTypen _falzwerkTypen;



	/**
	 * No instance is made for _voreinstellungSchwierigkeitsstufen here, so it holds whatever
	 * setVoreinstellungSchwierigkeitsstufen last stored, or null before any such call.
	 */
	public AlleAplsGenerated() {

		_maschinenkategorien = new Maschinenkategorien(this);
		_maschinenklassen = new Maschinenklassen(this);
		_aplStati = new AplStati(this);
		_falzwerkTypen = new FalzwerkTypen(this);
	}

	public AlleAplsGenerated(Integer id) {

		this();
		setId(id);
	}

	public AlleAplsGenerated(MsObject parent) {

		this();
		setParent(parent);
	}

	/**
	 * Passes the source to fillFrom on the existing collection instead of replacing it; the other
	 * collection setters below do the same.
	 */
	public void setMaschinenkategorien(MsCollection collection) {

		_maschinenkategorien.fillFrom(collection);
	}

	public Maschinenkategorien getMaschinenkategorien() {

		return _maschinenkategorien;
	}

	public void setMaschinenklassen(MsCollection collection) {

		_maschinenklassen.fillFrom(collection);
	}

	public Maschinenklassen getMaschinenklassen() {

		return _maschinenklassen;
	}

	/**
	 * Each call passes the current reference to queryLoadObject on the database of
	 * Kalkulation.getKalkulation() before returning it, so repeated reads repeat that call.
	 */
	public Schwierigkeitsstufen getVoreinstellungSchwierigkeitsstufen() {

		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_voreinstellungSchwierigkeitsstufen);
		return _voreinstellungSchwierigkeitsstufen;
	}

	public void setVoreinstellungSchwierigkeitsstufen(Schwierigkeitsstufen voreinstellungSchwierigkeitsstufen) {

		this._voreinstellungSchwierigkeitsstufen = voreinstellungSchwierigkeitsstufen;
	}

	public void setAplStati(MsCollection collection) {

		_aplStati.fillFrom(collection);
	}

	public AplStati getAplStati() {

		return _aplStati;
	}

	public void setFalzwerkTypen(MsCollection collection) {

		_falzwerkTypen.fillFrom(collection);
	}

	public FalzwerkTypen getFalzwerkTypen() {

		return _falzwerkTypen;
	}

	public MsChilds childs() {

		MsChilds childs = super.childs();
		childs.add("Maschinenkategorien", _maschinenkategorien);
		childs.add("Maschinenklassen", _maschinenklassen);
		childs.add("VoreinstellungSchwierigkeitsstufen", _voreinstellungSchwierigkeitsstufen);
		childs.add("AplStati", _aplStati);
		childs.add("FalzwerkTypen", _falzwerkTypen);
		return childs;
	}

	public MsIvars ivars() {

		// Each entry pairs the fully qualified class name with the field name minus its leading
		// underscore, in the same order as childs.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.Maschinenkategorien", "maschinenkategorien");
		ivars.add("beltavia.kalkulation.komponente.Maschinenklassen", "maschinenklassen");
		ivars.add("beltavia.kalkulation.komponente.Schwierigkeitsstufen", "voreinstellungSchwierigkeitsstufen");
		ivars.add("beltavia.kalkulation.komponente.AplStati", "aplStati");
		ivars.add("beltavia.kalkulation.komponente.FalzwerkTypen", "falzwerkTypen");
		return ivars;
	}

	public String infoString() {

		return super.infoString();
	}
}
