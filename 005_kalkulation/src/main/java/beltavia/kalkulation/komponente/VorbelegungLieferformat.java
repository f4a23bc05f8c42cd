/*
 * Holds one preset delivery format for a parent object and edits it through the frame named
 * "LieferformatBearbeitenFrame". getTheDataFor hands that frame the current format under the key
 * "format". storeTheDataFor reads the key back, copies the value and passes it to
 * eintragRegistrieren, which sets the format and writes it with updateDatabase. The format also
 * supplies the text for infoString and tableName and the sort order for compareTo.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungLieferformatGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class VorbelegungLieferformat extends VorbelegungLieferformatGenerated {

	public VorbelegungLieferformat() {
	}

	public VorbelegungLieferformat(Integer id) {
		super(id);
	}
	
	public VorbelegungLieferformat(MsObject parent) {
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
			.getDatabase().addObject(this);
	}

	public static void main(String args[]) {
		MsObject MsObject = new VorbelegungLieferformat();
		System.out.println("Dummy: " + MsObject.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return getFormat().infoString();
	}
	
	/**
	 * The parent is set and the object registered in the database before the format is assigned.
	 */
	public VorbelegungLieferformat(MsObject parent, MsFormat format) {
		this();
		setParent(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
			.getDatabase().addObject(this);
		setFormat(format);
	}

	/**
	 * Replaces this entry's format, then calls updateDatabase so the new value is persisted.
	 */
	public void eintragRegistrieren(MsFormat format) {
		new VorbelegungLieferformat();
		setFormat(format);
		updateDatabase();
	}
	
	/**
	 * Only "LieferformatBearbeitenFrame", matched without regard to case, is handled here; every
	 * other frame name goes to the superclass.
	 */
	public ParameterHashtable getTheDataFor(String frameName) {
		if (frameName.equalsIgnoreCase("LieferformatBearbeitenFrame"))
			return getTheDataForLieferformatBearbeiten();
		else
			return super.getTheDataFor(frameName);
	}
	public ParameterHashtable getTheDataForLieferformatBearbeiten () {
		ParameterHashtable data = new ParameterHashtable(
			new String[]{"Format", "format"});
		data.putFormat("format", getFormat());
		return data;
	}
	
	/**
	 * Uses the same case-insensitive frame-name match as getTheDataFor, so reading and storing
	 * handle the same frame.
	 */
	public void storeTheDataFor(String frameName, ParameterHashtable data) {
		if (frameName.equalsIgnoreCase("LieferformatBearbeitenFrame"))
			storeTheDataForLieferFormatBearbeiten(data);
		else
			super.storeTheDataFor(frameName, data);
	}
	public void storeTheDataForLieferFormatBearbeiten(
			ParameterHashtable data) {
		// A new MsFormat is built from the submitted format's text, so this entry never holds the
		// very object that came in the data table.
		eintragRegistrieren(
			new MsFormat(data.getFormat("format").toString()));
	}
	
	public String tableName() {
		return getFormat().toString();
	}
	/**
	 * Any object that is not a VorbelegungLieferformat gets -1; otherwise the formats decide the
	 * order.
	 */
	public int compareTo(Object object) {
		if (object instanceof VorbelegungLieferformat)
			return compareTo((VorbelegungLieferformat) object);
		else
			return -1;
	}
	public int compareTo(VorbelegungLieferformat object) {
		return getFormat().compareTo(object.getFormat());
	}

}
