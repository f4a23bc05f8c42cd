/*
 * Mass-entry record for packaging film formats. storeTheDataForMasseneingabe takes format, fill
 * height and envelope area from the page, and createMaterial turns them into a new format on the
 * parent film.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PackfolienMasseneingabeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class PackfolienMasseneingabe extends PackfolienMasseneingabeGenerated {

	public PackfolienMasseneingabe() {
		super();
	}

	public PackfolienMasseneingabe(Integer id) {
		super(id);
	}

	public PackfolienMasseneingabe(MsObject parent) {
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/**
	 * The parent film creates and attaches the new format. It is then remembered as this entry's
	 * material item before the entry is saved.
	 */
	public void createMaterial() {
		setMaterialItem(getPackfolie().createPackfolienFormat(getFormat(), getFüllhöhe(), getHuellflaeche()));
		updateDatabase();
	}

	public int getMaterialKategorieAnzahl() {
		return 16;
	}

	/**
	 * The cast requires the parent material to be a Packfolie.
	 */
	public Packfolie getPackfolie() {
		return (Packfolie) getParentMaterial();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject obj = new PackfolienMasseneingabe();
		System.out.println("Dummy: " + obj.toString());
	}

	public void storeTheDataForMasseneingabe(ParameterHashtable data) {
		MsSystem.println("PackfolienMasseneingabe - storeTheDataForMasseneingabe()");
		super.storeTheDataForMasseneingabe(data);
		setFormat(data.getFormat("format"));
		setFüllhöhe(data.getFixedDecimal("fuellhoehe"));
		setHuellflaeche(data.getFormat("huellflaeche"));
		this.updateDatabase();
	}
}
