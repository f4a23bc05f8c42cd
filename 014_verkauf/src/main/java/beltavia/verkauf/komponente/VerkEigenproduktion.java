/*
 * Own-production sales process built on its generated base. The init methods replace the base
 * setup: address, contact person and contact type stay empty, while the number and positions are
 * created with this object as parent. loadAll then reloads the number, the positions and the
 * article in that order.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkEigenproduktionGenerated;

public class VerkEigenproduktion extends VerkEigenproduktionGenerated {

	public VerkEigenproduktion() {

	}

	public VerkEigenproduktion(Integer semanticId) {
		super(semanticId);
	}

	public VerkEigenproduktion(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject o = new VerkEigenproduktion();
		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	void newMethod() {

	}

	public void initAnschrift() {

	}

	public void initAnsprechPartner() {

	}

	public void initKontaktArt() {

	}

	@Override
	public String getVorgangName() {
		return "Eigenproduktion";
	}

	public void initNummer() {
		// The number gets "Eigenproduktion" from getVorgangName as its process name.
		_nummer = new VerkNummer(this, this.getVorgangName());
	}

	@Override
	public void initPositionen() {
		// The specialised collection type is what lets getPositionen cast safely.
		_positionen = new VerkEigenproduktionsPositionen(this);
	}

	public VerkEigenproduktionsPositionen getPositionen() {
		// The cast only holds if _positionen came from initPositionen or is otherwise of this
		// type.
		return ((VerkEigenproduktionsPositionen) (_positionen));
	}

	@Override
	public void loadAll() {
		getNummer().loadAll();
		getPositionen().loadAll();
		getArtikel().loadAll();
	}

}
