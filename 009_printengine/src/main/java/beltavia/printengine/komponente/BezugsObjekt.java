/*
 * A reference entry owned by a TwnDocument as its parent. It stores a referenced object id and a
 * display text, betrifft, which infoString returns. For the document-management frame it supplies
 * data on all documents related to the same referenced object.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.BezugsObjektGenerated;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class BezugsObjekt extends BezugsObjektGenerated {
	public BezugsObjekt() {
	}

	public BezugsObjekt(Integer pId) {
		this();
		setId(pId);
	}

	/**
	 * Registering with the database here means that any instance built with a parent is added at
	 * once; the id-only constructor does not register.
	 */
	public BezugsObjekt(MsObject pParent) {
		this();
		setParent(pParent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject test = new BezugsObjekt();
		System.out.println("Dummy: " + test.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return getBetrifft().get();
	}

	/**
	 * Copies the object id and the name from the NamedObjectId into bezugsObjekt and betrifft.
	 */
	public BezugsObjekt(MsObject pParent, NamedObjectId pCustome) {
		this(pParent);
		setBezugsObjekt(pCustome.getObjectId());
		setBetrifft(pCustome.getName());
	}

	/**
	 * Only "DokumenteVerwaltenFrame", compared case-insensitively, gets the special data; every
	 * other class name goes to the base class.
	 */
	public ParameterHashtable getTheDataFor(String pClassName) {
		ParameterHashtable result;
		if (pClassName.equalsIgnoreCase("DokumenteVerwaltenFrame"))
			result = getTheDataForDokumenteVerwalten();
		else
			result = super.getTheDataFor(pClassName);
		return result;
	}

	/**
	 * Collects documents related to the referenced object for the owning document's komponente,
	 * limited to the range from 1.1.2000 to today.
	 */
	public ParameterHashtable getTheDataForDokumenteVerwalten() {
		ParameterHashtable result;
		result = MsPrintEngine.getPrintEngine().getTheDataForDokumenteVerwalten(
				MsPrintEngine.getPrintEngine().getRelatedDocuments(
						getBezugsObjekt(), getTwnDocument().getKomponente()),
				new MsDateRange("1.1.2000", "today"));
		return result;
	}

	/**
	 * The parent is loaded before the cast, so its fields are filled; a parent that is not a
	 * TwnDocument throws ClassCastException.
	 */
	public TwnDocument getTwnDocument() {
		MsSystem.getDatabase().queryLoadObject(parent());
		return (TwnDocument) parent();
	}

	void newMethod() {
	}

}
