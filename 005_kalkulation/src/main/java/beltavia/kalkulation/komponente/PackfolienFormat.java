/*
 * Represents one format of a packaging film: a format, a fill height and an envelope area,
 * attached to a parent film. getTheDataFor and storeTheDataFor exchange these three values with
 * the MaxfuellformatBearbeiten page under the keys format, fuellhoehe and huellflaeche, and
 * storing updates the database. Other pages go to the superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PackfolienFormatGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class PackfolienFormat extends PackfolienFormatGenerated {

	public PackfolienFormat() {
		super();
	}

	public PackfolienFormat(Integer id) {
		super(id);
	}

	/**
	 * Registers the new object in the database right after its parent is set.
	 */
	public PackfolienFormat(MsObject parent) {
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject obj = new PackfolienFormat();
		System.out.println("Dummy: " + obj.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		// Like getFormatSpezifikation, this returns an empty string when no format is set.
		if (getFormat() == null) return "";
		return getFormat().infoString();
	}

	/**
	 * Used by Packfolie.createPackfolienFormat; the object is registered in the database before
	 * its three values are set.
	 */
	public PackfolienFormat(MsObject parent, MsFormat format, MsFixedDecimal hoehe, MsFormat flaeche) {
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		setFormat(format);
		setFüllhöhe(hoehe);
		setHüllfläche(flaeche);
	}

	public String getFormatSpezifikation() {
		if (getFormat() == null) return "";
		return getFormat().infoString();
	}

	public ParameterHashtable getTheDataFor(String pageName) {
		MsSystem.println("PackfolienFormat - getTheDataFor: " + pageName);
		// Because equalsIgnoreCase is used, the spelling MaxfuellformatBearbeitenFrame here and
		// MaxFuellformatBearbeitenFrame in storeTheDataFor both reach the same page.
		if (pageName.equalsIgnoreCase("MaxfuellformatBearbeitenFrame")) {
			return getTheDataForMaxfuellformatBearbeiten();
		} else {
			return super.getTheDataFor(pageName);
		}
	}

	public ParameterHashtable getTheDataForMaxfuellformatBearbeiten() {
		String[] descriptor = new String[] {
			"Format", "format", "FixedDecimal", "fuellhoehe", "Format", "huellflaeche"
		};
		ParameterHashtable data = new ParameterHashtable(descriptor);
		data.putFormat("format", getFormat());
		data.putFixedDecimal("fuellhoehe", getFüllhöhe());
		data.putFormat("huellflaeche", getHüllfläche());
		return data;
	}

	public void storeTheDataFor(String pageName, ParameterHashtable data) {
		MsSystem.println("PackfolienFormat - storeTheDataFor: " + pageName);
		if (pageName.equalsIgnoreCase("MaxFuellformatBearbeitenFrame")) {
			storeTheDataForMaxfuellformatBearbeiten(data);
		} else {
			super.storeTheDataFor(pageName, data);
		}
	}

	/**
	 * Reads the same keys that getTheDataForMaxfuellformatBearbeiten writes, then persists the
	 * object.
	 */
	public void storeTheDataForMaxfuellformatBearbeiten(ParameterHashtable data) {
		setFormat(data.getFormat("format"));
		setFüllhöhe(data.getFixedDecimal("fuellhoehe"));
		setHüllfläche(data.getFormat("huellflaeche"));
		this.updateDatabase();
	}
}
